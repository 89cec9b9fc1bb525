/*
 * Runs one of three callbacks chosen by kind, and each branch casts the Any? fields differently.
 * Kind 0 stores has_seen_welcome_onboarding in the same preferences file that PrefsAndVolumeAction
 * uses and sets both states true. Kind 1 calls requestAction on the HostActivity only while the
 * verse state is false, then sets holder true. Any other kind copies the ayah's arabicHafs text,
 * shows a toast and invokes holder as a callback.
 */
package app.telralor.ui

import activity.HostActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.islam.data.Ayah
import androidx.compose.runtime.MutableState

class OnboardingCopyAction(val context: Any?, val verse: Any?, val holder: Any?, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val prefs = (context as Context).getSharedPreferences("elnovo_onboarding_prefs", 0)
                prefs.edit().putBoolean("has_seen_welcome_onboarding", true).apply()
                (verse as MutableState<Any?>).value = true
                (holder as MutableState<Any?>).value = true
            }
            1 -> {
                if (!((verse as MutableState<Any?>).value as Boolean)) {
                    (context as HostActivity).requestAction()
                }
                (holder as MutableState<Any?>).value = true
            }
            else -> {
                val clipboard = (context as Context).getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Ayah Arabe", (verse as Ayah).arabicHafs))
                Toast.makeText(context, "Texte arabe copié !", Toast.LENGTH_SHORT).show()
                (holder as Function0<Unit>).invoke()
            }
        }
    }
}
