/*
 * Computes one day's prayer timetable with the adhan library from coordinates, a calendar instant
 * and a chosen calculation method. buildSchedule maps the method to twilight-angle parameters,
 * gets the five prayer times plus sunrise, and gives each prayer a preferred end, a necessity end
 * and a make-up limit. It then finds the first prayer that starts after the calendar instant, or
 * else recomputes the next day's Fajr, and reports the time left until that prayer.
 * buildScheduleNow makes the same call with the current time. Both calls share the two companion
 * formatters.
 */
package app.prayer

import app.islam.data.DayPrayerSchedule
import app.islam.data.PrayerName
import app.islam.data.PrayerScheduleItem
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.Prayer
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PrayerSchedule {
    companion object {
        /**
         * Both formatters are created once, when the companion is first used, with the default
         * locale and time zone of that moment, so every HH:mm label and date line follows those
         * settings.
         */
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateFormat = SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault())

        /**
         * Returns the five prayers of the calendar's day, each flagged isCurrent from the
         * library's current prayer at the calendar instant, plus the next prayer and the
         * milliseconds left until it starts.
         */
        fun buildSchedule(
            latitude: Double,
            longitude: Double,
            calendar: Calendar,
            method: PrayerCalculationMethod
        ): DayPrayerSchedule {
            val coordinates = Coordinates(latitude, longitude)
            // The calendar's date chooses the day to compute; its time of day matters only for
            // currentPrayer and the next-prayer search.
            val dateComponents = DateComponents.from(calendar.time)

            // Eight methods use explicit Fajr and Isha twilight angles. The rest reuse the
            // library's presets.
            val params = when (method) {
                // The when has no else branch, so it must cover every PrayerCalculationMethod and
                // a new constant needs a case here; the two numbers are the Fajr angle, then the
                // Isha angle.
                PrayerCalculationMethod.FRANCE_12 -> CalculationParameters(12.0, 12.0)
                PrayerCalculationMethod.TUNISIA -> CalculationParameters(18.0, 18.0)
                PrayerCalculationMethod.ALGERIA -> CalculationParameters(18.0, 17.0)
                PrayerCalculationMethod.MWL -> CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
                PrayerCalculationMethod.ISNA -> CalculationParameters(18.0, 18.0)
                PrayerCalculationMethod.MOROCCO -> CalculationParameters(19.0, 17.0)
                PrayerCalculationMethod.TURKEY -> CalculationParameters(18.0, 17.0)
                PrayerCalculationMethod.JAFARI -> CalculationParameters(12.0, 12.0)
                PrayerCalculationMethod.MUSLIM_LEAGUE -> CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
                PrayerCalculationMethod.MAKKAH -> CalculationMethod.UMM_AL_QURA.parameters
                PrayerCalculationMethod.EGYPT -> CalculationMethod.EGYPTIAN.parameters
                PrayerCalculationMethod.TEHRAN -> CalculationParameters(17.7, 14.0)
            }
            // The Shafi madhab is applied whatever the method, so Asr starts when an object's
            // shadow equals its length plus its noon shadow.
            params.madhab = Madhab.SHAFI

            val prayerTimes = PrayerTimes(coordinates, dateComponents, params)

            // This instant is the reference both for finding the upcoming prayer and for computing
            // the remaining time.
            val calendarMillis = calendar.timeInMillis
            val items = mutableListOf<PrayerScheduleItem>()

            val fajrTime    = prayerTimes.fajr
            val sunrise     = prayerTimes.sunrise
            val dhuhrTime   = prayerTimes.dhuhr
            val asrTime     = prayerTimes.asr
            val maghribTime = prayerTimes.maghrib
            val ishaTime    = prayerTimes.isha

            // Nuit islamique : Maghrib(J) → Fajr(J+1), divisée en 3 tiers.
            // tahajjudStart : fin du premier tiers de la nuit.
            val tomorrowFajrTime = fajrTime.time + 24 * 3600_000L
            // Tomorrow's Fajr is taken as today's Fajr plus exactly 24 hours, not recomputed. For
            // example, Maghrib at 20:00 and Fajr at 05:00 give a 9 h night, and tahajjudStart
            // falls at 23:00, which becomes Isha's preferred end.
            val nightDuration  = tomorrowFajrTime - maghribTime.time
            val tahajjudStart  = maghribTime.time + nightDuration / 3

            // Prière du moment
            val currentPrayer = prayerTimes.currentPrayer(calendar.time)

            // Fajr
            val chorouk = fajrTime.time + ((sunrise.time - fajrTime.time) * 0.75).toLong()
            // The preferred window ends 75% of the way from Fajr to sunrise. For example, Fajr at
            // 05:00 and sunrise at 06:20 (80 min) give 06:00. The necessity end and the make-up
            // limit are both sunrise.
            items.add(PrayerScheduleItem(
                type = PrayerName.FAJR,
                timeMillis = fajrTime.time,
                formattedTime = timeFormat.format(fajrTime),
                ikhtiyariEndTime = timeFormat.format(Date(chorouk)),
                daruriEndTime = timeFormat.format(sunrise),
                qadhaLimitTime = timeFormat.format(sunrise),
                qadhaLimitDescription = "Lever du soleil (Chorouk)",
                qadhaLimitMillis = sunrise.time,
                ikhtiyariEndMillis = chorouk,
                isNext = false,
                isCurrent = currentPrayer == Prayer.FAJR
            ))

            // Dhuhr
            items.add(PrayerScheduleItem(PrayerName.DHUHR, dhuhrTime.time, timeFormat.format(dhuhrTime), timeFormat.format(asrTime), timeFormat.format(maghribTime), timeFormat.format(maghribTime), "Coucher du soleil (Maghrib)", maghribTime.time, asrTime.time, isNext = false, isCurrent = currentPrayer == Prayer.DHUHR))

            // Asr
            val endOfOptimalAsr = asrTime.time + ((maghribTime.time - asrTime.time) * 0.65).toLong()
            // The Dhuhr item above is built positionally: its preferred window ends at Asr and its
            // limit is Maghrib. Asr's preferred window ends 65% of the way to Maghrib. For
            // example, Asr at 16:00 and Maghrib at 19:20 (200 min) give 130 min, so the window
            // ends at 18:10.
            items.add(PrayerScheduleItem(
                type = PrayerName.ASR,
                timeMillis = asrTime.time,
                formattedTime = timeFormat.format(asrTime),
                ikhtiyariEndTime = timeFormat.format(Date(endOfOptimalAsr)),
                daruriEndTime = timeFormat.format(maghribTime),
                qadhaLimitTime = timeFormat.format(maghribTime),
                qadhaLimitDescription = "Coucher du soleil (Maghrib)",
                qadhaLimitMillis = maghribTime.time,
                ikhtiyariEndMillis = endOfOptimalAsr,
                isNext = false,
                isCurrent = currentPrayer == Prayer.ASR
            ))

            // Maghrib
            val endOfOptimalIsha = maghribTime.time + 40 * 60_000L
            // Maghrib's preferred window is a fixed 40 minutes, so Maghrib at 20:00 gives 20:40,
            // whatever the Isha time. Its necessity end and limit are the start of Isha.
            items.add(PrayerScheduleItem(
                type = PrayerName.MAGHRIB,
                timeMillis = maghribTime.time,
                formattedTime = timeFormat.format(maghribTime),
                ikhtiyariEndTime = timeFormat.format(Date(endOfOptimalIsha)),
                daruriEndTime = timeFormat.format(ishaTime),
                qadhaLimitTime = timeFormat.format(ishaTime),
                qadhaLimitDescription = "Entrée de l'Isha",
                qadhaLimitMillis = ishaTime.time,
                ikhtiyariEndMillis = endOfOptimalIsha,
                isNext = false,
                isCurrent = currentPrayer == Prayer.MAGHRIB
            ))

            // Isha
            items.add(PrayerScheduleItem(
                type = PrayerName.ISHA,
                timeMillis = ishaTime.time,
                formattedTime = timeFormat.format(ishaTime),
                ikhtiyariEndTime = timeFormat.format(Date(tahajjudStart)),
                daruriEndTime = timeFormat.format(Date(tomorrowFajrTime)),
                qadhaLimitTime = timeFormat.format(Date(tomorrowFajrTime)),
                qadhaLimitDescription = "Aube véritable (Fajr)",
                qadhaLimitMillis = tomorrowFajrTime,
                ikhtiyariEndMillis = tahajjudStart,
                isNext = false,
                isCurrent = currentPrayer == Prayer.ISHA
            ))

            // Trouver la prochaine prière à venir
            val upcomingItem = items.firstOrNull { it.timeMillis > calendarMillis }

            // nextTimeMs = le début de la prière suivante (même si ce n'est pas aujourd'hui)
            val nextPrayerItem: PrayerScheduleItem
            // Both vals are assigned exactly once by the if/else below.
            val nextTimeMs: Long

            // The items were added in time order, so firstOrNull yields the earliest later start.
            // The comparison is strict, so a prayer starting exactly at the calendar instant
            // counts as already begun. Sunrise is not an item and is never chosen as next.
            if (upcomingItem != null) {
                // La prochaine prière est encore aujourd'hui
                nextPrayerItem = upcomingItem
                nextTimeMs = upcomingItem.timeMillis
            } else {
                // Toutes les prières sont passées → on prend la Fajr de demain en "fragment suivant"
                // On calcule l'item Fajr de demain pour le surlignage
                val tomorrowCal = calendar.clone() as Calendar
                // The calendar is cloned, so the caller's Calendar is not moved forward; adding to
                // DAY_OF_YEAR also rolls over into the next year.
                tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)
                val tomorrowComponents = DateComponents.from(tomorrowCal.time)
                // Tomorrow's times are recomputed with the same coordinates and params. Its split
                // point is 75% of Fajr→sunrise, as today's.
                val tomorrowTimes = PrayerTimes(coordinates, tomorrowComponents, params)
                val chorouk = tomorrowTimes.fajr.time + ((tomorrowTimes.sunrise.time - tomorrowTimes.fajr.time) * 0.75).toLong()
                // This item exists only as nextPrayer and is never added to the day's list.
                val item = PrayerScheduleItem(
                    type = PrayerName.FAJR,
                    timeMillis = tomorrowTimes.fajr.time,
                    formattedTime = timeFormat.format(tomorrowTimes.fajr),
                    ikhtiyariEndTime = timeFormat.format(Date(chorouk)),
                    daruriEndTime = timeFormat.format(tomorrowTimes.sunrise),
                    qadhaLimitTime = timeFormat.format(tomorrowTimes.sunrise),
                    qadhaLimitDescription = "Lever du soleil (Chorouk)",
                    qadhaLimitMillis = tomorrowTimes.sunrise.time,
                    ikhtiyariEndMillis = chorouk,
                    isNext = true,
                    isCurrent = false
                )
                nextPrayerItem = item
                nextTimeMs = tomorrowTimes.fajr.time
            }

            // Clamped so that the countdown never goes below zero.
            val remaining = maxOf(nextTimeMs - calendarMillis, 0L)

            // Surlignage de la prochaine prière du jour par 'type'
            val highlighted = items.map { it.copy(isNext = it.type == nextPrayerItem.type && upcomingItem != null) }

            // The highlighting step before this return flags at most one item, since each type
            // appears once, and flags none when all five prayers have begun, even though
            // tomorrow's Fajr shares the FAJR type. nextPrayer always carries isNext true.
            return DayPrayerSchedule(
                gregorianDate = dateFormat.format(calendar.time),
                prayers = ArrayList(highlighted),
                nextPrayer = nextPrayerItem.copy(isNext = true),
                timeRemainingMillis = remaining,
                sunriseTime = timeFormat.format(sunrise)
            )
        }

        /**
         * Uses Calendar.getInstance(), that is, the current instant in the default time zone and
         * locale.
         */
        fun buildScheduleNow(
            latitude: Double,
            longitude: Double,
            method: PrayerCalculationMethod
        ): DayPrayerSchedule = buildSchedule(latitude, longitude, Calendar.getInstance(), method)
    }
}
