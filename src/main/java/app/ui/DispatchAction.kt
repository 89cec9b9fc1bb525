/*
 * Runs one of eleven fixed state updates picked by kind, so one no-argument callback type can
 * serve many UI events. Target and argument are untyped and are cast to whatever the chosen kind
 * expects. A type mismatch throws ClassCastException when the action runs, not when it is built.
 * Kinds 0 to 9 write the argument into a view-model state or a map. Any other kind swaps the roles
 * and writes target into argument.
 */
package app.ui

import androidx.compose.runtime.MutableState
import auth.AqidaViewModel
import app.islam.data.AllahName
import app.islam.data.AqidaBook
import app.islam.data.AqidaChapter
import app.islam.data.Ayah
import app.islam.data.Battle
import app.islam.data.Companion
import app.islam.data.CompanionGroup
import app.islam.data.DhikrItem
import app.islam.data.NameCategory
import app.islam.data.ProphetStory
import app.islam.data.SeerahEpisode
import auth.HistoryViewModel
import auth.NamesViewModel

class DispatchAction(
    private val target: Any,
    private val kind: Int,
    private val argument: Any
) : () -> Unit {

    override operator fun invoke() {
        // Each branch writes a single value and returns, and nothing is read back. The kind number
        // alone decides which types the casts demand.
        when (kind) {
            0 -> {
                val arg = this.argument as AqidaBook
                val target = this.target as AqidaViewModel
                // Chapters are replaced before the selection is cleared, so a chapter picked from
                // the previous book does not stay selected beside the new list.
                target.currentChapters.value = arg.chapters
                target.selectedChapter.value = null
            }
            1 -> {
                val target = this.target as AqidaViewModel
                target.selectedChapter.value = this.argument as AqidaChapter
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val target = this.target as MutableMap<String, Int>
                val dhikr = this.argument as DhikrItem
                // Sets this dhikr's count to zero and adds the entry if its id was absent. Entries
                // under other ids keep their values.
                target[dhikr.dhikrId] = 0
            }
            3 -> {
                val target = this.target as HistoryViewModel
                target.selectedEpisode.value = this.argument as SeerahEpisode
            }
            4 -> {
                val target = this.target as HistoryViewModel
                target.selectedBattle.value = this.argument as Battle
            }
            5 -> {
                val arg = this.argument as CompanionGroup
                val target = this.target as HistoryViewModel
                target.companionGroupFilter.value = arg
            }
            6 -> {
                val arg = this.argument as Companion
                val target = this.target as HistoryViewModel
                target.selectedCompanion.value = arg
            }
            7 -> {
                val target = this.target as HistoryViewModel
                target.selectedProphet.value = this.argument as ProphetStory
            }
            8 -> {
                val arg = this.argument as NameCategory
                val target = this.target as NamesViewModel
                target.category.value = arg
            }
            9 -> {
                val target = this.target as NamesViewModel
                target.selected.value = this.argument as AllahName
            }
            else -> {
                // Any kind outside 0 to 9, negative ones included, lands here. Here argument is
                // the state holder and target is the value, the reverse of every other branch.
                @Suppress("UNCHECKED_CAST")
                val state = this.argument as MutableState<Ayah?>
                state.value = this.target as Ayah
            }
        }
    }
}
