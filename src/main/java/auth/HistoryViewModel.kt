/*
 * Holds the history hub's state as StateFlows that the screen collects and changes only through
 * the select and update methods. The four content lists are read from their catalogues once, when
 * the view model is built. Everything else starts at tab 0, an empty query, the ALL group and
 * nothing opened.
 */
package auth

import androidx.lifecycle.ViewModel
import app.islam.data.Battle
import app.islam.data.Companion
import app.islam.data.CompanionGroup
import app.islam.data.ProphetStory
import app.islam.data.SeerahEpisode
import briviren.CompanionCatalog
import briviren.ProphetCatalog
import briviren.SeerahContent
import kotlinx.coroutines.flow.MutableStateFlow

/** The sîrah and history: the four lists, the tab, the shared search, the group filter and the opened item of each list. */
class HistoryViewModel : ViewModel() {
    /**
     * Fixed for the view model's life; no method here replaces them.
     */
    val episodes: List<SeerahEpisode> = SeerahContent.seerahEvents
    val battles: List<Battle> = SeerahContent.ghazwaBattles
    val companions: List<Companion> = CompanionCatalog.companions
    val prophets: List<ProphetStory> = ProphetCatalog.prophets

    val tabIndex = MutableStateFlow(0)
    val searchQuery = MutableStateFlow("")
    val companionGroupFilter = MutableStateFlow(CompanionGroup.ALL)
    /**
     * Each selected item is null while nothing in its list is open, and passing null to the
     * matching select method closes it again.
     */
    val selectedEpisode = MutableStateFlow<SeerahEpisode?>(null)
    val selectedBattle = MutableStateFlow<Battle?>(null)
    val selectedCompanion = MutableStateFlow<Companion?>(null)
    val selectedProphet = MutableStateFlow<ProphetStory?>(null)

    fun selectTab(index: Int) {
        tabIndex.value = index
    }

    fun updateSearchQuery(value: String) {
        searchQuery.value = value
    }

    fun selectCompanionGroup(group: CompanionGroup) {
        companionGroupFilter.value = group
    }

    fun selectEpisode(value: SeerahEpisode?) {
        selectedEpisode.value = value
    }

    fun selectBattle(value: Battle?) {
        selectedBattle.value = value
    }

    fun selectCompanion(value: Companion?) {
        selectedCompanion.value = value
    }

    fun selectProphet(value: ProphetStory?) {
        selectedProphet.value = value
    }
}
