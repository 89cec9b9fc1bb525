/*
 * Builds the camera-based Qibla screen by stacking overlays on top of the view returned by
 * cameraPreview inside a full-size box. Two inputs drive the overlays. The aligned flag switches
 * the border, reticle, badge and bottom-card colours together. The heading value, an angular
 * offset in degrees, decides whether the badge appears, where it sits and which side card is
 * shown. The level, radius and scale values are only forwarded to ArHeadingCard, heading is also
 * passed to ArrowDegreeCard, and aligned is passed to AlignHintCard.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import theme.AppColors
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Children of the box draw in declaration order: the cameraPreview view at the back, then the info
 * card, reticle, Kaaba badge, side arrow card and hint card on top. heading is read as a plain
 * value, so the badge, angles and arrows change only when this composable runs again.
 */
@Composable
internal fun QiblaCompassCard(
    owner: LifecycleOwner,
    aligned: Boolean,
    heading: Ref.FloatRef,
    level: Int,
    radius: Float,
    scale: Double,
) {
    BoxWithConstraints {
        // The width is kept in pixels, not dp, because the badge offset below is built as an
        // IntOffset, which is also in pixels.
        val boxW = constraints.maxWidth.toFloat()

        // AndroidView calls factory only when it first creates the view, and no update block is
        // given, so recomposition leaves the existing preview view untouched.
        AndroidView(
            factory = { context ->
                cameraPreview(context, owner)
            },
            modifier = Modifier.fillMaxSize(),
        )

        val cardP = Modifier.fillMaxWidth().padding(16.dp)
        val shape = RoundedCornerShape(16.dp)
        val surfCol = AppColors.surface.copy(alpha = 0.85f)
        // The top and bottom cards share this colour, so both borders switch between primary and
        // outline together whenever aligned changes.
        val brdCol = if (aligned) AppColors.primary else AppColors.outline

        Card(
            modifier = cardP.align(Alignment.TopCenter),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = surfCol),
            border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(brdCol)),
        ) {
            ArHeadingCard(level, radius, scale)
        }

        // The 140 dp ring holds a 120 dp canvas, which leaves a 10 dp margin between the crosshair
        // ends and the ring.
        Box(
            modifier = Modifier
                .size(140.dp)
                .align(Alignment.Center)
                .border(2.dp, if (aligned) AppColors.primary else Color.DarkGray.copy(alpha = 0.4f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.size(120.dp)) {
                // Crosshair of the reticle
                val reticleColor = if (aligned) AppColors.primary else Color.White
                val stroke = 2.dp.toPx()
                // Each line spans the full canvas through its centre, so the crosshair crosses at
                // the box centre, which is where the badge sits when heading is 0.
                drawLine(reticleColor, Offset(center.x, 0f), Offset(center.x, size.height), strokeWidth = stroke)
                drawLine(reticleColor, Offset(0f, center.y), Offset(size.width, center.y), strokeWidth = stroke)
            }
        }

        // 45° of heading error moves the badge by half the available width
        val offsetX = boxW / 2f * (heading.element / 45f)
        // The window is inclusive and reaches 50°, which is beyond the 45° where the badge centre
        // meets the box edge. For example, with boxW 1080 a heading of 20 gives 540 × 20/45 = 240
        // px to the right, and a heading of 50 gives 600 px, past the 540 px half width. A NaN
        // heading fails this test and both side-card tests, so no marker is drawn at all.
        if (heading.element in -50f..50f) {
            val badgeShape = RoundedCornerShape(14.dp)
            // The offset comes before clip, background, border and padding, so the whole badge
            // shifts as one piece. The lambda form applies the shift at placement time.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset { IntOffset(offsetX.roundToInt(), 0) }
                    .clip(badgeShape)
                    .background(
                        if (aligned) AppColors.primaryContainer.copy(alpha = 0.9f) else AppColors.surface.copy(alpha = 0.85f),
                    )
                    .border(1.5.dp, if (aligned) AppColors.primary else AppColors.secondary, badgeShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("🕋", fontSize = 22.sp)
                    Spacer(modifier = Modifier.width(6.dp))
                    Column {
                        Text(
                            if (aligned) "ALIGNE !" else "KAABA",
                            color = if (aligned) AppColors.primary else AppColors.secondary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Unlike ArrowDegreeCard, this label keeps the sign, so -12.8 shows as
                        // -12°.
                        Text("${heading.element.toInt()}°", color = AppColors.onSurface, fontSize = 10.sp)
                    }
                }
            }
        }

        // The strict ±15° thresholds leave a dead zone from -15 to 15 where no side card appears.
        // Between 15 and 50 in either direction, the badge and a side card are both visible, and
        // beyond 50 only the side card remains.
        if (heading.element < -15f) {
            Card(
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = surfCol),
                border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.secondary)),
            ) {
                // Kind 0 selects the left-arrow layout, which matches this card's left-edge
                // alignment.
                ArrowDegreeCard(heading, 0)
            }
        } else if (heading.element > 15f) {
            Card(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = surfCol),
                border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.secondary)),
            ) {
                // Any non-zero kind gives the right-arrow layout, and 1 is passed here.
                ArrowDegreeCard(heading, 1)
            }
        }

        // The bottom card reuses cardP and brdCol from the top card, but it gets a more opaque
        // container, with 0.95 or 0.9 alpha depending on aligned.
        Card(
            modifier = cardP.align(Alignment.BottomCenter),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = if (aligned) {
                    AppColors.primaryContainer.copy(alpha = 0.95f)
                } else {
                    AppColors.surface.copy(alpha = 0.9f)
                },
            ),
            border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(brdCol)),
        ) {
            AlignHintCard(aligned)
        }
    }
}
