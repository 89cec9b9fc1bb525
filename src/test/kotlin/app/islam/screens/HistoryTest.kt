/*
 * Drives the real main activity under Robolectric to check the history hub's four lists: search,
 * group filter, scrolling and the detail sheets. Each test reaches the Sîrah tab through
 * openSirah, compares the screen with the catalogue data, and closes the activity afterwards.
 * Counting matching nodes with shown lets a test prove that a text is absent.
 */
package app.islam.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextReplacement
import app.islam.data.CompanionGroup
import briviren.CompanionCatalog
import briviren.SeerahContent
import briviren.ProphetCatalog
import com.elnovo.app.closeMain
import com.elnovo.app.launchMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeTheActivity() = closeMain()

    private fun openSirah() {
        launchMain()
        // The bottom tab comes first, then the hub's own Sîrah tab; the hub opens on the names
        // section, so both taps are needed.
        compose.onNodeWithText("Savoir").performClick()
        compose.onNodeWithText("Sîrah").performClick()
    }

    /**
     * Returns 0 rather than failing when no node holds the text.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun theEpisodesAreSearchedAndAnEpisodeOpensInItsSheet() {
        openSirah()
        val first = SeerahContent.seerahEvents[0]
        val second = SeerahContent.seerahEvents[1]
        compose.onNodeWithText(first.titleFrench).assertExists()
        // Searching for the second title must hide the first. An unknown word then hides the
        // second too, and clearing the field brings the whole list back.
        compose.onNode(hasSetTextAction()).performTextReplacement(second.titleFrench)
        assertEquals(0, shown(first.titleFrench))
        compose.onNode(hasSetTextAction()).performTextReplacement("zzzz-introuvable")
        assertEquals(0, shown(second.titleFrench))
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        // The shamâ'il close the list of the Prophet's life.
        val lastTrait = SeerahContent.shamail.last().description
        // A lazy list composes only what is visible, so the last trait has to be scrolled to
        // before it exists. The matcher picks the node that has a vertical scroll range.
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(lastTrait))
        compose.onNodeWithText(lastTrait).assertExists()
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(first.titleFrench))
        // The list is scrolled back to the first episode before the tap, and its sheet then shows
        // the narrative.
        compose.onNodeWithText(first.titleFrench).performClick()
        compose.onNodeWithText(first.narrative).assertExists()
    }

    @Test
    fun theCompanionsAreFilteredByGroupAndOneOpensInItsSheet() {
        openSirah()
        compose.onNodeWithText("Les Compagnons").performClick()
        val companion = CompanionCatalog.companions.first()
        // Any group other than ALL and the companion's own must hide it; first throws if there is
        // no such group.
        val otherGroup = CompanionGroup.entries.first { it != CompanionGroup.ALL && it != companion.role }
        compose.onNodeWithText(companion.nameFrench).assertExists()
        compose.onNodeWithText(otherGroup.label).performClick()
        assertEquals(0, shown(companion.nameFrench))
        // Choosing the companion's own group shows it again, and tapping it opens the biography.
        compose.onNodeWithText(companion.role.label).performClick()
        compose.onNodeWithText(companion.nameFrench).performClick()
        compose.onNodeWithText(companion.biography).assertExists()
    }

    @Test
    fun aBattleShowsItsYearAndPlaceAndOpensItsDetailsList() {
        openSirah()
        compose.onNodeWithText("Batailles & Éthique").performClick()
        val badr = SeerahContent.ghazwaBattles.first()
        compose.onNodeWithText(badr.hijriYear).assertExists()
        compose.onNodeWithText(badr.location).assertExists()
        compose.onNodeWithText(badr.nameFrench).performClick()
        // The sheet's header joins the Hijri year, the Gregorian year in parentheses and the
        // place.
        compose.onNodeWithText("${badr.hijriYear} (${badr.gregorianYear}) • Lieu : ${badr.location}").assertExists()
        compose.onNodeWithText(badr.strategyAndCourse).assertExists()
        // onLast picks the last scrollable node in the tree, taken here as the opened sheet's
        // list, and scrolls it to the last lesson.
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(badr.spiritualLessons.last()))
        compose.onNodeWithText(badr.spiritualLessons.last()).assertExists()
    }

    @Test
    fun aProphetIsFoundByNameAndOpensInItsSheet() {
        openSirah()
        compose.onNodeWithText("Histoires des Prophètes").performClick()
        val prophet = ProphetCatalog.prophets.last()
        compose.onNode(hasSetTextAction()).performTextReplacement(prophet.nameFrench)
        // The search field now holds the name too, so the row is told apart by having no
        // text-setting action.
        compose.onNode(hasText(prophet.nameFrench) and !hasSetTextAction()).performClick()
        compose.onNodeWithText(prophet.narrativeSummary).assertExists()
    }
}
