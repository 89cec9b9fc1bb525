/*
 * Draws the inside of one mosque card within the caller's ColumnScope. A row holds the names and
 * location on the left and a distance badge on the right, with the Friday times below the badge
 * when there are any. The object holds only the mosque and a distance computed beforehand. It is
 * called like a function with the card's scope.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.Mosque
import theme.AppColors

/**
 * Contenu d'une carte de mosquée.
 */
class MosqueCardContent(
    private val mosque: Mosque,
    private val distanceKm: Double
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        with(cardScope) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), the text column takes only the width left after the right
                // column is measured, so long names wrap instead of pushing the badge out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = mosque.name, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    // The Arabic name line is left out when blank, which makes such cards one line
                    // shorter.
                    if (!mosque.nameAr.isBlank()) Text(text = mosque.nameAr, color = AppColors.textSecondary, fontSize = 12.sp)
                    // City and address are always shown, joined by a bullet, even if one of them
                    // is empty.
                    Text(text = "${mosque.city} • ${mosque.address}", color = AppColors.textMuted, fontSize = 11.sp)
                }
                Column(horizontalAlignment = Alignment.End) {
                    // Badge de distance
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.accentSurface)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        // The distance is shown with one decimal in the default locale, so 2.36
                        // gives "2.4 km", or "2,4 km" in a French locale.
                        Text(text = "%.1f km".format(distanceKm), color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    }
                    // The spacer and the times line appear only for a non-empty list, e.g. two
                    // times "13:00" and "14:00" give "Jumu'ah 13:00, 14:00".
                    if (mosque.jumuahTimes.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(text = "Jumu'ah ${mosque.jumuahTimes.joinToString(separator = ", ", transform = { it })}", color = AppColors.textSecondary, fontSize = 10.sp)
                    }
                }
            }
        }
    }
}
