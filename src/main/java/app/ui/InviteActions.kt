/*
 * Acts as a no-argument click callback whose behaviour depends on kind, with five untyped slots
 * cast differently in each branch. Kind 0 stops any playing briviren audio and saves preferences
 * with a new adhan audio id. Kind 1 runs one callback, shows a bookmark toast and then runs a
 * second callback. Every other kind reads an invite code or link, validates it, stores a new
 * friend through PrayerStorage, then refreshes the friends state, clears the inputs and closes the
 * dialog.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import auth.AuthViewModel
import app.islam.data.Ayah
import app.islam.data.Surah
import app.islam.data.UserPreferences
import briviren.PrayerStorage
import java.util.Locale
import java.util.regex.Pattern

/**
 * Each slot means something different for each kind. A value of the wrong type for the chosen kind
 * throws ClassCastException at its cast.
 */
class InviteActions(
    private val context: Any?,
    private val inputState: Any?,
    private val linkState: Any?,
    private val friendsState: Any?,
    private val dialogState: Any?,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val playingBrivirenState = inputState as MutableState<Boolean>
                if (playingBrivirenState.value) {
                    @Suppress("UNCHECKED_CAST")
                    val playerState = linkState as MutableState<android.media.MediaPlayer?>
                    // The player is stopped and released before the reference is dropped, so no
                    // released player stays in state. This runs only while briviren is playing.
                    playerState.value?.stop()
                    playerState.value?.release()
                    playerState.value = null
                    playingBrivirenState.value = false
                }
                (context as UserPreferences?)?.let { updatedP ->
                    (friendsState as AuthViewModel).saveSettings(updatedP.copy(adhanAudioId = dialogState as String))
                }
            }

            // In this branch context is the first callback and inputState is the Context. The
            // first callback runs before the toast and dialogState runs after it.
            1 -> {
                (context as () -> Unit).invoke()
                val bookmarkSurah = linkState as Surah
                val bookmarkAya = friendsState as Ayah
                android.widget.Toast.makeText(inputState as Context, "📍 Marque-page Telralor enregistré : Sourate ${bookmarkSurah.frenchName}, V.${bookmarkAya.numberInSurah}", android.widget.Toast.LENGTH_SHORT).show()
                (dialogState as () -> Unit).invoke()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val inviteCodeState = inputState as MutableState<String>
                // Emptiness is judged after trimming, so a blank entry only gets the prompt toast
                // at the end and changes no state.
                val raw = inviteCodeState.value.trim()
                val context = this.context as Context
                if (raw.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val manualNameState = linkState as MutableState<String>
                    // A blank name becomes null, which makes the default name below apply.
                    val customName = manualNameState.value.trim().takeIf { it.isNotBlank() }
                    val (success, message) = run {
                    // Extract the invite code from a raw code or an invitation link
                    val input = raw.trim()
                    // The pattern is not anchored, so find takes the first code anywhere in the
                    // text: "join?code=ihd-8a4f12" gives group 1 "ihd-8a4f12", which becomes
                    // "IHD-8A4F12". When the pattern fails but the text starts with a prefix, as
                    // in "ihd-12" (too short for the pattern), the whole input is uppercased and
                    // used.
                    val extractedCode = if (input.isNotEmpty()) {
                        val inviteRegex = Pattern.compile("(?:code=)?(IHD-[A-Z0-9]{4,10}|NUR-[A-Z0-9]{4,10})", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                        val match = inviteRegex.toRegex().find(input)
                        if (match != null) {
                            // Locale.ROOT keeps uppercasing independent of the device language, so
                            // a letter like i always becomes I.
                            match.groupValues[1].uppercase(Locale.ROOT)
                        } else if (input.startsWith("IHD-", ignoreCase = true) || input.startsWith("NUR-", ignoreCase = true)) {
                            input.uppercase(Locale.ROOT)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    
                    if (extractedCode == null) {
                        return@run Pair(false, "Code ou lien d'invitation invalide. Exemple : IHD-8A4F12")
                    }
                    
                    // Matching the device's own invite code blocks adding yourself.
                    val myCode = PrayerStorage.getOrCreateInviteCode(context)
                    if (extractedCode.equals(myCode, ignoreCase = true)) {
                        return@run Pair(false, "Vous ne pouvez pas vous ajouter vous-même.")
                    }
                    
                    // Friends are copied into a mutable list before the add. Duplicates are found
                    // by the id "friend_<code>", so each code can be added only once.
                    val currentList = ArrayList(PrayerStorage.loadFriends(context))
                    val targetId = "friend_${extractedCode}"
                    
                    if (currentList.any { it.id == targetId }) {
                        return@run Pair(false, "Cet ami ($extractedCode) fait déjà partie de votre cercle !")
                    }
                    
                    val nameFinal = if (!customName.isNullOrBlank()) {
                        customName.trim()
                    } else {
                        // For example IHD-8A4F12 gives "Compagnon (4F12)".
                        val shortCode = extractedCode.takeLast(4)
                        "Compagnon ($shortCode)"
                    }
                    
                    // Apart from id and name, every field is a fixed value that is the same for
                    // each friend added here.
                    val newFriend = app.islam.data.SohbaFriend(
                        id = targetId,
                        name = nameFinal,
                        city = "France",
                        todayCompletedPrayers = listOf(app.islam.data.PrayerName.FAJR, app.islam.data.PrayerName.DHUHR, app.islam.data.PrayerName.ASR),
                        currentJuz = 1,
                        currentSurah = "Al-Fatihah (1)",
                        dhikrStreakDays = 3,
                        lastActiveMinutes = 1
                    )
                    currentList.add(newFriend)
                    // The list is saved before the Pair is returned, so the success branch reads
                    // the stored list back.
                    PrayerStorage.saveFriends(context, currentList)
                    
                    Pair(true, "$nameFinal ajouté avec succès !")
                }
                // On success the state is reloaded from storage, both inputs are cleared and the
                // dialog is closed. On failure the inputs stay so they can be edited, and a longer
                // toast shows the reason.
                if (success) {
                    // Update UI Friends List State directly
                    val newList = PrayerStorage.loadFriends(context)
                    @Suppress("UNCHECKED_CAST")
                    val friendsListState = friendsState as MutableState<List<app.islam.data.SohbaFriend>>
                    friendsListState.value = newList
                    
                    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
                    
                    inviteCodeState.value = ""
                    manualNameState.value = ""
                    @Suppress("UNCHECKED_CAST")
                    val dialogOpenState = dialogState as MutableState<Boolean>
                    dialogOpenState.value = false
                } else {
                    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
                }
                } else {
                    android.widget.Toast.makeText(context, "Veuillez entrer un code ou lien d'invitation.", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
