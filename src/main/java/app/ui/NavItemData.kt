package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** A tab of the bottom navigation bar. */
data class NavItemData(val route: String, val label: String, val icon: ImageVector)
