package com.elnovo.app.service

import prayer.alarm.PrayerNotification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Récepteur déclenché à l'heure de la prière.
 * Il démarre le `AdhanForegroundService` qui joue l'Adhan, puis met à jour la notification de prière.
 */
class AdhanAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val prayerName = intent.getStringExtra("extra_prayer_name") ?: "Prière"
        // Missing extras fall back to defaults, so the service always receives both values.
        val adhanType = intent.getStringExtra("extra_adhan_type") ?: "maghribi"

        // Lancer le service au premier plan
        val serviceIntent = Intent(context, AdhanForegroundService::class.java).apply {
            putExtra("extra_prayer_name", prayerName)
            putExtra("extra_adhan_type", adhanType)
        }
        // Android requires a service started this way to call startForeground within a few
        // seconds.
        context.startForegroundService(serviceIntent)
        
        // Mettre à jour la notification de prière de l'application
        try {
            // This runs after the service is started. A failure here is only logged and does not
            // stop playback.
            PrayerNotification.showDefaultNotification(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
