/*
 * Supplies the inner content of a button as a composable object that a caller invokes like a
 * function inside a row scope, usually through one of the two shared presets. The integer variant
 * alone decides the layout: 0 draws an accent-tinted icon, a gap and a bold accent label, and
 * every other value draws one black label.
 */
package app.prayer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.screens.getShareIcon
import theme.AppColors

/**
 * Any non-zero variant, such as 1 or -5, takes the label-only branch.
 */
internal class ButtonContent(private val variant: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                Icon(
                    imageVector = getShareIcon(),
                    contentDescription = null,
                    tint = AppColors.accent,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Partager ma Flamme de Prière 🔥",
                    color = AppColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> Text(
                "Découvrir (الحمد لله)",
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    companion object {
        @JvmField val SHARE_BUTTON = ButtonContent(0)
        @JvmField val DISCOVER_BUTTON = ButtonContent(1)
    }
}
