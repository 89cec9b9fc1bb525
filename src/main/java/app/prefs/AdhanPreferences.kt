package app.prefs

import android.content.Context
import app.islam.data.PrayerName
import briviren.PrayerStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's ticks of the five prayers, as PrayerStorage keeps them. */
object AdhanPreferences {
    fun defaults(): Map<PrayerName, Boolean> =
        listOf(PrayerName.FAJR, PrayerName.DHUHR, PrayerName.ASR, PrayerName.MAGHRIB, PrayerName.ISHA).associateWith { false }

    fun load(context: Context, defaults: Map<PrayerName, Boolean>): Map<PrayerName, Boolean> {
        val stored = PrayerStorage.getPrayerStatuses(context, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
        return defaults.mapValues { (prayer, default) -> stored[prayer] ?: default }
    }
}
