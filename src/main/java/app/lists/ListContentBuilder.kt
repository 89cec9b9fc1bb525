/*
 * Supplies, as a function on LazyListScope, one row per prayer of today's schedule for the
 * currently selected city. Each row shows the adhan time, then the iqâmah time from
 * formatTimeWithOffset with the mosque's delay for that prayer.
 */
package app.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.islam.data.Mosque
import app.islam.data.PrayerName
import app.islam.screens.formatTimeWithOffset
import app.prayer.PrayerSchedule
import app.ui.CityPreset
import theme.AppColors

/** The mosque sheet's iqâmah list: each prayer's adhan time for the city and its iqâmah after the mosque's delay. */
class ListContentBuilder(
    private val cityState: MutableState<CityPreset>,
    private val kind: Int,
    private val mosque: Mosque,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val city = cityState.value
        // The city is read and the schedule is rebuilt on each invoke, so rows follow cityState's
        // value at that moment.
        val prayers = PrayerSchedule.buildScheduleNow(city.lat, city.lon, city.method).prayers
        scope.items(prayers.size) { i ->
            val prayer = prayers[i]
            // Any prayer type not listed, Isha included, takes the Isha delay.
            val delay = when (prayer.type) {
                PrayerName.FAJR -> mosque.iqamaDelays.fajr
                PrayerName.DHUHR -> mosque.iqamaDelays.dhuhr
                PrayerName.ASR -> mosque.iqamaDelays.asr
                PrayerName.MAGHRIB -> mosque.iqamaDelays.maghrib
                else -> mosque.iqamaDelays.isha
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(prayer.type.label, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // A delay of 15 ends the row with "(+15 min)", after the adhan time and its offset
                // time.
                Text("${prayer.formattedTime} → ${formatTimeWithOffset(prayer.formattedTime, delay)} (+$delay min)", color = AppColors.accent, fontSize = 13.sp)
            }
        }
    }
}
