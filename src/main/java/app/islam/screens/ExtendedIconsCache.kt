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

    /** Throws unless 0 <= fromIndex <= toIndex <= size, as a sublist's bounds must be. */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
    }

    /** Throws unless 0 <= index < size. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    @Composable
    fun render(onClear: () -> Unit) {
        IconButton(onClick = onClear) { Icon(clearIcon(), contentDescription = "Effacer", tint = AppColors.Muted) }
    }
}
