package com.elnovo.app

import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

/** Test helper: starts MainActivity as on any launch after the first (onboarding and "Nouveautés" done). */
fun launchMain(): ActivityScenario<MainActivity> {
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("elnovo_onboarding_prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("has_seen_welcome_onboarding", true).putInt("last_seen_version_code", 2).commit()
    return ActivityScenario.launch(MainActivity::class.java)
}
