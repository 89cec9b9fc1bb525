/*
 * Drives the main prayer screen through launchMain and Compose test finders. The tests cover the
 * city picker, the alarms and notification set up at launch, marking a prayer done across a
 * recreate, the low alarm volume card, the streak sheet and its share intent, and the live
 * countdown. The tests check effects through storage, the account state and Robolectric shadows of
 * system services, not through screen text alone.
 */
package app.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.semantics.getOrNull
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
    /**
     * A getter, so the date is worked out at each use and not fixed when the test object is built.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Test
    fun prayerTimesForTheChosenCityWithTheNextPrayerAndTheCityPicker() {
        launchMain()
        // With no city chosen, the screen shows Paris.
        compose.onNodeWithText("Paris, France").assertExists()
        compose.onNodeWithText("PROCHAINE PRIÈRE").assertExists()
        compose.onNodeWithText("Changer de ville").performClick()
        compose.onNodeWithText("SÉLECTIONNER VOTRE VILLE").assertExists()
        // The unmerged tree is searched because the label sits inside merged rows. Three cities
        // carry it.
        compose.onAllNodesWithText("France • Angle 12°", useUnmergedTree = true).assertCountEquals(3)
        compose.onNodeWithText("Lyon, France").performClick()
        compose.onNodeWithText("Lyon, France").assertExists()
        // Choosing a city closes the picker and shows the new name.
        compose.onNodeWithText("SÉLECTIONNER VOTRE VILLE").assertDoesNotExist()
    }

    @Test
    fun launchSchedulesTheDaysAdhansAndShowsThePrayerNotification() {
        launchMain()
        compose.waitForIdle()
        assertTrue(shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.isNotEmpty())
        // Launch must post a notification under id 1002.
        assertNotNull(shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1002))
    }

    @Test
    fun markingAPrayerDoneIsStoredCountedAndKeptAfterARestart() {
        val scenario = launchMain()
        val manager = AccountManager.getInstance(context)
        // The cast throws unless launch left the account authenticated. The logged total is read
        // before the tap.
        val before = (manager.authState.value as Authenticated).stats.totalPrayersLogged
        // The first check button belongs to Fajr, as the next assertion shows.
        compose.onAllNodesWithContentDescription("Check prayer")[0].performClick()
        assertTrue(PrayerStorage.getPrayerStatuses(context, today)[PrayerName.FAJR]!!)
        assertEquals(before + 1, (manager.authState.value as Authenticated).stats.totalPrayersLogged)

        // Recreating the activity makes the screen load the mark from storage again.
        scenario.recreate()
        // Loaded as done, the same tick now unmarks it; unmarking doesn't count down.
        compose.onAllNodesWithContentDescription("Check prayer")[0].performClick()
        assertFalse(PrayerStorage.getPrayerStatuses(context, today)[PrayerName.FAJR]!!)
        assertEquals(before + 1, (manager.authState.value as Authenticated).stats.totalPrayersLogged)
    }

    @Test
    fun aLowAlarmVolumeIsWarnedAndSetToHalf() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
        // Flags 0 sets the volume with no system UI.
        audio.setStreamVolume(android.media.AudioManager.STREAM_ALARM, 1, 0)
        launchMain()
        val max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_ALARM)
        // The percent uses integer division. If the maximum were 7, level 1 would show 14%.
        compose.onNodeWithText("Volume d'alarme faible (${100 / max}%)").assertExists()
        compose.onNodeWithText("Régler à 50 %").performClick()
        // Half the maximum, rounded down: the card shows the new level.
        assertEquals(max / 2, audio.getStreamVolume(android.media.AudioManager.STREAM_ALARM))
        // Set to max / 2 and shown as (max / 2) * 100 / max. For a maximum of 7, that is level 3
        // and 42%.
        compose.onNodeWithText("Volume d'alarme faible (${(max / 2) * 100 / max}%)").assertExists()
        compose.onNodeWithText("Ignorer").performClick()
        // A substring match, so the card must be gone whatever percent it showed.
        compose.onNodeWithText("Volume d'alarme faible", substring = true).assertDoesNotExist()
    }

    @Test
    fun theStreakAndBadgesSheetAndSharingTheStreak() {
        launchMain()
        compose.onNodeWithText("🏅 Ma série & mes badges").performClick()
        compose.onNodeWithText("🏆 Badges & Récompenses Spirituelles").assertExists()
        // The first badge asks for one day of streak, which every session has.
        compose.onNodeWithText("1 / 7 débloqués").assertExists()
        compose.onNodeWithText("Notifier & Partager la Streak").performClick()
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("Ma Flamme de Prière sur Ihdina", shared.getStringExtra(android.content.Intent.EXTRA_SUBJECT))
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("Série continue : 1 jours consécutifs"))
    }

    @Test
    fun theCountdownTicksAsTimePasses() {
        launchMain()
        val countdown = Regex("\\d\\d:\\d\\d:\\d\\d")
        // Finds the first node whose text matches HH:MM:SS and joins its text, so the two readings
        // can be compared.
        fun shown() = compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("countdown") { node ->
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { countdown.matches(it.text) } == true
        }).fetchSemanticsNodes().firstOrNull()?.config?.get(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString()
        val before = shown()
        // The sleep moves the real clock by more than a second. Advancing the test clock then lets
        // pending frames and delays run, so the screen can recompute the time left.
        Thread.sleep(1100)
        compose.mainClock.advanceTimeBy(2000)
        assertTrue(before != null && shown() != before)
    }
}
