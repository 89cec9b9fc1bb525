/*
 * A click handler that sets a shared Boolean state to true when it is invoked.
 */
package app.handlers

import androidx.compose.runtime.MutableState
import app.islam.data.DayPrayerSchedule

/** The mosque sheet's button: raises the flag it is given (kind 3), which opens the mosque choice. */
class CompletionClickHandler(
    private val prayersMapState: MutableState<DayPrayerSchedule?>,
    private val actionObserverState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Each call writes true, and nothing here sets it back to false, so repeated clicks leave the
     * flag true.
     */
    override fun invoke() {
        actionObserverState.value = true
    }
}
