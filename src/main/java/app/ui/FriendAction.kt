/*
 * A single callable object runs one of five UI actions, chosen by an integer mode. The three
 * untyped arguments are cast differently in each mode. Modes 0 and 1 store a selected value in a
 * state and set a Boolean state to false. Mode 2 sets the expanded surah and empties a map. Mode 3
 * adds one to a per-friend counter in shared preferences. Any other mode removes a friend from
 * storage and reloads the list state.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.islam.data.Mosque
import app.islam.data.SohbaFriend
import app.islam.data.Surah
import briviren.PrayerStorage

/**
 * Actions déclenchées depuis l'interface (sélections, sohba/liste d'amis).
 */
class FriendAction(
    private val mode: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : () -> Unit {

    /**
     * What first, second and third hold depends on mode, so a wrong type shows up as a
     * ClassCastException only when the action runs, not when it is built.
     */
    override fun invoke() {
        when (mode) {
            0 -> { // selectMosque
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Mosque?>).value = first as Mosque
                (third as MutableState<Boolean>).value = false
            }
            1 -> { // selectVerse
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<CityPreset?>).value = first as CityPreset
                (third as MutableState<Boolean>).value = false
            }
            2 -> { // expandSurah
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Surah?>).value = first as Surah
                (third as MutableMap<*, *>).clear()
            }
            3 -> { // onSendDua
                val friend = second as SohbaFriend
                val ctx = first as Context
                // The key holds the friend id, so each friend has a separate tally, read as 0 when
                // the key is absent.
                val key = "dua_sent_count_${friend.id}"
                val prefs = ctx.getSharedPreferences("elnovo_sohba_real_prefs", Context.MODE_PRIVATE)
                val current = prefs.getInt(key, 0)
                prefs.edit().putInt(key, current + 1).apply()
                // apply() updates the in-memory preferences at once, so this read returns current
                // + 1, e.g. 3 becomes 4.
                val newCount = prefs.getInt(key, 0)
                (third as MutableIntState).intValue = newCount
                Toast.makeText(ctx, "Dou'a envoyé à ${friend.name} : Qu'Allah accepte ! 🤲", Toast.LENGTH_SHORT).show()
            }
            else -> { // onRemoveFriend
                // Here the friend is in third and the list state in second, the reverse of mode 3.
                val friend = third as SohbaFriend
                val ctx = first as Context
                val friendId = friend.id
                val friends = ArrayList(PrayerStorage.loadFriends(ctx))
                // removeAll drops every entry with a matching id and returns true only if one
                // matched, so storage is rewritten only when something was removed.
                if (friends.removeAll { it.id == friendId }) {
                    PrayerStorage.saveFriends(ctx, friends)
                }
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<List<SohbaFriend>>).value = PrayerStorage.loadFriends(ctx)
                Toast.makeText(ctx, "${friend.name} retiré du cercle.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
