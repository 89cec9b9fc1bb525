/*
 * Draws the bottom sheets' drag handle from a colour held as a Long. It has one static composable
 * that Java callers can reach.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The sheets' drag handle: a 44 × 4 dp rounded bar in the given packed colour. */
object SheetDragHandle {
    @JvmStatic
    @Composable
    fun draw(color: Long) {
        // Color(ULong) reads the Long as a packed Compose colour value, not as ARGB. The padding
        // sits outside the size, so the handle takes 28dp of height in all.
        Box(Modifier.padding(vertical = 12.dp).size(44.dp, 4.dp).background(Color(color.toULong()), RoundedCornerShape(2.dp)))
    }
}
