/*
 * Shows a full-width card with a bold title over a smaller body text, both centred horizontally.
 * The caller chooses the title colour, while the body always uses onSurfaceVariant.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun InfoCard(title: String, titleColor: Color, body: String) {
    // Unlike the other cards, this one keeps the default Card colours and shape, so its background
    // follows the Material theme rather than AppColors.
    Card(
        modifier = Modifier.fillMaxWidth()
    ) {
        // CenterHorizontally centres each Text as a block, and body text that wraps still uses the
        // Text's own alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                color = titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // A 4dp gap separates the title from the body.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = body,
                color = AppColors.onSurfaceVariant,
                fontSize = 11.sp
            )
        }
    }
}
