/*
 * Robolectric tests of adhan scheduling, the alarm receiver, the adhan foreground service, the
 * ongoing prayer notification and the boot receiver, all observed through the shadows of
 * AlarmManager, NotificationManager and MediaPlayer. Tests tied to the time of day first build a
 * SolarClock, which fixes the solar hour by moving the default time zone, and the After method
 * restores that zone. scheduled() turns the alarms into triples, so one assertEquals checks the
 * whole schedule. playerField reads the service's private player by reflection.
 */
package prayer.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import androidx.test.core.app.ApplicationProvider
import app.islam.data.PrayerName
import app.prayer.PrayerCalculationMethod
import briviren.AccountManager
import briviren.PrayerStorage
import com.elnovo.app.SolarClock
import com.elnovo.app.service.AdhanAlarmReceiver
import com.elnovo.app.service.AdhanForegroundService
import com.elnovo.app.service.BootReceiver
import com.elnovo.app.service.PrayerCheckActionReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AdhanAlarmsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private var clock: SolarClock? = null
    /** The service's player, read from its private field. */
    private val playerField = AdhanForegroundService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }

    @After
    fun restoreZone() {
        clock?.restore()
    }

    /** The alarms as (request code, prayer name, adhan type), earliest first. */
    private fun scheduled() = alarms.scheduledAlarms.sortedBy { it.triggerAtTime }.map {
        // shadowOf gives the request code and the intent a PendingIntent was made with; the two
        // extras are read from that intent.
        val pending = shadowOf(it.operation)
        Triple(pending.requestCode, pending.savedIntent.getStringExtra("extra_prayer_name"), pending.savedIntent.getStringExtra("extra_adhan_type"))
    }

    @Test
    fun afternoonSchedulesTheRemainingPrayersOnceEach() {
        // At solar 13.5, Fajr and Dhuhr are past, so only the last three prayers remain. Request
        // codes run from 2000 for Fajr to 2004 for Isha, which puts Asr at 2002.
        clock = SolarClock(13.5)
        AdhanScheduler(context).scheduleAdhans(SolarClock.LATITUDE, clock!!.longitude, PrayerCalculationMethod.MAKKAH, "makkah")
        assertEquals(
            listOf(Triple(2002, "Asr", "makkah"), Triple(2003, "Maghrib", "makkah"), Triple(2004, "Isha", "makkah")),
            scheduled()
        )
    }

    @Test
    fun afterIshaOnlyTomorrowsFajrUnderCode2000() {
        // At solar 22.5 all of today is past, so the next alarm is tomorrow's Fajr, still under
        // code 2000 and set in the future.
        clock = SolarClock(22.5)
        AdhanScheduler(context).scheduleAdhans(SolarClock.LATITUDE, clock!!.longitude, PrayerCalculationMethod.MAKKAH, "zitouna")
        assertEquals(listOf(Triple(2000, "Fajr", "zitouna")), scheduled())
        assertTrue(alarms.scheduledAlarms.single().triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun withoutExactAlarmPermissionTheInexactFallbackIsUsed() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(false)
        AdhanScheduler(context).scheduleAlarm(System.currentTimeMillis() + 60_000, 2001, "Dhuhr", "maghribi")
        val alarm = alarms.scheduledAlarms.single()
        assertTrue(alarm.isAllowWhileIdle)
        assertEquals(2001, shadowOf(alarm.operation).requestCode)
    }

    @Test
    fun alarmStartsTheAdhanServiceWithTheSameExtrasAndRefreshesTheNotification() {
        // A bare intent with only the two extras is enough. The receiver starts the service with
        // them and posts notification 1002, the ongoing prayer notification tested below.
        AdhanAlarmReceiver().onReceive(context, Intent().putExtra("extra_prayer_name", "Asr").putExtra("extra_adhan_type", "makkah"))
        val started = shadowOf(context).nextStartedService
        assertEquals(AdhanForegroundService::class.java.name, started.component!!.className)
        assertEquals("Asr", started.getStringExtra("extra_prayer_name"))
        assertEquals("makkah", started.getStringExtra("extra_adhan_type"))
        assertTrue(notifications.getNotification(1002) != null)
    }

    @Test
    fun serviceShowsTheAdhanNotificationPlaysAndStopsOnCompletionAndOnTheStopAction() {
        // Every media source gets a length of 1000 ms and no preparation delay, so the service's
        // player can load its sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val intent = Intent(context, AdhanForegroundService::class.java).putExtra("extra_prayer_name", "Maghrib").putExtra("extra_adhan_type", "maghribi")
        val controller = Robolectric.buildService(AdhanForegroundService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        // android.title is the key of Notification.EXTRA_TITLE. The adhan runs in the foreground
        // under id 1001, apart from the ongoing notification at 1002.
        assertEquals("C'est l'heure de la prière : Maghrib", notification.extras.getString("android.title"))
        assertEquals("Arrêter l'Adhan", notification.actions.single().title)
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        val player = playerField.get(service) as MediaPlayer
        assertTrue(player.isPlaying)
        shadowOf(player).invokeCompletionListener()
        assertTrue(shadowOf(service).isStoppedBySelf)

        // A new service given only the stop action stops itself without ever posting a foreground
        // notification.
        val stop = Robolectric.buildService(AdhanForegroundService::class.java, Intent(context, AdhanForegroundService::class.java).setAction("action_stop_adhan")).create().startCommand(0, 1).get()
        assertTrue(shadowOf(stop).isStoppedBySelf)
        assertEquals(null, shadowOf(stop).lastForegroundNotification)
    }

    @Test
    fun serviceStopsWhenTheSoundCannotPlay() {
        // A first start plays; a second one whose sound can't load stops the service, which then ends cleanly.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val controller = Robolectric.buildService(AdhanForegroundService::class.java, Intent()).create().startCommand(0, 1)
        // EMULATE makes this player answer calls made in a wrong state as a real player would,
        // instead of ignoring them.
        shadowOf(playerField.get(controller.get()) as MediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        ShadowMediaPlayer.setMediaInfoProvider { null }
        val service = controller.startCommand(0, 2).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertEquals(null, playerField.get(service))
    }

    @Test
    fun notificationTellsWhetherTheCurrentPrayerIsDoneAndMarkDoneStoresIt() {
        clock = SolarClock(13.5)
        // At solar 13.5 the current prayer is Dhuhr, not yet marked, so the notification offers
        // one action to mark it done.
        PrayerNotification.showOngoingNotification(context, SolarClock.LATITUDE, clock!!.longitude, PrayerCalculationMethod.MAKKAH)
        var ongoing = notifications.getNotification(1002)
        assertEquals("🕌 Prière en cours : Dhuhr (الظهر)", ongoing.extras.getString("android.title"))
        assertEquals("✓ Marquer comme faite", ongoing.actions.single().title)
        // The PendingIntent's saved intent is handed straight to the receiver, as a tap on the
        // action would deliver it.
        val mark = shadowOf(ongoing.actions.single().actionIntent).savedIntent

        PrayerCheckActionReceiver().onReceive(context, mark)
        // Statuses are keyed by today's date as yyyy-MM-dd. The date is formatted in the zone
        // SolarClock set, so it names the same day as the prayer times.
        assertTrue(PrayerStorage.getPrayerStatuses(context, java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date()))[PrayerName.DHUHR]!!)

        PrayerNotification.showOngoingNotification(context, SolarClock.LATITUDE, clock!!.longitude, PrayerCalculationMethod.MAKKAH)
        ongoing = notifications.getNotification(1002)
        assertEquals("🕌 Dhuhr : Accomplie ✓", ongoing.extras.getString("android.title"))
        assertTrue(ongoing.extras.getString("android.text")!!.startsWith("Prochaine : Asr à "))
        // Once the prayer is stored as done, the notification has no actions at all: null rather
        // than an empty array.
        assertEquals(null, ongoing.actions)
    }

    @Test
    fun bootReschedulesForASessionWithNotificationsOnly() {
        // A fresh session has notifications on, so boot schedules the remaining adhans, each with
        // the session's adhan type.
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(scheduled().isNotEmpty())
        assertTrue(scheduled().all { it.third == "zitouna" })

        alarms.scheduledAlarms.forEach { (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it.operation!!) }
        AccountManager.getInstance(context).prefs.edit().putBoolean("pref_notif", false).commit()
        // The session's preferences are replaced with the reloaded settings, so authState also
        // holds notifications off.
        AccountManager.getInstance(context).stateFlow.value = (AccountManager.getInstance(context).authState.value as app.islam.data.Authenticated)
            .let { it.copy(preferences = AccountManager.getInstance(context).loadSettings()) }
        BootReceiver().onReceive(context, Intent("android.intent.action.QUICKBOOT_POWERON"))
        assertFalse(scheduled().isNotEmpty())
    }
}
