/*
 * Draws one row of a lazy list by index, with the item type and card chosen by variant: 0 shows a
 * SeerahEpisode as an EpisodeCard, 1 a Battle as a GhazwaCard, 2 a Companion as a CompanionCard,
 * and any other value a ProphetStory as a ProphetCard. Each branch builds a click handler as a
 * DispatchAction from the view model, a code specific to that branch and the item. It stores the
 * handler in the composer so later recompositions reuse it. The branches differ only in item type,
 * group keys, code and card.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.islam.data.Battle
import app.islam.data.Companion
import app.islam.data.ProphetStory
import app.islam.data.SeerahEpisode
import app.islam.screens.CompanionCard
import app.islam.screens.EpisodeCard
import app.islam.screens.GhazwaCard
import app.islam.screens.ProphetCard
import auth.HistoryViewModel

class LazyItemsLambda(val items: ArrayList<*>, val state: HistoryViewModel, val variant: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composable: Composer, flags: Int) {
        // Change flags for the scope (bits 1-2) and the index (bits 4-5); skip when nothing changed
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = dirty or if (composable.changed(scope)) 4 else 2
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or if (composable.changed(index)) 32 else 16
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. A result of 146 (bits 1, 4 and 7) means scope and
        // index both reported unchanged, so the whole row is skipped while the composer is
        // skipping.
        if ((dirty and 0x93) == 146 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            when (variant) {
                0 -> {
                    // The index comes from the lazy list and must lie within items, and an element
                    // of another type fails the cast on the next line.
                    val item = items[index]
                    item as SeerahEpisode
                    composable.startReplaceGroup(-226467653)
                    // This inner group brackets only the remembered slot, so the next pass finds
                    // the handler again at the same position.
                    composable.startReplaceGroup(269792454)
                    // The infix or does not short-circuit, so both checks run and record their
                    // values. changedInstance compares by identity, so a new but equal item still
                    // rebuilds the handler.
                    val invalid = composable.changedInstance(state) or composable.changedInstance(item)
                    var onItemClick = composable.rememberedValue()
                    // Composer.Empty marks a slot that was never written, which happens on this
                    // row's first composition.
                    if (invalid || onItemClick === Composer.Empty) {
                        // Episodes use code 3, battles 4, companions 6 and prophet stories 7.
                        onItemClick = DispatchAction(state, 3, item)
                        composable.updateRememberedValue(onItemClick)
                    }
                    val onClick = onItemClick as () -> Unit
                    // The inner group closes before the card is composed, so the card's own slots
                    // fall outside it.
                    composable.endReplaceGroup()
                    EpisodeCard(item, onClick, composable, 0)
                    composable.endReplaceGroup()
                }
                1 -> {
                    val item = items[index]
                    item as Battle
                    composable.startReplaceGroup(-224597082)
                    composable.startReplaceGroup(269852516)
                    val invalid = composable.changedInstance(state) or composable.changedInstance(item)
                    var onItemClick = composable.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        onItemClick = DispatchAction(state, 4, item)
                        composable.updateRememberedValue(onItemClick)
                    }
                    val onClick = onItemClick as () -> Unit
                    composable.endReplaceGroup()
                    GhazwaCard(item, onClick, composable, 0)
                    composable.endReplaceGroup()
                }
                2 -> {
                    val item = items[index]
                    item as Companion
                    composable.startReplaceGroup(-995193876)
                    composable.startReplaceGroup(-724836247)
                    val invalid = composable.changedInstance(state) or composable.changedInstance(item)
                    var onItemClick = composable.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        onItemClick = DispatchAction(state, 6, item)
                        composable.updateRememberedValue(onItemClick)
                    }
                    val onClick = onItemClick as () -> Unit
                    composable.endReplaceGroup()
                    CompanionCard(item, onClick, composable, 0)
                    composable.endReplaceGroup()
                }
                else -> {
                    val item = items[index]
                    item as ProphetStory
                    composable.startReplaceGroup(-220934308)
                    composable.startReplaceGroup(269970918)
                    val invalid = composable.changedInstance(state) or composable.changedInstance(item)
                    var onItemClick = composable.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        onItemClick = DispatchAction(state, 7, item)
                        composable.updateRememberedValue(onItemClick)
                    }
                    val onClick = onItemClick as () -> Unit
                    composable.endReplaceGroup()
                    ProphetCard(item, onClick, composable, 0)
                    composable.endReplaceGroup()
                }
            }
        }
    }
}
