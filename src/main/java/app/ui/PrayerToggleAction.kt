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
    /**
     * The new value comes from wasCompleted, fixed at construction, not from completionMap. So an
     * instance always sets the same value each time it runs.
     */
    override fun invoke() {
        val nextVal = !wasCompleted
        completionMap[prayer.type] = nextVal
        PrayerStorage.setPrayerCompleted(context, prayer.type, nextVal)
        // A failing notification refresh is logged and swallowed so that the statistic update
        // below still runs.
        try {
            val st = uiState.value
            PrayerNotification.showOngoingNotification(context, st.lat, st.lon, st.method)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only marking a prayer as done counts. Unmarking never decrements.
        if (!wasCompleted) {
            val ns = statsHolder
            if (ns != null) {
                val mgr = ns.repository
                val flow = mgr.stateFlow
                val aCurrent = flow.value
                if (aCurrent is Authenticated) {
                    val nextVal2 = aCurrent.stats.totalPrayersLogged + 1
                    // The count is taken from the flow's current value, for example 41 becomes 42.
                    // It is written to prefs, then published.
                    mgr.prefs.edit().putInt("stats_prayers", nextVal2).apply()
                    flow.value = aCurrent.copy(stats = UserStats(aCurrent.stats.prayerStreakDays, nextVal2, aCurrent.stats.athkarSessionsCompleted, aCurrent.stats.totalTasbihCount))
                }
            }
        }
    }
}
