/*
 * Provides a leading-margin span that reserves no margin width. When drawing the margin of a
 * layout's final line, and only if that line is ellipsized, it moves the canvas right by the sum
 * of the two padding values LayoutUtils returns.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.layout.LayoutUtils

class EllipsisIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            // Earlier lines, and a final line without ellipsis, leave the canvas as it is.
            if (line == layout.lineCount - 1) {
                if (layout.getEllipsisCount(line) > 0) {
                    // Shift the ellipsized last line by its total ellipsis padding
                    val startX = LayoutUtils.ellipsisLeftPadding(layout, line, paint)
                    val ellipsisWidth = LayoutUtils.ellipsisRightPadding(layout, line, paint)
                    val endX = startX + ellipsisWidth
                    
                    // A zero total skips the translate entirely.
                    if (endX != 0f) {
                        canvas!!.translate(endX, 0f)
                    }
                }
            }
        }
    }
}
