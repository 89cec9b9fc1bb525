/*
 * Per-user settings: city, calculation method and adhan audio ids, a notifications switch, one
 * alarm toggle for each of the five prayers, haptics and dark mode.
 */
package app.islam.data

data class UserPreferences(
    val preferredCityId: String,
    val calculationMethodId: String,
    val adhanAudioId: String,
    val notificationsEnabled: Boolean,
    val fajrAlarmEnabled: Boolean,
    val dhuhrAlarmEnabled: Boolean,
    val asrAlarmEnabled: Boolean,
    val maghribAlarmEnabled: Boolean,
    val ishaAlarmEnabled: Boolean,
    val hapticsEnabled: Boolean,
    val darkModeEnabled: Boolean
)
