/*
 * Polls once a second: it rebuilds the day's prayer schedule for the current city and copies its
 * remaining time into the clock state. run never returns on its own and ends only when its
 * coroutine is cancelled during a delay.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.prayer.PrayerSchedule
import app.islam.data.DayPrayerSchedule
import kotlinx.coroutines.delay

/**
 * Met à jour les horaires de prière chaque seconde.
 */
class PrayerTimeUpdater(
    private val locationState: MutableState<CityPreset>,
    private val timeState: MutableState<DayPrayerSchedule?>,
    private val clock: MutableLongState
) {
    suspend fun run() {
        // The first rebuild comes one second after start, and until then the schedule state is
        // left as it was.
        delay(1000)
        while (true) {
            timeState.value = PrayerSchedule.buildScheduleNow(locationState.value.lat, locationState.value.lon, locationState.value.method)

            // The !! here assumes the schedule just built is non-null.
            clock.longValue = timeState.value!!.timeRemainingMillis

            delay(1000)
        }
    }
}
