/*
 * Turns a packed Compose colour Long into an ARGB Int.
 */
package app.compose.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color.toArgb for Java callers, who hold a Compose colour as its packed value. */
object ColorFactory {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
