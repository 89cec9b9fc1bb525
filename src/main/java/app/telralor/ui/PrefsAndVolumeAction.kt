/*
 * Runs one of four callbacks chosen by kind, and each writes its outcome into state: marking
 * onboarding as seen, dismissing with a stored version code, resetting a stream's volume and
 * reporting it, or pasting clipboard text.
 */
package app.telralor.ui

import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import androidx.compose.runtime.MutableState

class PrefsAndVolumeAction(val context: Context, val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val prefs = context.getSharedPreferences("elnovo_onboarding_prefs", 0)
                prefs.edit().putBoolean("has_seen_welcome_onboarding", true).apply()
                state.value = true
            }
            1 -> {
                state.value = false
                val prefs = context.getSharedPreferences("elnovo_onboarding_prefs", 0)
                prefs.edit().putInt("last_seen_version_code", 2).apply()
            }
            2 -> {
                try {
                    val audioManager = context.getSystemService("audio") as? AudioManager
                    if (audioManager != null) {
                        val maxVol = audioManager.getStreamMaxVolume(4)
                        // Sets stream 4 to half its maximum, with at least 1. For example, a max
                        // of 7 gives 3.5, truncated to 3, and a max of 1 gives 0, raised to 1. A
                        // max below 1 makes coerceIn throw, and the catch swallows that.
                        audioManager.setStreamVolume(4, (0.50f * maxVol).toInt().coerceIn(1, maxVol), 1)
                    }
                } catch (e: Exception) {
                    // ignore
                }
                // Stays 100 when no AudioManager is available or the max volume is 0; otherwise it
                // reads back the actual level, so a current volume of 3 out of 7 gives 42.
                var percentage = 100
                try {
                    val audioManager = context.getSystemService("audio") as? AudioManager
                    if (audioManager != null) {
                        val curVol = audioManager.getStreamVolume(4).toFloat()
                        val maxVol = audioManager.getStreamMaxVolume(4).toFloat()
                        if (maxVol > 0) {
                            percentage = ((curVol / maxVol) * 100).toInt()
                        }
                    }
                } catch (e: Exception) {
                }
                state.value = percentage
            }
            else -> {
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                // Only non-blank text replaces state; a missing clip or blank text leaves state
                // unchanged and shows the other toast.
                if (text != null && !text.isBlank()) {
                    state.value = text
                    Toast.makeText(context, "Lien collé !", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Presse-papier vide.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
