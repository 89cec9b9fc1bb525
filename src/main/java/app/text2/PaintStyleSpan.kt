/*
 * Lets Android span-based text draw with a Compose DrawStyle. Whenever the text system prepares a
 * paint for the covered characters, updateDrawState switches it to fill, or to stroke with width,
 * miter limit, join and cap copied from the Stroke. Implementing UpdateAppearance marks the span
 * as affecting only how glyphs are drawn, not their measurement.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * CharacterStyle qui applique un [DrawStyle] (Fill ou Stroke) à un paint Android.
 */
class PaintStyleSpan(private val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return
        
        // Only Fill and Stroke are matched; any other DrawStyle leaves the paint untouched.
        when (style) {
            is Fill -> {
                tp.style = Paint.Style.FILL
            }
            is Stroke -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = style.width
                tp.strokeMiter = style.miter
                
                // Appliquer le join
                val join = style.join 
                // Each Compose join maps to the Android join of the same name, with MITER as the
                // fallback; the caps below fall back to BUTT the same way.
                tp.strokeJoin = when {
                    join == StrokeJoin.Miter -> Paint.Join.MITER
                    join == StrokeJoin.Round -> Paint.Join.ROUND
                    join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                // Appliquer le cap
                val cap = style.cap
                tp.strokeCap = when {
                    cap == StrokeCap.Butt -> Paint.Cap.BUTT
                    cap == StrokeCap.Round -> Paint.Cap.ROUND
                    cap == StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // Aucun effet de tracé n'est appliqué
                tp.pathEffect = null
            }
        }
    }
}
