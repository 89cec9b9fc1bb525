/*
 * Draws a fixed crosshair of two 40dp lines through the canvas centre that never rotates.
 * isAligned switches it from thin, half-transparent black to primary colour at double stroke
 * width.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * DrawScope extension for drawing the compass heading ticks.
 */
fun DrawScope.drawHeadingTicks(isAligned: Boolean) {
    val center = Offset(size.width / 2, size.height / 2)
    val color = if (isAligned) AppColors.primary else Color.Black.copy(alpha = 0.5f)
    val strokeWidth = if (isAligned) 2f.dp.toPx() else 1f.dp.toPx()
    val tickLen = 20.dp.toPx()

    drawLine(color = color, start = Offset(center.x - tickLen, center.y), end = Offset(center.x + tickLen, center.y), strokeWidth = strokeWidth)
    // Both lines extend tickLen on each side of the centre, so each one is 2 × 20dp long.
    drawLine(color = color, start = Offset(center.x, center.y - tickLen), end = Offset(center.x, center.y + tickLen), strokeWidth = strokeWidth)
}
