/*
 * Provides one static composable that draws an icon button calling back when it is tapped.
 */
package app.islam.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import theme.AppColors

/** The search fields' clear button. */
object ClearSearchButton {
    @JvmStatic
    @Composable
    fun render(onClear: () -> Unit) {
        // onClear is passed unchanged as the click action. "Effacer" is the accessibility
        // description, and the icon is muted.
        IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = "Effacer", tint = AppColors.muted) }
    }
}
