package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The password field's lock. */
object IconsKt {
    fun lockIcon(): ImageVector = Icons.Filled.Lock
}
