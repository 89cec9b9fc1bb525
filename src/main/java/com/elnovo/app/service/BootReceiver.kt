package com.elnovo.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import briviren.AccountManager
import prayer.alarm.AdhanScheduler
import app.islam.data.Authenticated
import app.prayer.PrayerCalculationMethod

/**
 * Reprogramme les Adhans au démarrage du téléphone.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // QUICKBOOT_POWERON is accepted too, alongside the standard boot broadcast.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED || 
            intent.action == "android.intent.action.QUICKBOOT_POWERON") {
            
            val scheduler = AdhanScheduler(context)
            
            // Lecture de l'état de session courant
            val sessionState = AccountManager.getInstance(context)
                .authState
                .value
            
            if (sessionState is Authenticated) {
                val prefs = sessionState.preferences
                // Alarms are rescheduled only when the user has notifications enabled.
                if (prefs.notificationsEnabled) {
                    // Coordonnées fixes (Paris)
                    scheduler.scheduleAdhans(
                        latitude = 48.8566,
                        longitude = 2.3522,
                        method = PrayerCalculationMethod.FRANCE_12,
                        adhanType = prefs.adhanAudioId
                    )
                }
            }
        }
    }
}
