/*
 * Copies a string to the system clipboard as plain text and confirms with a short toast. Variant 0
 * treats it as a code and echoes it in the toast, while any other variant treats it as a link and
 * shows a fixed message.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

class ClipboardCopyAction(val context: Context, val text: String, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Code Ihdina", text)
                // setPrimaryClip replaces the previous clip, and the label only describes it; it
                // is not pasted.
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Code $text copié !", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Lien Ihdina", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Lien d'invitation copié !", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
