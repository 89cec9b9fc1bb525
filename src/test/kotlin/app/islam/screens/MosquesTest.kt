/*
 * Tests the mosque feature: the home screen's mosque row and iqâmah sheet, parsing of the bundled
 * mosque file with its defaults, clock arithmetic for iqâmah times, and the great-circle distance.
 * Only the first test launches the activity; the others call the functions directly.
 */
package app.islam.screens

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.distanceKm
import com.elnovo.app.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MosquesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @org.junit.After
    fun closeTheActivity() = com.elnovo.app.closeMain()

    @Test
    fun theMosqueRowOpensItsIqamahSheetAndTheListWithDistances() {
        launchMain()
        // Paris' nearest mosque, with the next prayer's iqâmah.
        compose.onNodeWithText("Grande Mosquée de Paris").performClick()
        compose.onNodeWithText("HORAIRES D'IQÂMAH • MOSQUÉE").assertExists()
        compose.onNodeWithText("12:30 • 13:30").assertExists()
        compose.onAllNodesWithText("(+20 min)", substring = true)[0].assertExists()
        compose.onNodeWithText("Marquer").performClick()
        // Marquer opens the mosque chooser, which lists the other mosques along with their
        // distances.
        compose.onNodeWithText("CHOISIR UNE MOSQUÉE").assertExists()
        compose.onNodeWithText("Grande Mosquée de Lyon").assertExists()
        val paris = loadMosques(ApplicationProvider.getApplicationContext()).first { it.id == "paris_grande_mosquee" }
        // The test computes the distance to the Paris mosque from the same starting point and
        // formats it with the same pattern. String.format uses the default locale, so the decimal
        // separator follows that locale.
        compose.onNodeWithText("%.1f km".format(distanceKm(48.8566, 2.3522, paris.latitude, paris.longitude))).assertExists()
    }

    @Test
    fun theDataFileParsesWithDefaultsForWhatAMosqueLeavesOut() {
        // Clearing the cache makes loadMosques parse the file again instead of reusing an earlier
        // test's result.
        cachedMosques = null
        val mosques = loadMosques(ApplicationProvider.getApplicationContext<Context>())
        assertEquals(5, mosques.size)
        val marseille = mosques.first { it.id == "marseille_mosquee" }
        // Marseille leaves out its delays, Jumu'ah times and slug, so the defaults show: 20, 15,
        // 15, 5 and 15 minutes, no times and no slug.
        assertEquals(listOf(20, 15, 15, 5, 15), marseille.iqamaDelays.let { listOf(it.fajr, it.dhuhr, it.asr, it.maghrib, it.isha) })
        assertTrue(marseille.jumuahTimes.isEmpty())
        assertEquals(null, marseille.mawaqitSlug)
        assertEquals(36.7975, mosques.first { it.id == "zitouna" }.latitude, 0.0)
    }

    @Test
    fun iqamahTimesCarryAcrossTheHourAndMidnight() {
        // 12:50 + 15 carries into 13:05, 23:50 + 20 wraps to 00:10, and 00:10 − 20 wraps back to
        // 23:50; a time with seconds comes back unchanged.
        assertEquals("13:05", formatTimeWithOffset("12:50", 15))
        assertEquals("00:10", formatTimeWithOffset("23:50", 20))
        assertEquals("23:50", formatTimeWithOffset("00:10", -20))
        assertEquals("12:30:00", formatTimeWithOffset("12:30:00", 5))
    }

    @Test
    fun distanceIsTheGreatCircleOne() {
        // The same point gives 0. 111.19 km is the arc of one degree on a sphere of radius 6371 km
        // (6371 × π / 180), and Paris to Tunis is allowed 15 km of slack.
        assertEquals(0.0, distanceKm(48.85, 2.35, 48.85, 2.35), 1e-9)
        // One degree of latitude along a meridian.
        assertEquals(111.19, distanceKm(0.0, 0.0, 1.0, 0.0), 0.01)
        // Paris to Tunis, about 1,480 km.
        assertEquals(1480.0, distanceKm(48.8566, 2.3522, 36.8065, 10.1815), 15.0)
    }
}
