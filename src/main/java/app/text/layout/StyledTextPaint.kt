/*
 * Extends TextPaint with setters that remember the last shadow, draw style, decoration, brush and
 * blend mode, and that touch the paint only when the new value differs. A PaintWrapper around this
 * paint is created lazily and carries shader, stroke and blend mode settings. Solid colors set the
 * ARGB color and drop any brush and shader. Shader brushes keep a derived shader that is rebuilt
 * only when the brush or the size changes.
 */
package app.text.layout

import app.graphics.Brush
import app.graphics.PaintWrapper
import app.graphics.ShaderBrush
import app.graphics.Shadow
import app.graphics.SolidColor
import app.graphics.toArgb
import app.geometry.ColorValue
import app.geometry.offsetX
import app.geometry.offsetY
import app.drawing.DrawStyle
import app.drawing.Fill
import app.drawing.Stroke
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.cache.DerivedState
import app.cache.derivedState
import app.islam.screens.applyAlpha
import app.text.shader.ShaderFactory
import app.text.style.TextDecoration

internal class StyledTextPaint(flags: Int) : TextPaint(flags) {
    private var paint: PaintWrapper? = null
    private var shadow: Shadow? = null
    private var shaderState: DerivedState<Shader>? = null
    private var brush: Brush? = null
    /**
     * Holds the size the current shader was built for; setBrush compares against it to decide
     * whether to rebuild.
     */
    private var brushColor: ColorValue? = null
    private var drawStyle: DrawStyle? = null
    /**
     * Starts at 0, so a first setBlendMode(0) skips the wrapper entirely and does not create it.
     */
    private var blendMode: Int = 0
    private var textDecoration: TextDecoration? = null


    val paintWrapper: PaintWrapper
        get() = paint ?: PaintWrapper(this).also { paint = it }


    fun setSolidColor(color: Long) {
        // 16L: unspecified color
        if (color != 16L) {
            setColor(color.toArgb())
            shaderState = null
            brush = null
            brushColor = null
            shader = null
        }
    }

    /**
     * A null brush clears brush and shader state but keeps the current color.
     */
    fun setBrush(b: Brush?, size: Long, alpha: Float) {
        when (b) {
            null -> {
                shaderState = null
                brush = null
                brushColor = null
                shader = null
            }

            is SolidColor -> {
                setSolidColor(applyAlpha(alpha, b.value))
            }

            is ShaderBrush -> {
                // Rebuild when the brush object differs, no size is cached yet, or the cached size
                // differs from the new one; an unspecified size keeps the previous shader state.
                if (brush != b ||
                    brushColor == null ||
                    !ColorValue.isSame(brushColor!!.value, size)
                ) {
                    // 9205357640488583168L: unspecified size
                    if (size != 9205357640488583168L) {
                        brush = b
                        brushColor = ColorValue(size)
                        shaderState = derivedState(ShaderFactory(b, size, 1))
                    }
                }
                val wrapper = paintWrapper
                // Assigned even when nothing changed; null if no shader state exists yet.
                wrapper.shader = shaderState?.value
                setTextAlpha(this@StyledTextPaint, alpha)
            }
        }
    }

    fun setDrawStyle(ds: DrawStyle?) {
        if (ds == null) return
        if (drawStyle != ds) {
            drawStyle = ds
            if (ds == Fill) {
                this.style = Paint.Style.FILL
            } else if (ds is Stroke) {
                this.paintWrapper.apply {
                    style = 1 // stroke
                    strokeWidth = ds.width
                    androidPaint.strokeMiter = ds.miter
                    strokeJoin = ds.join
                    strokeCap = ds.cap
                    // A stroke carries no path effect here, so any existing one is removed.
                    androidPaint.pathEffect = null
                }
            }
        }
    }

    fun setShadow(s: Shadow?) {
        if (s == null) return
        if (shadow != s) {
            shadow = s
            if (s == Shadow.None) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so the smallest positive
                // float keeps a sharp shadow drawn.
                val blur = if (s!!.blurRadius == 0f) Float.MIN_VALUE else s.blurRadius
                this.setShadowLayer(
                    blur,
                    offsetX(s.offset),
                    offsetY(s.offset),
                    s.color.toArgb(),
                )
            }
        }
    }

    fun setTextDecoration(td: TextDecoration?) {
        if (td == null) return
        if (textDecoration != td) {
            textDecoration = td
            // Both flags are set together, so a decoration holding Underline and LineThrough sets
            // both, and one holding neither clears both.
            isUnderlineText =
                td.contains(TextDecoration.Underline)
            isStrikeThruText =
                td.contains(TextDecoration.LineThrough)
        }
    }



    fun setBlendMode(bm: Int) {
        if (bm != blendMode) {
            this.paintWrapper.blendMode = bm
            blendMode = bm
        }
    }
}
