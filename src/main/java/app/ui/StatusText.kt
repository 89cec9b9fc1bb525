/*
 * Draws a two-line label in Compose: a title above a smaller subtitle, centered in a padded
 * column. The highlighted flag switches both lines to accent colors and makes the title bold.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class StatusText(
    private val text: String,
    private val subtitle: String,
    private val highlighted: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Highlighted titles use the accent color and bold weight, others onSurface and medium
            // weight.
            Text(
                text = text,
                color = if (highlighted) AppColors.accent else AppColors.onSurface,
                fontSize = 11.sp,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Medium
            )
            // The subtitle stays at normal weight in both states.
            Text(
                text = subtitle,
                color = if (highlighted) AppColors.secondary else AppColors.onSurfaceVariant2,
                fontSize = 9.sp
            )
        }
    }
}
