/*
 * Exercises the Quran tab through the real activity: opening a surah, tajweed colouring read back
 * from the text's span styles, verse search, the verse sheet's actions, recitation with
 * Robolectric's media player shadow, auto-scroll speed and the khatm counter. Two tests call
 * PlaybackCompletionListener and CounterStepAction directly, with no UI. Surah 67 and its first
 * verse are looked up for each test instance and serve as the usual fixture.
 */
package app.islam.screens

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.prayer.ArabicMarks
import app.ui.CounterStepAction
import briviren.Surahs
import com.elnovo.app.closeMain
import com.elnovo.app.launchMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import app.ui.PlaybackCompletionListener
import org.robolectric.shadow.api.Shadow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuranTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * first throws if the surah list has no number 67, which fails every test that uses it.
     */
    private val mulk = Surahs.surahs.first { it.number == 67 }
    private val firstVerse = mulk.verses[0]

    @After
    fun closeTheActivity() = closeMain()

    private fun openMulk() {
        launchMain()
        compose.onNodeWithText("Coran").performClick()
        compose.onNodeWithText("Al-Mulk").performClick()
    }

    /**
     * Reads the unmerged Text node to reach the verse's own AnnotatedString. Each span becomes its
     * start index paired with its colour, so colouring is compared by position.
     */
    private fun arabicSpans(arabic: String = firstVerse.arabicHafs): List<Pair<Int, Any>> {
        val text = compose.onNodeWithText(arabic, useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsProperties.Text].first() as AnnotatedString
        return text.spanStyles.map { it.start to it.item.color }
    }

    @Test
    fun aSurahOpensFromTheListWithItsHeaderBasmalaAndVerses() {
        openMulk()
        // The header joins the transliterated and French names. The basmala is then matched as a
        // substring, followed by the verse's translation and phonetics.
        compose.onNodeWithText("Sourate Al-Mulk (La Royauté)").assertExists()
        compose.onNodeWithText("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650", substring = true).assertExists()
        compose.onNodeWithText(firstVerse.translationFr).assertExists()
        compose.onNodeWithText(firstVerse.phonetic).assertExists()
    }

    @Test
    fun tajweedColoursTheIkhfaTanweenAndTheFinalMaddAndTurnsOff() {
        openMulk()
        val arabic = firstVerse.arabicHafs
        val tanween = arabic.indexOf('\u064d')
        val finalYa = arabic.lastIndexOf('\u064a')
        // Exactly two spans are expected: ikhfa at the tanween and madd at the last ya. They are
        // compared as sets, so their order doesn't matter.
        assertEquals(setOf(tanween to ArabicMarks.ikhfaColor, finalYa to ArabicMarks.maddAridColor), arabicSpans().toSet())
        compose.onNodeWithText("Tajweed: Activé").performClick()
        compose.onNodeWithText("Tajweed: Off").assertExists()
        // Turning tajweed off leaves the text with no span styles at all.
        assertTrue(arabicSpans().isEmpty())
    }

    @Test
    fun ghunnahColoursTheMeemWithShaddaInAyatAlKursi() {
        val kursi = Surahs.surahs.first { it.number == 2 }.verses.first { it.numberInSurah == 255 }.arabicHafs
        launchMain()
        compose.onNodeWithText("Coran").performClick()
        compose.onNodeWithText("Al-Baqarah").performClick()
        // مِّ of مِّنْ (meem, kasra, shadda) takes the ghunnah colour; the tanweens, the sakin noons and the last ya keep theirs.
        val meem = kursi.indexOf("\u0645\u0650\u0651\u0646\u0652")
        val (idgham, ikhfa) = ArabicMarks.idghamColor to ArabicMarks.ikhfaColor
        // The spans are compared as a list, so they must come in exactly this order, with the
        // meem's span among them.
        assertEquals(
            listOf(75 to idgham, 88 to idgham, 143 to ikhfa, 168 to ikhfa, 269 to idgham, meem to ArabicMarks.ghunnaColor, 409 to ArabicMarks.maddAridColor),
            arabicSpans(kursi),
        )
    }

    @Test
    fun theSurahListIsSearchedThroughItsVersesAndFindsNothingForAnUnknownWord() {
        launchMain()
        compose.onNodeWithText("Coran").performClick()
        // Only Ayat al-Kursi's phonetic line holds it.
        compose.onNode(hasSetTextAction()).performTextInput("al-qayyūm")
        compose.onNodeWithText("Al-Baqarah").assertExists()
        compose.onNodeWithText("Al-Mulk").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextReplacement("zzzz")
        compose.onNodeWithText("Al-Baqarah").assertDoesNotExist()
        // Effacer clears the field, and the whole list comes back.
        compose.onNodeWithContentDescription("Effacer").performClick()
        compose.onNodeWithText("Al-Mulk").assertExists()
    }

    @Test
    fun theVerseSheetSharesCopiesMarksAndShowsTheTafsir() {
        openMulk()
        // The verse is tapped again before each action, so every action starts from an opened
        // sheet.
        compose.onNodeWithText(firstVerse.translationFr).performClick()
        compose.onNodeWithText("Afficher l'Exégèse & Tafsir Ibn Kathir").performClick()
        compose.onNodeWithText(firstVerse.tafsirFr).assertExists()
        compose.onNodeWithText(firstVerse.translationFr).performClick()
        compose.onNodeWithText("Copier le texte arabe").performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied clip holds the verse's Arabic Hafs text.
        assertEquals(firstVerse.arabicHafs, clip.getItemAt(0).text)
        compose.onNodeWithText(firstVerse.translationFr).performClick()
        compose.onNodeWithText("Marquer comme Checkpoint de Telralor").performClick()
        assertEquals("📍 Marque-page Telralor enregistré : Sourate Al-Mulk, V.1", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText(firstVerse.translationFr).performClick()
        compose.onNodeWithText("Partager ce Verset Béni").performClick()
        // Sharing starts a chooser that carries the shared intent in EXTRA_INTENT. That intent's
        // text holds the surah's name, its Arabic name and the reference 67:1.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("— Sourate Al-Mulk (${mulk.arabicName}) [67:1]"))
    }

    @Test
    fun theRecitationPlaysPausesAndEnds() {
        // Every media source gets a 1000 ms duration and no preparation delay, and the create
        // listener captures the shadow of the player the screen builds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        var recitation: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> recitation = shadow }
        openMulk()
        compose.onNodeWithText("Écouter").performClick()
        // runOnIdle waits until Compose is idle, so the click's effects are applied before the
        // check runs.
        compose.runOnIdle { assertTrue(recitation!!.isReallyPlaying) }
        compose.onNodeWithText("Pause").performClick()
        compose.runOnIdle { assertFalse(recitation!!.isReallyPlaying) }
        // A second Écouter resumes the same captured player and shows Pause again.
        compose.onNodeWithText("Écouter").performClick()
        compose.onNodeWithText("Pause").assertExists()
        compose.runOnIdle { assertTrue(recitation!!.isReallyPlaying) }
    }

    @Test
    fun theEndOfARecitationReleasesItsPlayer() {
        val player = MediaPlayer()
        val playing = mutableStateOf<Any?>(true)
        val held = mutableStateOf<Any?>(player)
        // On completion, playing turns false, the held player is dropped, and the player ends in
        // the END state that a released player has.
        PlaybackCompletionListener(player, playing, held).onCompletion(player)
        assertEquals(false, playing.value)
        assertEquals(null, held.value)
        assertEquals("END", Shadow.extract<ShadowMediaPlayer>(player).state.name)
    }

    @Test
    fun theAutoScrollSpeedIsChosenAmongItsSteps() {
        openMulk()
        compose.onNodeWithText("Défilement auto").assertExists()
        // Speed starts at 1.0x. Picking the 2.0x step updates the label, and the auto-scroll
        // button then turns reading on.
        compose.onNodeWithText("Vitesse : 1.0x").assertExists()
        compose.onNodeWithText("2.0x").performClick()
        compose.onNodeWithText("Vitesse : 2.0x").assertExists()
        compose.onNodeWithContentDescription("Défilement Automatique").performClick()
        compose.onNodeWithText("Lecture auto active").assertExists()
    }

    @Test
    fun theKhatmCounterStepsResetsAndSharesTheDay() {
        launchMain()
        compose.onNodeWithText("Coran").performClick()
        compose.onNodeWithText("+1 Juz (1)").performClick()
        // One juz out of 30 is 3.3%, shown as 3%.
        compose.onNodeWithText("Juz 1 / 30 (3%)").assertExists()
        compose.onNodeWithText("Réinitialiser").performClick()
        // Reset asks for confirmation, and the last Réinitialiser node is the confirming button.
        compose.onAllNodesWithText("Réinitialiser").onLast().performClick()
        compose.onNodeWithText("Juz 0 / 30 (0%)").assertExists()
        compose.onNodeWithText("Du'a du Telralor (دعاء)").performClick()
        compose.onNodeWithText("Qu'Allah accepte notre Telralor • Âmîne").assertExists()
        compose.onNodeWithText("📤 Partager mon Bilan du Jour à mon Ami").performClick()
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Noble Coran : Juz 1 / 30"))
    }

    @Test
    fun theJuzCounterWrapsPastThirtyAndResetsToZero() {
        val juz = mutableIntStateOf(29)
        // Mode 3 adds one, so 29 becomes 30 and then 30 wraps to 1, not 0; mode 0 sets the counter
        // to 0.
        CounterStepAction(juz, 3).invoke()
        assertEquals(30, juz.intValue)
        CounterStepAction(juz, 3).invoke()
        assertEquals(1, juz.intValue)
        CounterStepAction(juz, 0).invoke()
        assertEquals(0, juz.intValue)
    }
}
