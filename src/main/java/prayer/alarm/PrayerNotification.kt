package prayer.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.islam.data.PrayerName
import app.prayer.PrayerCalculationMethod
import app.prayer.PrayerSchedule
import com.elnovo.app.MainActivity
import com.elnovo.app.R
import com.elnovo.app.service.PrayerCheckActionReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the single persistent notification showing the current prayer, whether it is checked for
 * today, and a shortcut to mark it done.
 */
object PrayerNotification {

    private const val ONGOING_CHANNEL_ID = "nur_salat_ongoing_channel"
    /**
     * A fixed ID makes every call replace the same notification instead of stacking new ones.
     */
    private const val ONGOING_NOTIFICATION_ID = 1002

    private fun createOngoingNotificationChannel(context: Context) {
        // Creating a channel that already exists does not change its importance, so this can run
        // on every refresh.
        val channel = NotificationChannel(
            ONGOING_CHANNEL_ID,
            "Prière en cours & Rappel",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Notification permanente affichant la prière en cours et le rappel de validation"
            setShowBadge(false)
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    @JvmStatic
    fun showOngoingNotification(context: Context, lat: Double, lng: Double, method: PrayerCalculationMethod) {
    // 1. Création du canal de notification permanent (IMPORTANCE_LOW : ni son ni vibration à chaque rafraîchissement)
    createOngoingNotificationChannel(context)

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // 3. Chargement et calcul dynamique de la prière actuelle/prochaine pour cette position
    val schedule = PrayerSchedule.buildScheduleNow(lat, lng, method)
    val prayers = schedule.prayers

    // Identifier la prière en cours (actuellement dans son créneau horaire)
    var active = prayers.find { it.isCurrent && it.type != PrayerName.SUNRISE }

    // Returns the last non-sunrise prayer whose time has passed. Before the first one, it returns
    // Fajr. If there is no Fajr entry, activePrayerType below still falls back to FAJR.
    if (active == null) {
        // Fallback si aucun créneau n'est actuellement actif :
        // on prend la dernière prière déjà passée, sinon Fajr
        val validPrayers = prayers.filter { it.type != PrayerName.SUNRISE }
        active = validPrayers.lastOrNull { it.timeMillis <= System.currentTimeMillis() }
            ?: prayers.find { it.type == PrayerName.FAJR }
    }

    val activePrayerType = active?.type ?: PrayerName.FAJR
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    val prefs = context.getSharedPreferences("elnovo_prayer_tracking", Context.MODE_PRIVATE)
    // The key looks like "prayer_2024-05-01_FAJR". The check receiver gets the same enum name, so
    // both must build it identically.
    val isDone = prefs.getBoolean("prayer_${today}_${activePrayerType.name}", false)

    // 4. Préparation des textes (titre et description dynamiques)
    val timeRemainingMs = schedule.timeRemainingMillis
    // Both values truncate. For example, 5_430_000 ms gives 1h 30min, and anything under 60 s
    // shows "0min".
    val hours = (timeRemainingMs / (1000 * 60 * 60)).toInt()
    val minutes = ((timeRemainingMs / (1000 * 60)) % 60).toInt()
    
    val remainingText = if (hours > 0) "${hours}h ${minutes}min" else "${minutes}min"

    val title: String
    val text: String

    val label = activePrayerType.label
    if (isDone) {
        title = "🕌 $label : Accomplie ✓"
        val next = schedule.nextPrayer
        text = "Prochaine : ${next.type.label} à ${next.formattedTime} (dans $remainingText)"
    } else {
        title = "🕌 Prière en cours : $label (${activePrayerType.arabicLabel})"
        // If there is no limit time, this suffix is empty and the text ends after the reminder.
        val limitText = active?.qadhaLimitTime?.let { " • Limite : $it" } ?: ""
        text = "\u26A0\uFE0F Non cochée ! Pensez à l'accomplir" + limitText
    }

    // 5. Configuration de l'Intent pour ouvrir l'application au clic sur la notification

    val openAppIntent = Intent(context, MainActivity::class.java).apply {
        // Brings an existing MainActivity to the front instead of stacking a new instance.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    val openAppPendingIntent = PendingIntent.getActivity(
        context, 10, openAppIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val builder = NotificationCompat.Builder(context, ONGOING_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_popup0)
        .setContentTitle(title)
        .setContentText(text)
        .setContentIntent(openAppPendingIntent)
        .setOngoing(true) // Ne peut pas être balayée (permanente)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setCategory(NotificationCompat.CATEGORY_STATUS)
        .setSilent(true) // Ne fait pas de bruit (pas de vibrations ni sons) lors des mises à jour

    // 6. Ajout d'un bouton d'action dynamique pour cocher immédiatement la prière sans ouvrir l'app
    if (!isDone) {
        // The action only exists while the prayer is unchecked. A refresh after checking it
        // removes the button.
        val checkIntent = Intent(context, PrayerCheckActionReceiver::class.java).apply {
            action = "com.elnovo.app.ACTION_MARK_PRAYER_DONE"
            putExtra("extra_prayer_type", activePrayerType.name)
        }
        // A fixed request code 20 with FLAG_UPDATE_CURRENT means each refresh overwrites the
        // prayer type extra on the single action intent.
        val checkPendingIntent = PendingIntent.getBroadcast(
            context, 20, checkIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.addAction(
            android.R.drawable.checkbox_on_background,
            "✓ Marquer comme faite",
            checkPendingIntent
        )
    }

    // 7. Déclenchement/Rafraîchissement silencieux de la notification persistante
    notificationManager.notify(ONGOING_NOTIFICATION_ID, builder.build())
    }

    /**
     * Always uses FRANCE_12, whatever method the user chose elsewhere.
     */
    fun showDefaultNotification(context: Context) {
        // Coordonnées de secours (ex: Paris / France)
        showOngoingNotification(context, 48.8566, 2.3522, PrayerCalculationMethod.FRANCE_12)
    }
}
