package app.islam.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import theme.AppColors

/** The search fields' clear icon, and its button. */
object ExtendedIconsCache {
    @JvmStatic
    fun clearIcon(): ImageVector = Icons.Filled.Clear

    @JvmStatic
    @Composable
    fun render(onClear: () -> Unit) {
        IconButton(onClick = onClear) { Icon(clearIcon(), contentDescription = "Effacer", tint = AppColors.Muted) }
    }
}
