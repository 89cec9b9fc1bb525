/*
 * Compose tests under Robolectric of the Profile screen's account flows: sign-up with an e-mailed
 * code, sign-in, sign-out and saved settings. Before each test the auth preferences are cleared
 * and the AccountManager singleton is dropped. A VerificationEmailReceiver is then started, with
 * VerificationEmailSender pointed at it, so the codes the app sends can be read back from the
 * inbox. After each test the activity and receiver are closed and the preferences cleared again.
 * manager and user are getters read anew on every use, so they follow the instance that
 * resetAccount replaces and the session as it changes.
 */
package auth

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.test.core.app.ApplicationProvider
import app.islam.data.Authenticated
import briviren.AccountManager
import briviren.VerificationEmailSender
import com.elnovo.app.launchMain
import emailreceiver.VerificationEmailReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var inbox: VerificationEmailReceiver
    private val manager get() = AccountManager.getInstance(context)
    /**
     * Guests are Authenticated too, with isGuest set; any other state makes this cast throw.
     */
    private val user get() = (manager.authState.value as Authenticated).user

    @Before
    fun pointTheSenderHere() {
        // commit finishes clearing the file before it returns, so the launch that follows starts
        // from empty auth preferences.
        context.getSharedPreferences("nur_salat_auth_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        com.elnovo.app.resetAccount()
        inbox = VerificationEmailReceiver()
        VerificationEmailSender.endpoint = inbox.url
    }

    @After
    fun stopTheReceiver() {
        com.elnovo.app.closeMain()
        inbox.stop()
        // Lets the writes of the session that a test signed in land, then forgets it.
        compose.waitForIdle()
        manager.prefs.edit().clear().commit()
    }

    /**
     * Finds a text field by its label: the one node that accepts text input and carries that text.
     * onNode fails if none or several match.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun openSignIn() {
        launchMain()
        compose.onNodeWithText("Profil").performClick()
        compose.onAllNodesWithText("Connexion")[0].performClick()
    }

    /**
     * Polls for up to five seconds for any node whose text contains the given text; on timeout,
     * waitUntil throws ComposeTimeoutException.
     */
    private fun waitFor(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun signUpWithTheEmailedCode() {
        openSignIn()
        compose.onNodeWithText("Inscription").performClick()
        field("Nom complet").performTextInput("Amina")
        field("Adresse email").performTextInput("amina@example.org")
        field("Mot de passe").performTextInput("secret12")
        compose.onNodeWithText("Créer un compte").performScrollTo().performClick()
        waitFor("Vérification de l'adresse email")
        val code = inbox.lastCodeFor("amina@example.org")
        assertNotNull(code)
        // Types a code sure to differ from the one sent: 111111 if the mail held 000000, otherwise
        // 000000.
        field("Code de validation").performTextInput(if (code == "000000") "111111" else "000000")
        compose.onNodeWithText("Vérifier le code").performScrollTo().performClick()
        waitFor("Code de vérification incorrect ou expiré.")

        compose.onNodeWithText("Renvoyer le code").performScrollTo().performClick()
        // The two messages are the first code and the resent one, so lastCodeFor then gives the
        // newer code.
        compose.waitUntil(5_000) { inbox.messages.size == 2 }
        val fresh = inbox.lastCodeFor("amina@example.org")!!
        // Replacing rather than adding text overwrites the wrong code typed earlier instead of
        // appending to it.
        field("Code de validation").performTextReplacement(fresh)
        compose.onNodeWithText("Vérifier le code").performScrollTo().performClick()
        compose.waitUntil(5_000) { !user.isGuest }
        assertEquals("Amina", user.name)
        assertEquals("amina@example.org", user.email)
        // The password is kept hashed, never as typed.
        assertFalse(manager.prefs.getString("registered_pass", null)!!.contains("secret12"))
    }

    /** Registers amina@example.org (password secret12), then signs in with her e-mail and [password]. */
    private fun signInAsAmina(password: String) {
        openSignIn()
        // The account is written straight into the preferences after launch. Its password is
        // stored as hashPassword returns it, the hashed form the sign-up test finds there.
        manager.prefs.edit().putString("registered_email", "amina@example.org").putString("registered_pass", manager.hashPassword("secret12")).commit()
        field("Adresse email").performTextInput("amina@example.org")
        field("Mot de passe").performTextInput(password)
        compose.onNodeWithText("Se connecter").performClick()
    }

    @Test
    fun signInWithARegisteredAccountAWrongPasswordAndAsGuest() {
        signInAsAmina("wrong!")
        waitFor("Email ou mot de passe incorrect.")
        assertTrue(user.isGuest)
        // No password written in the app opens an account.
        for ((email, password) in listOf("dev@studio.example" to "DEV_PASSWORD_PLACEHOLDER", "demo@app-one.example" to "password123")) {
            field("Adresse email").performTextReplacement(email)
            field("Mot de passe").performTextReplacement(password)
            compose.onNodeWithText("Se connecter").performClick()
            compose.waitForIdle()
            assertTrue(user.isGuest)
        }
        field("Adresse email").performTextReplacement("amina@example.org")
        field("Mot de passe").performTextReplacement("secret12")
        compose.onNodeWithText("Se connecter").performClick()
        compose.waitForIdle()
        compose.waitUntil(5_000) { !user.isGuest }
        assertEquals("amina@example.org", user.email)
        assertFalse(user.id.startsWith("guest_"))
        // An account seeded in the preferences signs in already verified, with no code step.
        assertTrue(user.isEmailVerified)
        compose.onNodeWithText("amina@example.org").assertExists()
        compose.onNodeWithText("Serviteur d'Allah").assertExists()
    }

    @Test
    fun aSignedInUserSignsOutFromTheProfileAboveTheCredits() {
        signInAsAmina("secret12")
        compose.waitUntil(5_000) { !user.isGuest }
        // The list composes only the items near the view, so it is scrolled by index until the
        // credits line exists; the sign-out button lies above it.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Développé avec amour & dévotion par author.example"))
        compose.onNodeWithText("Se déconnecter").performScrollTo().performClick()
        // This is checked right after the click, with no wait: the session is a guest again at
        // once.
        assertTrue(user.isGuest)
        compose.onNodeWithText("Se déconnecter").assertDoesNotExist()
    }

    @Test
    fun settingsAreSavedAndKeptForTheNextLaunch() {
        // Every media source reports a length of 1000 ms and no preparation delay, so any sound
        // the screen plays can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        launchMain()
        compose.onNodeWithText("Profil").performClick()
        compose.onNodeWithText("🕋 Makkah").performScrollTo().performClick()
        // The choice shows in the session's preferences at once, before Apply is tapped.
        assertEquals("makkah", (manager.authState.value as Authenticated).preferences.adhanAudioId)
        compose.onNodeWithText("Makkah Al-Mukarramah").assertExists()
        // The switches: notifications then haptics, both on by default.
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        // The notifications switch is saved as soon as it flips, with no Apply, while haptics
        // stays on.
        assertFalse(manager.loadSettings().notificationsEnabled)
        assertTrue(manager.loadSettings().hapticsEnabled)
        // Apply stores the chosen adhan in the saved settings that loadSettings reads back.
        compose.onNodeWithText("Appliquer").performScrollTo().performClick()
        assertEquals("makkah", manager.loadSettings().adhanAudioId)
    }
}
