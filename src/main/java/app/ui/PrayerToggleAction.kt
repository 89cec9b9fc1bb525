/*
 * Flips one prayer's done flag in the shared completion map and in PrayerStorage, refreshes the
 * ongoing notification for the city held in uiState, and, on marking a prayer done, raises the
 * logged-prayers count in both the preferences and the repository's state flow.
 */
package app.ui

import app.islam.data.UserStats

import android.content.Context
import auth.AuthViewModel
import app.islam.data.Authenticated
import app.islam.data.PrayerScheduleItem
import briviren.PrayerStorage
import prayer.alarm.PrayerNotification

/**
 * Toggles the completion of a prayer, refreshes the ongoing notification and,
 * when the prayer gets marked as done, increments the logged prayers statistic.
 */
class PrayerToggleAction(
    private val wasCompleted: Boolean,
    private val completionMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Any, Boolean>,
    private val prayer: PrayerScheduleItem,
    private val context: Context,
    private val statsHolder: AuthViewModel?,
    private val uiState: androidx.compose.runtime.MutableState<CityPreset>
) : () -> Unit {
    override fun invoke() {
        val completed = !wasCompleted
        completionMap[prayer.type] = completed
        PrayerStorage.setPrayerCompleted(context, prayer.type, completed)
        // A failure while showing the notification is only printed, so the stats update below
        // still runs.
        try {
            val city = uiState.value
            PrayerNotification.showOngoingNotification(context, city.lat, city.lon, city.method)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a change to done counts; unmarking a prayer leaves the total as is.
        if (!wasCompleted) {
            val viewModel = statsHolder
            if (viewModel != null) {
                val manager = viewModel.repository
                val flow = manager.stateFlow
                val current = flow.value
                if (current is Authenticated) {
                    // A total of 41 becomes 42; it is stored under stats_prayers and published in
                    // a new UserStats that keeps the other three fields.
                    val prayersLogged = current.stats.totalPrayersLogged + 1
                    manager.prefs.edit().putInt("stats_prayers", prayersLogged).apply()
                    flow.value = current.copy(stats = UserStats(current.stats.prayerStreakDays, prayersLogged, current.stats.athkarSessionsCompleted, current.stats.totalTasbihCount))
                }
            }
        }
    }
}
