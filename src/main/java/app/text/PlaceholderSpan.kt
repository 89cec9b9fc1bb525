/*
 * Implements a ReplacementSpan that draws nothing, measures to zero width and records the paint's
 * font metrics during getSize. getHeight may only be called after getSize has run; otherwise check
 * throws IllegalStateException.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class PlaceholderSpan : android.text.style.ReplacementSpan() {

    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    private var height = 0
    private var width = 0
    private var laidOut = false

    fun getHeight(): Int {
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return height
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {}

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        laidOut = true

        val originalTextSize = paint.textSize
        this.fontMetrics = paint.fontMetricsInt
        // Fails with IllegalArgumentException when descent is not greater than ascent, which means
        // a line height that is not positive.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
        }

        // Both values are ceil(0f), so width and height are 0 and getSize returns 0.
        val lineHeight = ceil(0f)
        val textPaddingH = ceil(0f)
        width = textPaddingH.toInt()
        height = lineHeight.toInt()

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading

            val fontHeight = height
            // With height 0, a positive ascent is clamped to 0; top and bottom are then widened so
            // they cover ascent and descent.
            if (fm.ascent > -fontHeight) {
                fm.ascent = -fontHeight
            }
            fm.top = Math.min(fontMetrics.top, fm.ascent)
            fm.bottom = Math.max(fontMetrics.bottom, fm.descent)
        }
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return width
    }
}
