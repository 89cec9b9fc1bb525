/*
 * A friend's progress snapshot: prayers completed today, current juz and surah, dhikr streak and
 * last-activity minutes.
 */
package app.islam.data

data class SohbaFriend(
    val id: String,
    val name: String,
    val city: String,
    val todayCompletedPrayers: List<PrayerName>,
    val currentJuz: Int,
    val currentSurah: String,
    val dhikrStreakDays: Int,
    val lastActiveMinutes: Int
)
