/*
 * The Android compose rule launches MainActivity before start runs, so the first dump shows the
 * first screen. Each dump waits for the UI to settle before printing. The receiver's inbox is
 * printed, then stopped, once all taps are done.
 */
package com.elnovo.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): launches MainActivity in Robolectric from the app's own manifest and
 * resources, prints the screen's semantics tree, then taps each label of -Dtaps (comma-separated),
 * in order, printing the screen after each. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun printScreen(title: String) {
        compose.waitForIdle()
        println("===== $title =====")
        // Dialogs and popups have semantics roots of their own, so all roots are printed; onRoot
        // would fail when there are several.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        for (i in 0 until roots.fetchSemanticsNodes().size) println(roots[i].printToString(maxDepth = Int.MAX_VALUE))
    }

    @Test
    fun start() {
        // The verification e-mails go to the stand-in receiver on this machine.
        val inbox = emailreceiver.VerificationEmailReceiver()
        briviren.VerificationEmailSender.endpoint = inbox.url
        printScreen("Ihdina")
        // An unset or empty taps property gives one empty label, which the filter drops, so
        // nothing is tapped. The value " Profil , Connexion" gives Profil, then Connexion.
        System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { label ->
            val node = compose.onAllNodesWithText(label, useUnmergedTree = true)[0]
            // Scrolling fails for a node outside any scrolling container; that failure is ignored
            // and the click still happens.
            runCatching { node.performScrollTo() }
            node.performClick()
            printScreen("after tapping \"$label\"")
        }
        inbox.messages.forEach { println("E-mail to ${it.email}: ${it.message}") }
        inbox.stop()
    }
}
