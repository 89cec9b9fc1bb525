/*
 * Draws an auto-scroll bar with two parts: on the left, a round button that calls onBack next to a
 * status label and the current speed, and on the right a row of five speed chips. All values come
 * from the constructor, so the card only reports clicks. A chip click goes through an action built
 * from onSpeedChange and that chip's value, and the highlight follows whatever speed the next
 * instance receives.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prayer.ui.PrayerIconContent
import theme.AppColors

class SpeedControlCard(
    val onBack: () -> Unit,
    val autoScroll: Boolean,
    val speed: Float,
    val onSpeedChange: (Float) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The scope and changed arguments are not read; the layout is composed through the given
     * composer.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.render {
        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The button background is Primary while autoScroll is on and Surface otherwise.
                IconButton(onClick = onBack, modifier = Modifier.size(38.dp).background(if (autoScroll) AppColors.primary else AppColors.surface, CircleShape)) {
                    PrayerIconContent(2, autoScroll)
                }
                Spacer(Modifier.width(10.dp))
                Column {
                    Text(if (autoScroll) "Lecture auto active" else "Défilement auto", color = AppColors.textBody, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    // speed is printed with Kotlin's float formatting, so 1.0 shows as "1.0x" and
                    // 1.5 as "1.5x".
                    Text("Vitesse : ${speed}x", color = AppColors.accent, fontSize = 10.sp)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // These are fixed choices, and their order here is the left-to-right order of the
                // chips.
                for (rawSpeed in listOf(0.5f, 1.0f, 1.5f, 2.0f, 3.0f)) {
                    // This is an exact float comparison, so a speed not in the list, such as 1.25,
                    // highlights no chip.
                    val isSelected = speed == rawSpeed
                    // Remembered per chip and keyed on the callback and the chip's value, so each
                    // chip keeps one action until onSpeedChange changes. The result is cast to a
                    // no-argument function for clickable.
                    val select = remember(onSpeedChange, rawSpeed) { FloatCallbackAction(onSpeedChange, rawSpeed) } as () -> Unit
                    // A selected chip changes its text colour, background colour and font weight.
                    // clickable comes before padding, so the whole padded chip responds to taps.
                    Text("${rawSpeed}x", color = if (isSelected) AppColors.onAccent else AppColors.textSecondary, fontSize = 10.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                        modifier = Modifier.background(if (isSelected) AppColors.accent else AppColors.chipBackground, RoundedCornerShape(8.dp)).clickable(onClick = select).padding(horizontal = 6.dp, vertical = 3.dp))
                }
            }
        }
    }
}
