package com.elnovo.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import briviren.PrayerStorage
import prayer.alarm.PrayerNotification
import app.islam.data.PrayerName

/**
 * Récepteur de diffusion pour cocher une prière en un clic depuis la notification.
 */
class PrayerCheckActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == "com.elnovo.app.ACTION_MARK_PRAYER_DONE") {
            val prayerTypeStr = intent.getStringExtra("extra_prayer_type")
            if (prayerTypeStr != null) {
                try {
                    // valueOf throws on an unknown name. The catch below swallows that, so nothing
                    // is marked or shown.
                    val prayerType = PrayerName.valueOf(prayerTypeStr)
                    // Marquer la prière comme accomplie
                    PrayerStorage.setPrayerCompleted(context, prayerType, true)
                    
                    // The toast and the notification refresh run only after the prayer has been
                    // stored.
                    android.widget.Toast.makeText(
                        context,
                        "✓ ${prayerType.label} marquée comme accomplie !",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                    
                    // Rafraîchir la notification de prière
                    PrayerNotification.showDefaultNotification(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
