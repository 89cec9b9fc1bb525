package prayer.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.islam.data.PrayerName
import app.prayer.PrayerCalculationMethod
import app.prayer.PrayerSchedule
import com.elnovo.app.service.AdhanAlarmReceiver
import java.util.Calendar

/**
 * Schedules adhan alarms through AlarmManager. Each alarm is a broadcast to AdhanAlarmReceiver,
 * and its request code identifies it.
 */
class AdhanScheduler(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Programme une alarme (exacte si possible) pour un horaire de prière.
     *
     * @param triggerTimeMillis Timestamp du déclenchement
     * @param requestCode Code unique pour identifier le PendingIntent
     * @param prayerName Nom de la prière
     * @param adhanType Type de Adhan
     */
    fun scheduleAlarm(
        triggerTimeMillis: Long,
        requestCode: Int,
        prayerName: String?,
        adhanType: String?
    ) {
        // The receiver reads the prayer name and adhan type from these extras, so the key strings
        // must match on both sides.
        val intent = Intent(context, AdhanAlarmReceiver::class.java).apply {
            putExtra("extra_prayer_name", prayerName)
            putExtra("extra_adhan_type", adhanType)
        }

        // A PendingIntent with the same receiver and request code counts as the same one.
        // FLAG_UPDATE_CURRENT rewrites its extras, and scheduling it again replaces the alarm
        // already pending.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Utiliser setExactAndAllowWhileIdle pour le déclenchement précis même en mode Doze
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Sur Android 12+, vérifier si on peut programmer des alarmes exactes
            if (alarmManager.canScheduleExactAlarms()) {
                // Since Android 12, setExactAndAllowWhileIdle throws SecurityException when exact
                // alarms are not allowed, so the permission is checked first. The fallback alarm
                // may fire late.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTimeMillis,
                    pendingIntent
                )
            } else {
                // Fallback : alarme inexacte mais fonctionnelle
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTimeMillis,
                    pendingIntent
                )
            }
        } else {
            // Below Android 12 no exact-alarm permission exists, so the exact call is always made.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTimeMillis,
                pendingIntent
            )
        }
    }

    /**
     * Programme toutes les alarmes Adhan pour la journée courante.
     *
     * @param latitude Latitude GPS
     * @param longitude Longitude GPS
     * @param method Méthode de calcul dynamique
     * @param adhanType Type d'Adhan de l'utilisateur
     */
    fun scheduleAdhans(
        latitude: Double,
        longitude: Double,
        method: PrayerCalculationMethod,
        adhanType: String
    ) {
        // Captured once so that every prayer and the next-prayer check use the same cutoff.
        val now = System.currentTimeMillis()
        val timeFormat = PrayerSchedule.timeFormat
        val calendar = Calendar.getInstance()

        // Construction dynamique de l'agenda pour l'instant actuel
        val schedule = PrayerSchedule.buildSchedule(latitude, longitude, calendar, method)
        // Sunrise and already-passed times get no alarm. Request codes are 2000 plus the list
        // index, so the list order decides which alarm each code replaces.
        schedule.prayers.forEachIndexed { index, item ->
            if (item.type != PrayerName.SUNRISE && item.timeMillis > now) {
                scheduleAlarm(
                    triggerTimeMillis = item.timeMillis,
                    requestCode = 2000 + index,
                    prayerName = item.type.label,
                    adhanType = adhanType
                )
            }
        }

        // Programmer l'alarme pour la prochaine prière
        val next = schedule.nextPrayer
        // Uses the request code of the list entry of the same prayer, so a next prayer of today
        // replaces its own alarm rather than adding a second one; tomorrow's Fajr takes 2000.
        if (next.timeMillis > now) {
            scheduleAlarm(
                triggerTimeMillis = next.timeMillis,
                requestCode = 2000 + schedule.prayers.indexOfFirst { it.type == next.type },
                prayerName = next.type.label,
                adhanType = adhanType
            )
        }
    }
}
