/*
 * Draws a compass face that turns against the device heading: 24 ticks spaced 15° apart, a
 * triangular needle toward the target bearing, a red north dot and a centre hub. Every rotating
 * element subtracts heading.floatValue, so the ticks and north dot stay fixed to the world while
 * the device turns. isAligned only switches the needle and hub colours.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import theme.AppColors
import kotlin.math.cos
import kotlin.math.sin

/**
 * DrawScope extension for drawing the compass ticks and needle.
 */
fun DrawScope.drawCompassDial(targetBearing: Double, heading: MutableFloatState, isAligned: Boolean) {
    val center = Offset(size.width / 2, size.height / 2)
    // The radius comes from the width alone and sits 16dp inside the edge, and the needle and
    // north dot are both placed relative to it.
    val tickRadius = size.width / 2 - 16.dp.toPx()

    // Stepping 0 until 360 by 15 gives 24 ticks, and deg % 90 == 0 makes 0, 90, 180 and 270 the
    // four long, thicker ticks.
    for (deg in 0 until 360 step 15) {
        val isMajor = deg % 90 == 0
        val tickLength = if (isMajor) 14.dp.toPx() else 7.dp.toPx()
        // Subtracting the heading turns the ring the opposite way, so with heading 90 the 90° tick
        // gets angle 0 and is drawn at the top.
        val angleRad = Math.toRadians((deg - heading.floatValue).toDouble())
        // The offset is +sin for x and −cos for y because screen y grows downward, which puts
        // angle 0 at the top and moves clockwise.
        val start = Offset(
            (center.x + tickRadius * sin(angleRad)).toFloat(),
            (center.y - tickRadius * cos(angleRad)).toFloat()
        )
        val end = Offset(
            (center.x + (tickRadius - tickLength) * sin(angleRad)).toFloat(),
            (center.y - (tickRadius - tickLength) * cos(angleRad)).toFloat()
        )
        drawLine(
            color = if (isMajor) AppColors.primary else androidx.compose.ui.graphics.Color(
                0xFF334155
            ),
            start = start,
            end = end,
            strokeWidth = if (isMajor) 2.5f.dp.toPx() else 1f.dp.toPx(),
            cap = StrokeCap.Round
        )
    }

    // Needle pointing to the target bearing
    rotate(degrees = targetBearing.toFloat() - heading.floatValue, pivot = center) {
        // The needle is rotated by targetBearing − heading, so a target of 120 with a heading of
        // 100 points it 20° clockwise from the top, and it points straight up when the two match.
        val needle = Path().apply {
            // The tip is 15dp inside the tick radius and the base is 55dp inside it, 24dp wide.
            moveTo(center.x, center.y - tickRadius + 15.dp.toPx())
            lineTo(center.x - 12.dp.toPx(), center.y - tickRadius + 55.dp.toPx())
            lineTo(center.x + 12.dp.toPx(), center.y - tickRadius + 55.dp.toPx())
            close()
        }
        drawPath(needle, color = if (isAligned) AppColors.primary else AppColors.secondary)
        // The shaft runs from the centre to the middle of the triangle's base.
        drawLine(
            color = if (isAligned) AppColors.primary else AppColors.secondary,
            start = center,
            end = Offset(center.x, center.y - tickRadius + 55.dp.toPx()),
            strokeWidth = 4.dp.toPx(),
            cap = StrokeCap.Round
        )
    }

    // North marker
    rotate(degrees = -heading.floatValue, pivot = center) {
        // North is rotated by −heading only, so the dot lies 6dp inside the tick radius at the 0°
        // position of the ring.
        drawCircle(
            color = Color(0xFFEF4444),
            radius = 4.dp.toPx(),
            center = Offset(center.x, center.y - tickRadius + 6.dp.toPx())
        )
    }

    // With no centre given, both hub circles use the draw area's centre; the white 4dp dot is
    // drawn after and sits on top of the 9dp ring.
    drawCircle(color = if (isAligned) AppColors.primary else AppColors.secondary, radius = 9.dp.toPx())
    drawCircle(color = Color.White, radius = 4.dp.toPx())
}
