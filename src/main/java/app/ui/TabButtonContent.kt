/*
 * Produces the label for one button in a row, chosen by a tabIndex fixed at construction. tabState
 * is read during composition, so the label restyles when that state changes. Indices 0 and 1 are
 * highlighted when the state equals their own index. Indices 3 to 5 compare the state against 0, 1
 * and 2, and any other index compares it against 3, so one IntState value can highlight a label in
 * each group. Index 2 is always highlighted and shows the state as a count out of 30.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

// Button label; most variants are highlighted when the state matches their index
class TabButtonContent(
    val tabState: IntState,
    val tabIndex: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // For example, with tabIndex 4 and a state of 1 the 'Aqidah label is accent and bold; with
        // a state of 0 it stays muted at normal weight.
        when (tabIndex) {
            0 -> Text("Citadelle (Hisn al-Muslim)", fontSize = 11.sp, color = if (tabState.value == 0) AppColors.accent else AppColors.textMuted, fontWeight = if (tabState.value == 0) FontWeight.Bold else FontWeight.Normal)
            1 -> Text("Chapelet (Tasbih)", fontSize = 11.sp, color = if (tabState.value == 1) AppColors.accent else AppColors.textMuted, fontWeight = if (tabState.value == 1) FontWeight.Bold else FontWeight.Normal)
            // A state of 7 renders "+1 Juz Lu (7/30)"; the number is shown as held, with no bound
            // applied.
            2 -> Text("+1 Juz Lu (${tabState.value}/30)", fontSize = 11.sp, color = AppColors.accent, fontWeight = FontWeight.Bold)
            3 -> Text("99 Noms", fontSize = 11.sp, color = if (tabState.value == 0) AppColors.accent else AppColors.textMuted, fontWeight = if (tabState.value == 0) FontWeight.Bold else FontWeight.Normal)
            4 -> Text("'Aqidah", fontSize = 11.sp, color = if (tabState.value == 1) AppColors.accent else AppColors.textMuted, fontWeight = if (tabState.value == 1) FontWeight.Bold else FontWeight.Normal)
            5 -> Text("S\u00eerah", fontSize = 11.sp, color = if (tabState.value == 2) AppColors.accent else AppColors.textMuted, fontWeight = if (tabState.value == 2) FontWeight.Bold else FontWeight.Normal)
            else -> Text("Hadiths", fontSize = 11.sp, color = if (tabState.value == 3) AppColors.accent else AppColors.textMuted, fontWeight = if (tabState.value == 3) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
