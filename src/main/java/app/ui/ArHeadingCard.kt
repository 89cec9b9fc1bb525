/*
 * Shows a full-width summary card for the AR heading view, with a fixed label and destination name
 * on the left and the distance and the current versus target heading on the right. It holds no
 * state and only formats the three values passed in, so it changes only when the caller recomposes
 * it with new values.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun ArHeadingCard(
    distanceKm: Int,
    heading: Float,
    targetHeading: Double
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.background
        )
    ) {
        // SpaceBetween pushes the label column to the left edge and the numbers column to the
        // right edge, with any free width left between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = "RÉALITÉ AUGMENTÉE (AR)",
                    color = AppColors.primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.sp
                )
                Text(
                    text = "La Mecque • مكة المكرمة",
                    color = AppColors.secondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // distanceKm is printed exactly as given, so rounding or unit conversion has to
                // happen before this call.
                Text(
                    text = "$distanceKm km",
                    color = AppColors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // toInt truncates toward zero, so a heading of 359.8f shows as 359° and a target
                // of -0.7 shows as 0°.
                Text(
                    text = "Cap: ${heading.toInt()}° (Cible: ${targetHeading.toInt()}°)",
                    color = AppColors.onSurfaceVariant,
                    fontSize = 10.sp
                )
            }
        }
    }
}
