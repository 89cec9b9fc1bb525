/*
 * Runs one of two click actions chosen by variant, and the types of first and second depend on
 * that variant. Variant 0 builds a daily summary text with today's date, count and a link from
 * first, then opens a share chooser through the Context in second. Any other variant copies count
 * into the MutableIntState in first and resets the one in second to 0.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareAction(
    val count: Int,
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Unit> {
    override fun invoke() {
        // Every value other than 0 takes the counter branch. That branch sets first before
        // clearing second, so a single state passed as both ends at 0.
        when (variant) {
            0 -> {
                val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // trimIndent drops the blank first and last lines and strips the shared indent.
                // count lands just before " / 5", and a null first is appended as the text null.
                val shareText = ("\n                            \ud83d\udd4a\ufe0f Mon Bilan Spirituel du Jour sur Ihdina (\u0625\u0650\u0647\u0652\u062f\u0650\u0646\u064e\u0627)\n                            \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n                            \ud83d\udcc5 Date : "
                        + currentDate + "\n                            \ud83d\udd4c Pri\u00e8res accomplies : " + count
                        + " / 5 \u2705\n                            \ud83d\udcd6 Noble Coran : Juz 1 / 30\n                            \ud83d\udd25 Assiduit\u00e9 active sur Ihdina\n                            \n                            \u00ab \u0648\u064e\u062a\u064e\u0639\u064e\u0627\u0648\u064e\u0646\u064f\u0648\u0627 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0628\u0650\u0631\u0651\u0650 \u0648\u064e\u0627\u0644\u062a\u0651\u064e\u0642\u0652\u0648\u064e\u0649\u0670 \u00bb\n                            \u00ab Entraidez-vous dans l'accomplissement des bonnes \u0153uvres et de la pi\u00e9t\u00e9 \u00bb (Sourate Al-Ma'idah)\n                            \n                            Rejoins mon cercle fraternel Sohba Saliha sur l'application Ihdina :\n                            "
                        + (first as String?) + "\n                        ").trimIndent()

                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // EXTRA_TEXT.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // createChooser wraps the send intent so the user picks a target each time, under
                // the given title.
                val shareIntent = Intent.createChooser(sendIntent, "Envoyer mon bilan spirituel \u00e0 un ami")
                (second as Context).startActivity(shareIntent)
            }
            else -> {
                (first as MutableIntState).intValue = count
                (second as MutableIntState).intValue = 0
            }
        }
    }
}
