/*
 * Draws one row of a lazy list by index. Variant 0 casts items[index] to AqidaSection and shows a
 * SectionCard, and any other variant casts it to ShamailItem and shows a ShamailCard. The list
 * must hold only the type its variant expects, or the cast throws.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.islam.data.AqidaSection
import app.islam.data.ShamailItem
import app.islam.screens.SectionCard
import app.islam.screens.ShamailCard

class ItemContentLambda(val variant: Int, val items: List<*>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composable: Composer, flags: Int) {
        // Change flags for the scope (bits 1-2) and the index (bits 4-5); skip when nothing changed
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = dirty or if (composable.changed(scope)) 4 else 2
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or if (composable.changed(index)) 32 else 16
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0 clear,
        // so scope and index must both read unchanged.
        if ((dirty and 0x93) == 146 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            when (variant) {
                0 -> {
                    val item = items[index]
                    item as AqidaSection
                    composable.startReplaceGroup(416802279)
                    SectionCard(item, composable, 0)
                    composable.endReplaceGroup()
                }
                else -> {
                    val item = items[index]
                    item as ShamailItem
                    composable.startReplaceGroup(-225415389)
                    ShamailCard(item, composable, 0)
                    composable.endReplaceGroup()
                }
            }
        }
    }
}
