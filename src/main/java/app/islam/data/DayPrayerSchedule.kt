/*
 * Bundles one day's prayer items, the chosen next item and the remaining time in milliseconds;
 * sunriseTime may be null.
 */
package app.islam.data

data class DayPrayerSchedule(
    val gregorianDate: String,
    val hijriDate: String = "1447 H",
    val prayers: ArrayList<PrayerScheduleItem>,
    val nextPrayer: PrayerScheduleItem,
    val timeRemainingMillis: Long,
    val sunriseTime: String?
)
