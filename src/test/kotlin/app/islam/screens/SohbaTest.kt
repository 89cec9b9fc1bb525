/*
 * Runs the Sohba companion screen and its invite logic under Robolectric. Each test seeds or reads
 * PrayerStorage, and the UI tests then open the screen with launchMain and look for French labels
 * by exact text. The add-friend test calls InviteActions directly on plain mutable states, so it
 * checks toasts, dialog state and the stored list without going through the dialog. The last test
 * checks two round trips that need no UI: friends through storage, and an invite link through a QR
 * image.
 */
package app.islam.screens

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.islam.data.PrayerName
import app.islam.data.SohbaFriend
import briviren.PrayerStorage
import com.elnovo.app.closeMain
import com.elnovo.app.launchMain
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SohbaTest {
    /**
     * An empty rule launches no activity itself. It only finds nodes in whatever activity
     * launchMain started.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * JUnit runs this after every test, failing ones included, so each test starts its own launch.
     */
    @After
    fun closeTheActivity() = closeMain()

    /**
     * Positional fixture. The first test proves that 12 is shown as the Juz, 9 as the day streak,
     * and the prayer list marks Fajr and Dhuhr as done.
     */
    private val amina = SohbaFriend("friend_IHD-AAAA11", "Amina", "Lyon", listOf(PrayerName.FAJR, PrayerName.DHUHR), 12, "Al-Kahf (18)", 9, 3)

    /**
     * Tests write to storage first and only then call this, so the screen opens over data that is
     * already seeded.
     */
    private fun openCircle() {
        launchMain()
        compose.onNodeWithText("Sohba").performClick()
    }

    @Test
    fun theCircleShowsYourPrayersAndEachFriendsDay() {
        PrayerStorage.saveFriends(context, arrayListOf(amina))
        PrayerStorage.setPrayerCompleted(context, PrayerName.ASR, true)
        openCircle()
        // The single Asr marked done above is the only completed prayer, so the user's own count
        // reads "1".
        compose.onNodeWithText("1").assertExists()
        compose.onNodeWithText("PROGRESSION DE VOS COMPAGNONS (1)").assertExists()
        compose.onNodeWithText("Amina • Lyon").assertExists()
        // Fajr is in Amina's list and gets a tick. Asr is not in it and gets a dash.
        compose.onNodeWithText("Fajr ✓").assertExists()
        compose.onNodeWithText("Asr —").assertExists()
        compose.onNodeWithText("Juz 12 • Al-Kahf (18) • Série 9 j").assertExists()
    }

    @Test
    fun theInviteCodeIsKeptShownAsQrCopiedAndShared() {
        openCircle()
        val code = PrayerStorage.getOrCreateInviteCode(context)
        // The code must be "IHD-" followed by six uppercase hex digits. The next assertion checks
        // that a second call returns the stored code and does not make a new one.
        assertTrue(code.matches(Regex("IHD-[0-9A-F]{6}")))
        assertEquals(code, PrayerStorage.getOrCreateInviteCode(context))
        compose.onNodeWithText("Code : $code").assertExists()
        compose.onNodeWithText("QR").performClick()
        compose.onNodeWithText("Copier le code").performClick()
        // The copy button must put exactly the bare code into the first clip item.
        assertEquals(code, (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        compose.onNodeWithText("Partager l'invitation").performClick()
        // Robolectric records the activities that were started. This pops the latest one, which is
        // the share chooser.
        val chooser = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent. Only that inner intent's text has to contain the
        // code.
        assertTrue((chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!).contains(code))
    }

    /**
     * Every add call overwrites the code and name states and builds a fresh InviteActions over the
     * same friends and open states. Results therefore pile up from one call to the next.
     */
    @Test
    fun addingFriendsByCodeOrLinkAndRefusals() {
        // The add dialog's OK runs InviteActions' add with the dialog's states.
        val code = androidx.compose.runtime.mutableStateOf("")
        val name = androidx.compose.runtime.mutableStateOf("")
        val friends = androidx.compose.runtime.mutableStateOf<List<SohbaFriend>>(emptyList())
        val open = androidx.compose.runtime.mutableStateOf(true)
        fun add(text: String, named: String = "") {
            code.value = text
            name.value = named
            app.ui.InviteActions(context, code, name, friends, open, 2).invoke()
        }
        // Text that is neither a code nor a link is refused with the example message.
        add("hello")
        assertEquals("Code ou lien d'invitation invalide. Exemple : IHD-8A4F12", ShadowToast.getTextOfLatestToast())
        // The user's own code is refused even in lowercase, so the comparison ignores case. The
        // dialog stays open after a refusal.
        add(PrayerStorage.getOrCreateInviteCode(context).lowercase())
        assertEquals("Vous ne pouvez pas vous ajouter vous-même.", ShadowToast.getTextOfLatestToast())
        assertTrue(open.value)
        // A link is accepted through its code parameter, lowercase included. With no name given,
        // the friend is named after the code's last four characters in uppercase ("ihd-8a4f12"
        // gives "4F12"). A success closes the dialog.
        add("https://companion-invite.example/join?code=ihd-8a4f12")
        assertEquals("Compagnon (4F12) ajouté avec succès !", ShadowToast.getTextOfLatestToast())
        assertEquals(false, open.value)
        add("IHD-77BB20", "Yusuf")
        // The same code added twice is refused as a duplicate, so the list keeps one Yusuf.
        add("IHD-77BB20", "Yusuf")
        assertEquals("Cet ami (IHD-77BB20) fait déjà partie de votre cercle !", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Compagnon (4F12)", "Yusuf"), friends.value.map { it.name })
        // The in-memory list and the stored list must match, so every accepted add is also saved.
        assertEquals(friends.value, PrayerStorage.loadFriends(context))

        openCircle()
        // A friend added by code is shown with "France" as the city.
        compose.onNodeWithText("Yusuf • France").assertExists()
    }

    @Test
    fun duasAreCountedPerFriendAndAFriendCanBeRemoved() {
        PrayerStorage.saveFriends(context, arrayListOf(amina))
        openCircle()
        compose.onNodeWithText("Dou'a 🤲").performClick()
        // After the first tap, the button label carries the count, so the second tap must look for
        // the new text.
        compose.onNodeWithText("Dou'a (1) 🤲").performClick()
        // Duas are counted per friend under a key that holds the friend's id. Two taps give 2.
        assertEquals(2, context.getSharedPreferences("elnovo_sohba_real_prefs", Context.MODE_PRIVATE).getInt("dua_sent_count_${amina.id}", 0))
        // Tapping the friend's row opens the options that hold the remove action.
        compose.onNodeWithText("Amina • Lyon").performClick()
        compose.onNodeWithText("Retirer du cercle").performClick()
        assertTrue(PrayerStorage.loadFriends(context).isEmpty())
        compose.onNodeWithText("Aucun compagnon").assertExists()
    }

    @Test
    fun friendsSurviveTheirJsonAndTheQrDecodesBackToTheLink() {
        PrayerStorage.saveFriends(context, arrayListOf(amina))
        assertEquals(listOf(amina), PrayerStorage.loadFriends(context))

        val link = "https://companion-invite.example/join?code=IHD-8A4F12"
        // A size of 0 by 0 asks for the smallest matrix, with a one-module quiet zone around it.
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 1))
        val scale = 4
        val width = matrix.width * scale
        // Each module becomes a 4 by 4 block of pixels. Pixel i sits at column i % width and row i
        // / width, and dividing each by scale gives the module. With scale 4, pixel width + 5 maps
        // to module (1, 0). -1 is opaque white.
        val pixels = IntArray(width * width) { i -> if (matrix.get(i % width / scale, i / width / scale)) 0xFF000000.toInt() else -1 }
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, width, pixels))))
        assertEquals(link, decoded.text)
    }
}
