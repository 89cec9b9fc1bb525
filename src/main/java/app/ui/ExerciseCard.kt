/*
 * Shows one dhikr as a card with a tap counter. DhikrCard reads the current count from a
 * SnapshotStateMap keyed by dhikrId and derives completion from the item's target. It then hands
 * both values, with the map, to an ExerciseCard used as the Card's content. ExerciseCard captures
 * these values at construction, so each call of DhikrCard builds a new instance with the current
 * count. Taps never change the count directly: they build DispatchAction or CounterIncrementAction
 * with the map and the item.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.DhikrItem
import theme.AppColors

/** One dhikr of the adhkâr list, with its counter kept in [states] under the dhikr's id. */
@Composable
fun DhikrCard(item: DhikrItem, states: SnapshotStateMap<String, Int>) {
    // A missing key reads as 0, so a dhikr never counted shows "Réciter : 0 / target" and no reset
    // button.
    val count = states[item.dhikrId] ?: 0
    // ExerciseCard is a Function3 over ColumnScope, Composer and Int; the unchecked cast passes it
    // as the Card's content. Completion holds from the target onward: with targetCount 33, a count
    // of 33 or 34 gives true.
    @Suppress("UNCHECKED_CAST")
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        content = ExerciseCard(item, count, states, count >= item.targetCount) as @Composable ColumnScope.() -> Unit
    )
}

/**
 * All four values are fixed at construction; completed is computed by the caller rather than here.
 */
class ExerciseCard(
    @JvmField val exercise: DhikrItem,
    @JvmField val recitations: Int,
    @JvmField val scope: SnapshotStateMap<String, Int>,
    @JvmField val completed: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Discards the scope and incoming flags, then calls the content lambda through an unchecked
     * cast with the composer and 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: ColumnScope, composer: Composer, flags: Int): Unit =
        (content as Function2<Composer, Int, Unit>)(composer, 0)

    /**
     * The value 16f serves three purposes here: the column padding, the check icon size and the
     * button's horizontal padding.
     */
    private val content: @Composable () -> Unit = {
        val contentPadding = 16f
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(contentPadding.dp)) {
            val item = exercise
            val count = recitations
            val state = scope
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(item.title, Modifier.weight(1.0f, true), AppColors.textPrimary, 15.sp, fontWeight = FontWeight.Bold)
                // The icon button only appears once at least one recitation is counted
                if (count > 0) {
                    // The reset action receives the map, the code 2 and the item, but not the
                    // current count.
                    IconButton(DispatchAction(state, 2, item), Modifier.size(28.dp)) {
                        Icon(Icons.Filled.Refresh, "Réinitialiser", tint = AppColors.textMuted)
                    }
                }
            }
            val sectionSpacing = 10f
            Spacer(Modifier.height(sectionSpacing.dp))
            // The Arabic text is right-aligned across the full width, with a 32sp line height for
            // its 19sp size.
            Text(item.arabic, Modifier.fillMaxWidth(), AppColors.highlight, 19.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right, lineHeight = 32.sp)
            Spacer(Modifier.height(sectionSpacing.dp))
            val accent = AppColors.accent
            Text(item.phonetic, color = accent, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            val tinySpacing = 6f
            Spacer(Modifier.height(tinySpacing.dp))
            Text(item.translation, color = AppColors.textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
            val smallSpacing = 8f
            Spacer(Modifier.height(smallSpacing.dp))
            // The source is shown after a fixed "Source : " prefix.
            Text("Source : " + item.source, color = AppColors.textMuted, fontSize = 11.sp)
            // mediumSpacing is also the corner radius of the button's clip shape.
            val mediumSpacing = 12f
            Spacer(Modifier.height(mediumSpacing.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                val isCompleted = completed
                // The button background is accent when completed and surfaceVariant otherwise. The
                // click handler is attached either way, so taps still build a
                // CounterIncrementAction from the captured count after the target is met.
                Box(
                    Modifier.clip(RoundedCornerShape(mediumSpacing.dp))
                        .background(if (isCompleted) accent else AppColors.surfaceVariant)
                        .clickable { CounterIncrementAction(count, item, state).invoke() }
                        .padding(contentPadding.dp, smallSpacing.dp)
                ) {
                    val targetCount = item.targetCount
                    if (isCompleted) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val onAccent = AppColors.onAccent
                            Icon(Icons.Filled.CheckCircle, "Complété", Modifier.size(contentPadding.dp), onAccent)
                            Spacer(Modifier.width(tinySpacing.dp))
                            // The label repeats targetCount on both sides, so with a target of 33
                            // it reads "Complété (33/33)" even when the count is 34.
                            Text("Complété (" + targetCount + "/" + targetCount + ")", color = onAccent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        }
                    } else {
                        // Shows the captured count against the target, e.g. "Réciter : 5 / 33".
                        Text("Réciter : " + count + " / " + targetCount, color = accent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
