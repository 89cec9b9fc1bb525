/*
 * Shows an ayah's number within its surah as a small badge, in one of two looks chosen by kind.
 * Kind 0 writes the number with Arabic-Indic digits between bold accent-colored parentheses. Every
 * other kind builds a second instance with kind 0 and calls it inside a rounded, bordered surface,
 * so both looks show the same digits. Callers build an instance with an ayah and a kind, then call
 * it like a composable function.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.font.FontWeight
import app.islam.data.Ayah
import theme.AppColors

internal class CountBadgeContent(
    private val count: Ayah,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 draws the bare row; any other value, negatives included, takes the framed
        // branch, which nests exactly one kind-0 badge and never recurses further.
        if (kind == 0) {
            Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "(",
                    color = AppColors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(3.dp))
                // Arabic-Indic digits replacing '0'..'9'
                val cArray = charArrayOf(
                    '\u0660', '\u0661', '\u0662', '\u0663', '\u0664',
                    '\u0665', '\u0666', '\u0667', '\u0668', '\u0669',
                )
                val stringBuilder = StringBuilder()
                // Each decimal character of the number is mapped by its offset from '0' into
                // cArray. For example, numberInSurah 12 yields '1' and '2', which pick cArray[1]
                // and cArray[2].
                for (c in count.numberInSurah.toString()) {
                    if (c in '0'..'9') {
                        stringBuilder.append(cArray[c - '0'])
                    } else {
                        // Any non-digit, such as the '-' of a negative number, is copied
                        // unchanged; c - '0' would fall outside cArray's ten slots.
                        stringBuilder.append(c)
                    }
                }
                val str = stringBuilder.toString()
                Text(
                    text = str,
                    color = AppColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    text = ")",
                    color = AppColors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        } else {
            Surface(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(8.dp),
                color = AppColors.badgeBackground,
                border = BorderStroke(1.dp, AppColors.accent.copy(alpha = 0.5f)),
            ) {
                // Builds a fresh kind-0 instance so the framed look reuses the exact parenthesised
                // digits instead of duplicating that layout.
                CountBadgeContent(count, 0)()
            }
        }
    }
}
