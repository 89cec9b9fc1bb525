package app.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Offsets the content horizontally by the given number of pixels.
 */
fun Modifier.offsetX(xPx: Float): Modifier = this.then(
    Modifier.offset {
        // The offset is rounded to the nearest whole pixel, and the vertical position always stays
        // 0.
        IntOffset(
            x = xPx.roundToInt(),
            y = 0
        )
    }
)
