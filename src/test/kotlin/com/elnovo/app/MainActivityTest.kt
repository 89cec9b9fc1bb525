/*
 * First-run tests. The rule launches MainActivity itself, without launchMain, so no onboarding
 * flag is written beforehand and the welcome screen comes first. One test walks from the welcome
 * screen, through Commencer and the what's-new screen, to the main screen, and checks it stays
 * there after the activity is recreated. The other ends onboarding through Passer.
 */
package com.elnovo.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstRunShowsWelcomeThenMainScreenRememberedOnRelaunch() {
        compose.onNodeWithText("Bienvenue dans Ihdina").assertExists()
        compose.onNodeWithText("Commencer").performClick()
        compose.onNodeWithText("NOUVEAUTÉS DE LA VERSION").assertExists()
        compose.onNodeWithText("Fermer").performScrollTo().performClick()
        compose.onNodeWithText("NOUVEAUTÉS DE LA VERSION").assertDoesNotExist()
        compose.onNodeWithText("Adhkâr").assertExists()
        compose.onNodeWithText("Bienvenue dans Ihdina").assertDoesNotExist()
        // recreate destroys and rebuilds the activity, and neither onboarding screen comes back.
        compose.activityRule.scenario.recreate()
        compose.onNodeWithText("Adhkâr").assertExists()
        compose.onNodeWithText("Bienvenue dans Ihdina").assertDoesNotExist()
        compose.onNodeWithText("NOUVEAUTÉS DE LA VERSION").assertDoesNotExist()
    }

    @Test
    fun skipAlsoFinishesOnboarding() {
        compose.onNodeWithText("Passer").performScrollTo().performClick()
        compose.onNodeWithText("Adhkâr").assertExists()
    }
}
