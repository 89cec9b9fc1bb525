/*
 * Helpers shared by the UI tests. launchMain starts the activity and keeps its scenario in
 * launched, and closeMain closes that scenario and forgets it. resetAccount drops the account
 * singleton, and launchMain calls it first.
 */
package com.elnovo.app

import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

/** Test helper: starts MainActivity as on any launch after the first (onboarding and "Nouveautés" done). */
private var launched: ActivityScenario<MainActivity>? = null

fun launchMain(): ActivityScenario<MainActivity> {
    resetAccount()
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("elnovo_onboarding_prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("has_seen_welcome_onboarding", true).putInt("last_seen_version_code", 2).commit()
    // A second launch without closeMain replaces launched, so closeMain then closes only the newer
    // scenario.
    return ActivityScenario.launch(MainActivity::class.java).also { launched = it }
}

/** Test helper: forgets the account session that an earlier test's application left in the singleton. */
fun resetAccount() {
    // Passing null as the target works because INSTANCE is a static field.
    briviren.AccountManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** Test helper: closes the activity that launchMain started, so that nothing of it runs on into the next test. */
fun closeMain() {
    launched?.close()
    launched = null
}
