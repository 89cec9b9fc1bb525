package app.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.islam.data.Authenticated
import app.islam.data.PrayerName
import briviren.AccountManager
import briviren.PrayerStorage
import com.elnovo.app.launchMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrayerScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @org.junit.After
    fun closeTheActivity() = com.elnovo.app.closeMain()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Test
    fun prayerTimesForTheChosenCityWithTheNextPrayerAndTheCityPicker() {
        launchMain()
        compose.onNodeWithText("Paris, France").assertExists()
        compose.onNodeWithText("PROCHAINE PRIÈRE").assertExists()
        compose.onNodeWithText("Changer de ville").performClick()
        compose.onNodeWithText("SÉLECTIONNER VOTRE VILLE").assertExists()
        compose.onAllNodesWithText("France • Angle 12°", useUnmergedTree = true).assertCountEquals(3)
        compose.onNodeWithText("Lyon, France").performClick()
        compose.onNodeWithText("Lyon, France").assertExists()
        compose.onNodeWithText("SÉLECTIONNER VOTRE VILLE").assertDoesNotExist()
    }

    @Test
    fun launchSchedulesTheDaysAdhansAndShowsThePrayerNotification() {
        launchMain()
        compose.waitForIdle()
        assertTrue(shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.isNotEmpty())
        assertNotNull(shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1002))
    }

    @Test
    fun markingAPrayerDoneIsStoredCountedAndKeptAfterARestart() {
        val scenario = launchMain()
        val manager = AccountManager.getInstance(context)
        val before = (manager.authState.value as Authenticated).stats.totalPrayersLogged
        compose.onAllNodesWithContentDescription("Check prayer")[0].performClick()
        assertTrue(PrayerStorage.getPrayerStatuses(context, today)[PrayerName.FAJR]!!)
        assertEquals(before + 1, (manager.authState.value as Authenticated).stats.totalPrayersLogged)

        scenario.recreate()
        // Loaded as done, the same tick now unmarks it; unmarking doesn't count down.
        compose.onAllNodesWithContentDescription("Check prayer")[0].performClick()
        assertFalse(PrayerStorage.getPrayerStatuses(context, today)[PrayerName.FAJR]!!)
        assertEquals(before + 1, (manager.authState.value as Authenticated).stats.totalPrayersLogged)
    }
}
