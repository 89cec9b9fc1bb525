/*
 * Persists daily prayer completion flags, the Sohba friend list and the user's invite code in two
 * SharedPreferences files. Each prayer flag is one boolean per prayer and day, keyed by the date
 * text, so reading a past day needs that day's yyyy-MM-dd string while writes always go to today.
 * Friends are stored as a single JSON array string that saveFriends rewrites whole and loadFriends
 * parses leniently, filling defaults for missing fields. The invite code is created once and
 * reused, except that an empty value or one with the NUR- prefix is replaced.
 */
package briviren

import android.content.Context
import app.islam.data.SohbaFriend
import app.islam.data.PrayerName
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object PrayerStorage {
    private const val PRAYER_TRACKING_PREFS = "elnovo_prayer_tracking"
    private const val GLOBAL_SOHBA_PREFS = "elnovo_sohba_real_prefs"

    private const val KEY_FRIENDS_JSON = "saved_real_friends_json"
    private const val KEY_MY_INVITE_CODE = "my_user_invite_code"

    /**
     * Uses the default locale, and the result is part of every prayer key, so a day must format
     * the same way when writing and reading.
     */
    private fun todayDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    fun getPrayerStatuses(context: Context, dateStr: String): LinkedHashMap<PrayerName, Boolean> {
        val prefs = context.getSharedPreferences(PRAYER_TRACKING_PREFS, Context.MODE_PRIVATE)
        // A linked map keeps PrayerName's declaration order for callers that iterate it.
        val statuses = linkedMapOf<PrayerName, Boolean>()

        // Itération sur toutes les prières suivies
        for (prayer in PrayerName.values()) {
            // Keys have the form "prayer_<date>_FAJR", the same form setPrayerCompleted writes; a
            // key never written reads as false.
            val key = "prayer_${dateStr}_${prayer.name}"
            statuses[prayer] = prefs.getBoolean(key, false)
        }

        return statuses
    }

    /**
     * There is no date parameter, so the flag is always stored for the current day. Passing false
     * overwrites the key rather than removing it.
     */
    fun setPrayerCompleted(context: Context, type: PrayerName, value: Boolean) {
        val date = todayDate()
        val prefs = context.getSharedPreferences(PRAYER_TRACKING_PREFS, Context.MODE_PRIVATE)
        prefs.edit()
            .putBoolean("prayer_${date}_${type.name}", value)
            .apply()
    }

    fun countCompletedPrayers(context: Context): Int {
        val date = todayDate()
        val statuses = getPrayerStatuses(context, date)

        val coreMandatoryPrayers = setOf(
            PrayerName.FAJR,
            PrayerName.DHUHR,
            PrayerName.ASR,
            PrayerName.MAGHRIB,
            PrayerName.ISHA
        )

        // Only the five obligatory prayers count, so any other PrayerName value is ignored and the
        // result is between 0 and 5.
        val completedPrayers = statuses.filter { it.key in coreMandatoryPrayers && it.value }
        return completedPrayers.size
    }

    // ==========================================
    // Gestion de la liste des amis Sohba
    // ==========================================
    fun loadFriends(context: Context): List<SohbaFriend> {
        val prefs = context.getSharedPreferences(GLOBAL_SOHBA_PREFS, Context.MODE_PRIVATE)
        // A missing or blank string gives an empty list without parsing.
        val jsonStr = prefs.getString(KEY_FRIENDS_JSON, null) ?: return emptyList()

        if (jsonStr.isBlank()) return emptyList()

        val list = mutableListOf<SohbaFriend>()
        try {
            val jsonArr = JSONArray(jsonStr)
            for (i in 0 until jsonArr.length()) {
                val obj = jsonArr.getJSONObject(i)
                // A friend without this array gets an empty list; names that are not PrayerName
                // constants are skipped one by one.
                val prayersArr = obj.optJSONArray("todayCompletedPrayers") ?: JSONArray()

                val completedPrayers = mutableListOf<PrayerName>()
                for (j in 0 until prayersArr.length()) {
                    try {
                        completedPrayers.add(PrayerName.valueOf(prayersArr.getString(j)))
                    } catch (e: Exception) { }
                }

                list.add(
                    SohbaFriend(
                        id = obj.optString("id", UUID.randomUUID().toString()),
                        name = obj.optString("name", "Proche"),
                        city = obj.optString("city", "France"),
                        todayCompletedPrayers = completedPrayers,
                        currentJuz = obj.optInt("currentJuz", 1),
                        currentSurah = obj.optString("currentSurah", "Al-Fatihah (1)"),
                        dhikrStreakDays = obj.optInt("dhikrStreakDays", 1),
                        lastActiveMinutes = obj.optInt("lastActiveMinutes", 5)
                    )
                )
            }
        } catch (e: Exception) {
            // On a malformed array or entry, parsing stops, and the friends read before the error
            // are still returned.
            e.printStackTrace()
        }
        return list
    }

    /**
     * Synchronized on the object, so saves and invite-code creation run one at a time; loadFriends
     * takes no lock.
     */
    @Synchronized
    fun saveFriends(context: Context, friends: ArrayList<SohbaFriend>) {
        val jsonArr = JSONArray()
        for (friend in friends) {
            val obj = JSONObject().apply {
                put("id", friend.id)
                put("name", friend.name)
                put("city", friend.city)

                val prayersArr = JSONArray()
                // Enum names are written so that loadFriends can read them back with valueOf.
                friend.todayCompletedPrayers.forEach { prayersArr.put(it.name) }
                put("todayCompletedPrayers", prayersArr)

                put("currentJuz", friend.currentJuz)
                put("currentSurah", friend.currentSurah)
                put("dhikrStreakDays", friend.dhikrStreakDays)
                put("lastActiveMinutes", friend.lastActiveMinutes)
            }
            jsonArr.put(obj)
        }

        // The whole list replaces the stored one, and apply() writes it in the background.
        context.getSharedPreferences(GLOBAL_SOHBA_PREFS, Context.MODE_PRIVATE)
            .edit().putString(KEY_FRIENDS_JSON, jsonArr.toString()).apply()
    }

    @Synchronized
    fun getOrCreateInviteCode(context: Context): String {
        val prefs = context.getSharedPreferences(GLOBAL_SOHBA_PREFS, Context.MODE_PRIVATE)
        val raw = prefs.getString(KEY_MY_INVITE_CODE, null)

        // Forcer la régénération si le préfixe NUR- est détecté
        return if (raw.isNullOrBlank() || raw.startsWith("NUR-")) {
            val ranCode = "IHD-" + UUID.randomUUID().toString().replace("-", "").take(6).uppercase(Locale.ROOT)
            prefs.edit().putString(KEY_MY_INVITE_CODE, ranCode).apply()
            ranCode
        } else {
            raw
        }
    }
}
