/*
 * Suspends for 16 ms, then hands System.nanoTime() to onTick and returns whatever onTick returns.
 */
package app.cache

import kotlinx.coroutines.delay

class FrameTickContinuation(
    private val onTick: (nanoTimeMonotonic: Long) -> Any?
) {
    suspend fun run(): Any? {
        delay(16L)
        val now = System.nanoTime()
        return onTick(now)
    }
}
