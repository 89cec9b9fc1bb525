package app.islam.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** The search fields' magnifier. */
object SearchIcons {
    fun searchIcon(): ImageVector = Icons.Filled.Search
}
