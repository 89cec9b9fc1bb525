/*
 * Draws a compact row that pairs an arrow glyph with an angle label, placing the glyph on the side
 * the user should turn toward. The angle comes from a shared Ref.FloatRef that is read directly
 * during composition, so the label shows the value as of the latest recomposition only.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import kotlin.jvm.internal.Ref

// kind 0: the Kaaba is to the left, otherwise to the right
@Composable
internal fun ArrowDegreeCard(
    degrees: Ref.FloatRef,
    kind: Int,
) {
    // Only 0 selects the left layout. Every other value, including negative ones, takes the right
    // layout.
    when (kind) {
        0 -> {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\u2b9c", color = AppColors.secondary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(4.dp))
                // The left case expects a negative angle and negates it, so -30.7 becomes 30.7,
                // and toInt truncates toward zero to show Gauche 30°.
                Text(
                    "Gauche ${(-degrees.element).toInt()}°",
                    color = AppColors.secondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        else -> {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The right case shows the value unchanged, so 22.9 truncates to 22°. Here the
                // glyph follows the text instead of preceding it.
                Text(
                    "Droite ${degrees.element.toInt()}°",
                    color = AppColors.secondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text("\u2b9e", color = AppColors.secondary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
