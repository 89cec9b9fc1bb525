/*
 * Advances a lazy list 2.5 pixels at a time while keepScrolling stays true, pausing a pace-derived
 * interval between steps.
 */
package app.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoScrollLoop(scrollState: LazyListState, keepScrolling: MutableState<Boolean>, pace: MutableFloatState) {
    if (!keepScrolling.value) return
    // A higher pace shortens the pause between steps, never below 8 ms.
    val delayMs = (28L / pace.floatValue).toLong().coerceAtLeast(8L)
    // The delay is fixed before the loop starts: pace 1 gives 28 ms, and pace 4 gives 7, which is
    // raised to 8.
    while (keepScrolling.value) {
        scrollState.scrollBy(2.5f)
        delay(delayMs)
    }
}
