/*
 * Checks that PrayerSchedule.buildSchedule gives the same times as the Adhan library for fixed
 * moments in Paris, Tunis and Tehran. Each test builds its moment with at(), which pins the JVM
 * default zone to Paris; @After puts back the saved zone. One test traces how each prayer's
 * optimal end and last limit come from neighbouring times. Another checks the roll-over to
 * tomorrow's Fajr after Isha. The last test checks that completion is stored under a key that
 * holds today's date.
 */
package app.prayer

import app.islam.data.PrayerName
import briviren.PrayerStorage
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.core.app.ApplicationProvider

@RunWith(RobolectricTestRunner::class)
class PrayerScheduleTest {
    /**
     * The zone is read when the test object is built, before at() changes the default, so
     * restore() can put back the original.
     */
    private val savedZone = TimeZone.getDefault()
    private val paris = TimeZone.getTimeZone("Europe/Paris")

    @After
    fun restore() = TimeZone.setDefault(savedZone)

    /**
     * The month is 0-based, like the Calendar constants the callers pass. clear() zeroes the
     * seconds and milliseconds, so the instant is exact. The default zone is set too, so code that
     * reads the JVM default sees the same Paris day.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Calendar {
        TimeZone.setDefault(paris)
        return Calendar.getInstance(paris).apply { clear(); set(year, month, day, hour, minute) }
    }

    @Test
    fun scheduleForAKnownDayMatchesTheAdhanLibrary() {
        val calendar = at(2026, Calendar.MARCH, 21, 9, 0)
        val schedule = PrayerSchedule.buildSchedule(48.8566, 2.3522, calendar, PrayerCalculationMethod.MWL)
        // The app's MWL method is expected to match the library's Muslim World League angles with
        // the Shafi Asr shadow rule.
        val params = CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters.apply { madhab = Madhab.SHAFI }
        val expected = PrayerTimes(Coordinates(48.8566, 2.3522), DateComponents.from(calendar.time), params)
        assertEquals(listOf(PrayerName.FAJR, PrayerName.DHUHR, PrayerName.ASR, PrayerName.MAGHRIB, PrayerName.ISHA), schedule.prayers.map { it.type })
        // Within a second: the library's times carry the milliseconds of the moment they are computed.
        val times = listOf(expected.fajr, expected.dhuhr, expected.asr, expected.maghrib, expected.isha).map { it.time }
        times.zip(schedule.prayers.map { it.timeMillis }).forEach { (library, app) -> assertEquals(library.toDouble(), app.toDouble(), 999.0) }
        // 09:00 falls after Fajr's time and before Dhuhr: Dhuhr is next, and the countdown runs to it.
        assertEquals(PrayerName.DHUHR, schedule.nextPrayer.type)
        assertEquals((expected.dhuhr.time - calendar.timeInMillis).toDouble(), schedule.timeRemainingMillis.toDouble(), 999.0)
        // Only index 1, Dhuhr, is flagged as next.
        assertEquals(listOf(false, true, false, false, false), schedule.prayers.map { it.isNext })
    }

    @Test
    fun eachCityMethodGivesItsOwnFajrAngle() {
        val calendar = at(2026, Calendar.JUNE, 1, 12, 0)
        // prayers[0] is Fajr, as the order checked in the first test shows.
        val france = PrayerSchedule.buildSchedule(48.8566, 2.3522, calendar, PrayerCalculationMethod.FRANCE_12).prayers[0].timeMillis
        val tunisia = PrayerSchedule.buildSchedule(48.8566, 2.3522, calendar, PrayerCalculationMethod.TUNISIA).prayers[0].timeMillis
        // A smaller depression angle (12° against 18°) puts Fajr later.
        assertTrue(france > tunisia)
        // Every method must build a schedule for Tunis without throwing.
        for (method in PrayerCalculationMethod.values()) {
            PrayerSchedule.buildSchedule(36.8065, 10.1815, calendar, method)
        }
        // Tehran's own angles: Fajr at 17.7°, Isha at 14°.
        val tehran = PrayerSchedule.buildSchedule(35.6892, 51.389, calendar, PrayerCalculationMethod.TEHRAN).prayers
        // The two arguments are the Fajr and Isha depression angles.
        val expected = PrayerTimes(Coordinates(35.6892, 51.389), DateComponents.from(calendar.time), CalculationParameters(17.7, 14.0).apply { madhab = Madhab.SHAFI })
        assertEquals(expected.fajr.time.toDouble(), tehran[0].timeMillis.toDouble(), 999.0)
        // Index 4 is Isha.
        assertEquals(expected.isha.time.toDouble(), tehran[4].timeMillis.toDouble(), 999.0)
    }

    @Test
    fun optimalAndLastLimitsOfEachPrayer() {
        val calendar = at(2026, Calendar.MARCH, 21, 9, 0)
        val schedule = PrayerSchedule.buildSchedule(48.8566, 2.3522, calendar, PrayerCalculationMethod.MWL)
        val (fajr, dhuhr, asr, maghrib, isha) = schedule.prayers
        // Fajr's last limit is sunrise, as the after-Isha test confirms against the library.
        val sunrise = fajr.qadhaLimitMillis
        // Fajr's optimal time ends three quarters of the way to sunrise. For Fajr at 05:00 and
        // sunrise at 06:20, 80 minutes times 0.75 ends it at 06:00.
        assertEquals(fajr.timeMillis + ((sunrise - fajr.timeMillis) * 0.75).toLong(), fajr.ikhtiyariEndMillis)
        // Dhuhr has no split of its own: its optimal time ends when Asr starts, and it is still
        // valid until Maghrib.
        assertEquals(asr.timeMillis, dhuhr.ikhtiyariEndMillis)
        assertEquals(maghrib.timeMillis, dhuhr.qadhaLimitMillis)
        // Asr's optimal time takes 65% of the span to Maghrib.
        assertEquals(asr.timeMillis + ((maghrib.timeMillis - asr.timeMillis) * 0.65).toLong(), asr.ikhtiyariEndMillis)
        assertEquals(maghrib.timeMillis, asr.qadhaLimitMillis)
        // Maghrib gets a fixed 40 minutes, and it is valid until Isha.
        assertEquals(maghrib.timeMillis + 40 * 60_000L, maghrib.ikhtiyariEndMillis)
        assertEquals(isha.timeMillis, maghrib.qadhaLimitMillis)
        // Tomorrow's Fajr is taken as today's Fajr plus exactly 24 hours.
        val nextFajr = fajr.timeMillis + 24 * 3_600_000L
        // Isha's optimal time ends one third of the night after Maghrib. With Maghrib at 19:00 and
        // the next Fajr at 05:00, it ends at 22:20.
        assertEquals(maghrib.timeMillis + (nextFajr - maghrib.timeMillis) / 3, isha.ikhtiyariEndMillis)
        assertEquals(nextFajr, isha.qadhaLimitMillis)
        // The qadha window is [optimal end, last limit).
        assertFalse(asr.isInQadhaPeriod(asr.ikhtiyariEndMillis - 1))
        assertTrue(asr.isInQadhaPeriod(asr.ikhtiyariEndMillis))
        // The last limit itself is outside the window, so the end is exclusive.
        assertFalse(asr.isInQadhaPeriod(asr.qadhaLimitMillis))
    }

    @Test
    fun afterIshaTheNextPrayerIsTomorrowsFajrSplitLikeToday() {
        val calendar = at(2026, Calendar.MARCH, 21, 23, 50)
        val schedule = PrayerSchedule.buildSchedule(48.8566, 2.3522, calendar, PrayerCalculationMethod.MWL)
        val params = CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters.apply { madhab = Madhab.SHAFI }
        // The clone leaves the test moment unchanged.
        val tomorrow = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
        val t = PrayerTimes(Coordinates(48.8566, 2.3522), DateComponents.from(tomorrow.time), params)
        assertEquals(PrayerName.FAJR, schedule.nextPrayer.type)
        val next = schedule.nextPrayer
        assertEquals(t.fajr.time.toDouble(), next.timeMillis.toDouble(), 1000.0)
        // The roll-over Fajr uses tomorrow's sunrise as its last limit and the same 75% split as
        // today.
        assertEquals(t.sunrise.time.toDouble(), next.qadhaLimitMillis.toDouble(), 1000.0)
        assertEquals(next.timeMillis + ((next.qadhaLimitMillis - next.timeMillis) * 0.75).toLong(), next.ikhtiyariEndMillis)
        // Today's flags show no next prayer, because the next one belongs to tomorrow.
        assertTrue(schedule.prayers.none { it.isNext })
        // Isha is the prayer in progress at 23:50.
        assertTrue(schedule.prayers.single { it.isCurrent }.type == PrayerName.ISHA)
    }

    @Test
    fun completionIsKeptUnderTodaysKeyOnly() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        PrayerStorage.setPrayerCompleted(context, PrayerName.ASR, true)
        // The date is formatted in the default locale, the same way the key is expected to hold
        // it.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
        // Mode 0 is MODE_PRIVATE. The key is "prayer_", the date, "_" and the prayer name.
        assertTrue(context.getSharedPreferences("elnovo_prayer_tracking", 0).getBoolean("prayer_${today}_ASR", false))
        assertTrue(PrayerStorage.getPrayerStatuses(context, today)[PrayerName.ASR]!!)
        // A different date has its own key, so the same prayer reads as not done there.
        assertFalse(PrayerStorage.getPrayerStatuses(context, "2000-01-01")[PrayerName.ASR]!!)
        assertEquals(1, PrayerStorage.countCompletedPrayers(context))
    }
}
