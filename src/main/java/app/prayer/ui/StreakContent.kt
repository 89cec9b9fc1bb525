/*
 * Shows a streak counter in one of two layouts picked by an integer variant. Variant 0 is a
 * full-width padded column: a large flame, the count as "N Jours Consécutifs", two Arabic lines
 * written as Unicode escapes, and a smaller French quotation. Any other variant emits a small
 * heart icon and a short label with no container of its own, so the caller's layout decides how
 * the two are placed.
 */
package app.prayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * In variant 0, count is only formatted, never checked, so a negative value shows as written, for
 * example "-2 Jours Consécutifs".
 */
internal class StreakContent(
    private val count: Int,
    private val variant: Int,
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 42 sp flame is the largest element and sits above the 24 sp count line.
                Text("🔥", fontSize = 42.sp)
                Spacer(Modifier.height(4.dp))
                Text(
                    "$count Jours Consécutifs",
                    color = AppColors.highlight,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "\u0627\u0644\u0627\u0633\u0652\u062a\u0650\u0642\u064e\u0627\u0645\u064e\u0629\u064f \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0635\u0651\u064e\u0644\u064e\u0627\u0629\u0650",
                    color = AppColors.accent,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(8.dp))
                // This line and the French one below are the only centre-aligned texts, which
                // keeps their wrapped lines centred under the heading.
                Text(
                    "\u00ab \u0623\u064e\u062d\u064e\u0628\u0651\u064f \u0627\u0644\u0623\u064e\u0639\u0652\u0645\u064e\u0627\u0644\u0650 \u0625\u0650\u0644\u064e\u0649 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0623\u064e\u062f\u0652\u0648\u064e\u0645\u064f\u0647\u064e\u0627 \u0648\u064e\u0625\u0650\u0646\u0652 \u0642\u064e\u0644\u0651\u064e \u00bb",
                    color = AppColors.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    "« L'acte le plus aimé d'Allah est le plus régulier, même s'il est modeste. » (Sahih Muslim)",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                )
            }
            else -> {
                // Emitted without a Row or Column: inside a caller's Row the icon and label sit
                // side by side, while inside a Column they would stack.
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = null,
                    tint = AppColors.highlight,
                    modifier = Modifier.size(13.dp)
                )
                Spacer(Modifier.width(4.dp))
                // Zero or below drops the number: count 3 gives "Dou'a (3) 🤲", and count 0 gives
                // "Dou'a 🤲".
                Text(
                    if (count > 0) "Dou'a ($count) 🤲" else "Dou'a 🤲",
                    color = AppColors.highlight,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
