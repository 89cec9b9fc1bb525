/*
 * Compose tests under Robolectric of the Adhkâr section: its tasbih counter and its list of adhkar
 * filtered by category. openWorship goes through launchMain, so each test starts on the main
 * screen with a fresh account session, and the After method closes that activity again. Tap counts
 * are checked on screen and, for the tasbih, also in the totalTasbihCount of AccountManager's
 * Authenticated state. The adhkar test takes its expected titles and repetition counts from
 * BrivirenCatalog rather than from fixed values.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.islam.data.Authenticated
import app.islam.data.DhikrCategory
import briviren.AccountManager
import briviren.BrivirenCatalog
import com.elnovo.app.launchMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorshipTest {
    /**
     * An empty rule hosts no activity of its own, so the tests work on whichever activity
     * launchMain starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @org.junit.After
    fun closeTheActivity() = com.elnovo.app.closeMain()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun openWorship() {
        launchMain()
        compose.onNodeWithText("Adhkâr").performClick()
    }

    @Test
    fun tasbihCountsEachTapIntoTheStatsPastTheGoalAndResets() {
        openWorship()
        val manager = AccountManager.getInstance(context)
        val before = (manager.authState.value as Authenticated).stats.totalTasbihCount
        compose.onNodeWithText("Chapelet (Tasbih)").performClick()
        compose.onNodeWithText("Objectif: 33").assertExists()
        // Thirty-four taps is one past the goal of 33. The screen then shows 34 and the stored
        // total rises by 34, so counting goes on past the goal.
        repeat(34) { compose.onNodeWithText("Objectif: 33").performClick() }
        compose.onNodeWithText("34").assertExists()
        assertEquals(before + 34, (manager.authState.value as Authenticated).stats.totalTasbihCount)
        // The 33rd tap completed the goal: the word moved on from the first.
        compose.onNodeWithText("الْحَمْدُ لِلَّهِ").assertExists()
        // Choosing the 99 goal starts the count again from 0, as the next two checks show.
        compose.onNodeWithText("99").performClick()
        compose.onNodeWithText("Objectif: 99").assertExists()
        compose.onNodeWithText("0").assertExists()
        repeat(2) { compose.onNodeWithText("Objectif: 99").performClick() }
        compose.onNodeWithText("Réinitialiser", useUnmergedTree = true).assertDoesNotExist()
        compose.onAllNodesWithText("2")[0].assertExists()
    }

    @Test
    fun adhkarFilteredByCategoryAndADhikrCountsToItsRepetitionsAndResets() {
        openWorship()
        compose.onNodeWithText(DhikrCategory.SLEEP.label).performClick()
        // The first sleep title must be shown, and no title of another category may be. A title
        // shared across categories would make this check fail.
        val sleep = BrivirenCatalog.adhkars.filter { it.category == DhikrCategory.SLEEP }
        compose.onNodeWithText(sleep.first().title).assertExists()
        BrivirenCatalog.adhkars.filter { it.category != DhikrCategory.SLEEP }.forEach {
            compose.onNodeWithText(it.title).assertDoesNotExist()
        }
        val dhikr = BrivirenCatalog.adhkars.first { it.targetCount > 1 }
        compose.onNodeWithText(dhikr.category.label).performClick()
        // With a targetCount of 3, the first tap turns 0 / 3 into 1 / 3, and the loop taps 1 / 3
        // and 2 / 3, giving Complété (3/3). The first 0 / N node is taken because other adhkar may
        // show the same label; after that, each k / N must match exactly one node.
        compose.onAllNodesWithText("Réciter : 0 / ${dhikr.targetCount}")[0].performClick()
        for (k in 1 until dhikr.targetCount) compose.onNodeWithText("Réciter : $k / ${dhikr.targetCount}").performClick()
        // At its repetitions the dhikr is complete, and a further tap doesn't count past them.
        compose.onNodeWithText("Complété (${dhikr.targetCount}/${dhikr.targetCount})").performClick()
        compose.onNodeWithText("Complété (${dhikr.targetCount}/${dhikr.targetCount})").assertExists()
        compose.onNodeWithContentDescription("Réinitialiser").performClick()
        compose.onAllNodesWithText("Réciter : 0 / ${dhikr.targetCount}")[0].assertExists()
        compose.onNodeWithText("Complété (${dhikr.targetCount}/${dhikr.targetCount})").assertDoesNotExist()
    }
}
