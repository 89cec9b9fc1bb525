/*
 * Renders a compact centred card body: a bold title in the caller's colour above a smaller
 * secondary-coloured subtitle, inside a padded column. The constructor values are read on every
 * invocation, so one instance always shows the same content.
 */
package app.prayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

internal class InfoCardContent(val title: String, val color: Color, val subtitle: String) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                color = color,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(2.dp))
            // Only the subtitle sets centred text alignment, so its wrapped lines stay centred.
            // The column centres each child as a block, not the lines inside it.
            Text(
                subtitle,
                color = AppColors.textSecondary,
                fontSize = 9.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
