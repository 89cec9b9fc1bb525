/*
 * Bundles several UI callbacks behind one Function0, so a single class can serve as a click
 * handler. The chosen constructor fixes kind and maps its arguments onto the untyped fields third,
 * first, second and context, and invoke casts them back according to kind. The actions fill login
 * fields, toggle adhan playback with a MediaPlayer kept in a MutableState, share a verse or an
 * invitation through the system chooser, and handle a tap that bumps a counter, vibrates and
 * replays audio. Each branch relies on the field types its constructor supplied; a mismatched type
 * throws on the cast when invoke runs.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.elnovo.app.R
import app.islam.data.Ayah
import app.islam.data.Surah
import app.islam.data.UserPreferences

// `kind` selects which of the UI actions below this instance performs.
class UiAction private constructor(
    val kind: Int,
    val third: Any?,
    val first: Any?,
    val second: Any?,
    val context: Any?,
) : Function0<Unit> {

    /**
     * The argument order differs from the stored order. Each value lands in its namesake field,
     * and the trailing kind selects the branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        context: Context,
        third: MutableState<*>,
        kind: Int,
    ) : this(kind, third, first, second, context)

    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        context: Any?,
        kind: Int,
    ) : this(kind, third, first, second, context)

    /**
     * Fixes kind 1, playback of a raw adhan chosen by id. Here second is that id, third the
     * Boolean playing flag and first the state holding the player.
     */
    constructor(
        second: String,
        third: MutableState<*>,
        first: MutableState<*>,
        context: Context,
    ) : this(1, third, first, second, context)

    /**
     * Fixes kind 2, playback chosen from the saved preferences, which may be null; third and first
     * play the same roles as in kind 1.
     */
    constructor(
        second: app.islam.data.UserPreferences?,
        context: Context,
        third: MutableState<*>,
        first: MutableState<*>,
    ) : this(2, third, first, second, context)

    override fun invoke() {
        when (kind) {
            // In this branch all four fields must be MutableStates. It fills third and first with
            // preset credentials, clears second, and puts a confirmation message into context's
            // state.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = "dev@studio.example"
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<Any?>).value = "DEV_PASSWORD_PLACEHOLDER"
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = null
                @Suppress("UNCHECKED_CAST")
                (context as MutableState<Any?>).value = "Identifiants développeur insérés."
            }
            1 -> {
                val ctx = context as Context
                val isPlaying = (third as MutableState<Any?>).value as Boolean
                val audioPlayer = first as MutableState<Any?>
                // The playing flag decides the toggle direction. When true, the current player is
                // stopped, released and cleared and the flag reset, so the next call starts a new
                // player.
                if (isPlaying) {
                    (audioPlayer.value as? MediaPlayer)?.stop()
                    (audioPlayer.value as? MediaPlayer)?.release()
                    audioPlayer.value = null
                    third.value = false
                } else {
                    val selectedAdhan = second as String
                    // Any id other than makkah or maghribi, including an unexpected string, falls
                    // back to the alaqsa recording.
                    val rawId =
                        if (selectedAdhan == "makkah") R.raw.adhan_makkah
                        else if (selectedAdhan == "maghribi") R.raw.adhan_maghribi
                        else R.raw.adhan_alaqsa
                    try {
                        val mp = MediaPlayer()
                        // Alarm usage sends the sound through the alarm stream, so its loudness
                        // follows the alarm volume rather than the media volume.
                        mp.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build(),
                        )
                        val afd = ctx.resources.openRawResourceFd(rawId)
                        mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                        afd.close()
                        // prepare is synchronous and has to run after setDataSource and before
                        // start. A failure anywhere in this block lands in the catch, which leaves
                        // the flag false.
                        mp.prepare()
                        mp.setOnCompletionListener(PlaybackCompletionListener(mp, third, audioPlayer))
                        mp.start()
                        // The player is stored and the flag set only after start returns, so the
                        // states never report playing without a started player.
                        audioPlayer.value = mp
                        third.value = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        third.value = false
                    }
                }
            }
            2 -> {
                val isPlaying = (third as MutableState<Any?>).value as Boolean
                val playerState = first as MutableState<Any?>
                if (isPlaying) {
                    (playerState.value as? MediaPlayer)?.stop()
                    (playerState.value as? MediaPlayer)?.release()
                    playerState.value = null
                    third.value = false
                } else {
                    (playerState.value as? MediaPlayer)?.release()
                    val prefs = second as UserPreferences?
                    val audioId = prefs?.adhanAudioId
                    val resId =
                        when (audioId) {
                            "makkah" -> R.raw.adhan_makkah
                            "maghribi" -> R.raw.adhan_maghribi
                            else -> R.raw.adhan_alaqsa
                        }
                    // MediaPlayer.create prepares the player itself and returns null on failure,
                    // which is why the else branch resets both states. Unlike kind 1, no alarm
                    // audio attributes are set here.
                    val mp = MediaPlayer.create(context as Context, resId)
                    if (mp != null) {
                        mp.setOnCompletionListener(
                            PlaybackCompletionListener(mp, third, playerState),
                        )
                        mp.start()
                        playerState.value = mp
                        third.value = true
                    } else {
                        playerState.value = null
                        third.value = false
                    }
                }
            }
            3 -> {
                // The shared text ends with a reference built from surah.number and
                // ayah.numberInSurah: verse 255 of surah 2 gives [2:255]. Before it come the
                // Arabic text in ornate brackets and the French translation in guillemets.
                val intent =
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        val ayah = second as Ayah
                        val arabic = ayah.arabicHafs
                        val surah = context as Surah
                        val sNameFr = surah.frenchName
                        val fr = ayah.translationFr
                        val sNameAr = surah.arabicName
                        val sNum = surah.number
                        val aNum = ayah.numberInSurah
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "﴿$arabic﴾\n\n« $fr »\n\n" +
                                "— Sourate $sNameFr ($sNameAr) [$sNum:$aNum]\nPartagé depuis Ihdina • اهدنا",
                        )
                    }
                val chooser = Intent.createChooser(intent, "Partager le verset")
                // In kind 3, third must be a Context to launch the chooser and context holds the
                // Surah. first is a callback run right after the chooser starts.
                val go = third as Context
                go.startActivity(chooser)
                (first as Function0<Unit>).invoke()
            }
            4 -> {
                val code = first as String
                val link = second as String
                // The code and link are inserted verbatim; for example, code ABC12 produces
                // "...avec mon code : ABC12 !".
                val waLink =
                    "Rejoins mon cercle spirituel Sohba Saliha sur Ihdina avec mon code : $code !\n\n" +
                        "Télécharge l'application ici : $link\n(100% sans pub, Coran complet & Fiqh Malékite)"
                val waIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, waLink)
                    type = "text/plain"
                }
                val ctx = context as Context
                // context launches the chooser, and only then is the Boolean in third set to
                // false.
                ctx.startActivity(Intent.createChooser(waIntent, "Inviter un proche sur Ihdina"))
                (third as MutableState<Any?>).value = false
            }
            else -> {
                // This is the default for any kind outside 0 to 4. second must be a
                // MutableIntState, raised by one per call, so 4 becomes 5.
                val counter = second as MutableIntState
                counter.intValue = counter.intValue + 1
                val ctx = context as Context
                // API 31 and later get the default vibrator through VibratorManager, while older
                // versions use the Vibrator service. Either path plays a 20 ms one-shot at the
                // default amplitude (-1). A missing service gives null, and then there is no
                // vibration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        ctx.getSystemService("vibrator_manager") as? VibratorManager
                    vibratorManager?.defaultVibrator?.vibrate(VibrationEffect.createOneShot(20, -1))
                } else {
                    @Suppress("DEPRECATION")
                    val vibrator = ctx.getSystemService("vibrator") as? Vibrator
                    vibrator?.vibrate(VibrationEffect.createOneShot(20, -1))
                }
                // The player is rewound to 0 and restarted only if third's state holds a
                // MediaPlayer. The callback in first runs afterwards in either case.
                val playerState = third as MutableState<Any?>
                (playerState.value as? MediaPlayer)?.seekTo(0)
                (playerState.value as? MediaPlayer)?.start()
                (first as Function0<Unit>).invoke()
            }
        }
    }
}
