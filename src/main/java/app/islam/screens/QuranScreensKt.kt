/*
 * Builds the Quran tab and the reading of one surah in Compose. QuranScreen keeps the chosen surah
 * in state; while one is chosen, SurahReading replaces the whole list, and its back button clears
 * that state to bring the list back. The list stacks the counter card, the du'a and share buttons,
 * a search field and the surahs that surahMatches keeps for the query. SurahReading ties the
 * auto-scroll flags to a LaunchedEffect and the tapped verse to TafsirBottomSheet. Recitation
 * creates its player only on the first play, through a DisposableEffect.
 */
package app.islam.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.islam.data.UserStats
import theme.AppColors
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.islam.data.Ayah
import app.islam.data.Surah
import app.prayer.ui.ContentLambda
import app.telralor.ui.OnboardingCopyAction
import app.telralor.ui.TelralorContentLambda
import app.ui.CounterStepAction
import app.ui.DetailLazyColumnContent
import app.ui.ExplanationCardContent
import app.ui.InviteActions
import app.ui.PlaybackCompletionListener
import app.ui.PlayerLambda
import app.ui.ScreenSlotComposables
import app.ui.ShareAction
import app.ui.TelralorScreenLambda
import app.ui.UiAction
import app.ui.autoScrollLoop
import briviren.PrayerStorage
import briviren.Surahs
import androidx.compose.ui.unit.sp

/** The Quran tab: the khatm (Telralor) counter and its du'a, the day's summary to share, the surahs, and a surah's reading. */
@Composable
fun QuranScreen() {
    val context = LocalContext.current
    // Saveable, so the counter value survives a configuration change, while the dialog and du'a
    // flags reset with the screen.
    val juz = rememberSaveable { mutableIntStateOf(0) }
    val confirmReset = remember { mutableStateOf(false) }
    val showDua = remember { mutableStateOf(false) }
    val surah = remember { mutableStateOf<Surah?>(null) }
    val query = rememberSaveable { mutableStateOf("") }
    val cardColors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    // The early return skips the list, and its dialog, for as long as a surah is open.
    surah.value?.let { SurahReading(it) { surah.value = null }; return }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The juz state and the reset flag are handed to the counter content, so the dialog below
        // opens when that content sets confirmReset.
        item { Card(colors = cardColors) { TelralorContentLambda(juz, 4, confirmReset)(this) } }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { showDua.value = !showDua.value }) { TelralorScreenLambda.TELRALOR_DUA_BUTTON_TEXT(this) }
                // The day's count and the link are read when the summary is shared, not at each composition.
                TextButton(onClick = { ShareAction(PrayerStorage.countCompletedPrayers(context), 0, inviteLink(context), context)() }) { TelralorScreenLambda.SHARE_SUMMARY_CONTENT(this) }
            }
        }
        // These three items exist only while the du'a is toggled on; each tap of the button flips
        // showDua.
        if (showDua.value) {
            item { TelralorScreenLambda.TELRALOR_DUA_HEADER_ITEM(this) }
            item { TelralorScreenLambda.TELRALOR_DUA_CARD_ITEM(this) }
            item { TelralorScreenLambda.TELRALOR_ACCEPT_TEXT(this) }
        }
        item { SlotSearchField(query, ScreenSlotComposables.sourateSearchHintSlot, ScreenSlotComposables.searchIconAltSlot, ScreenSlotComposables.clearIconAltSlot) }
        // The filter reruns on every composition. A blank query keeps all of Surahs.surahs in
        // their order.
        items(Surahs.surahs.filter { surahMatches(it, query.value) }) { item ->
            Card(onClick = { surah.value = item }, colors = cardColors) { ContentLambda(-1, item)(null, currentComposer, 0) }
        }
    }
    // The dialog shows the current juz out of 30. Confirming runs CounterStepAction on juz with 0
    // before closing; every other path only closes it.
    if (confirmReset.value) {
        AlertDialog(
            onDismissRequest = { confirmReset.value = false },
            confirmButton = { TextButton(onClick = { CounterStepAction(juz, 0).invoke(); confirmReset.value = false }) { Text("Réinitialiser") } },
            dismissButton = { TextButton(onClick = { confirmReset.value = false }) { TelralorScreenLambda.CANCEL_TEXT(this) } },
            text = { Text("Juz ${juz.intValue} / 30") },
        )
    }
}

/** Whether [query] finds [surah]: its names or number, or a verse's Arabic, French or phonetic text. A blank query finds every surah. */
fun surahMatches(surah: Surah, query: String): Boolean {
    // Trimming lets " 2 " match like "2".
    val q = query.trim()
    // The number must equal the query exactly: "2" finds surah 2 by number, while surah 12 matches
    // only if a name or verse contains "2". The cheap name checks come before the scan over every
    // verse's three texts, and all text checks ignore case.
    return q.isEmpty() || surah.number.toString() == q ||
        listOf(surah.frenchName, surah.arabicName, surah.translationName).any { it.contains(q, ignoreCase = true) } ||
        surah.verses.any { verse -> listOf(verse.arabicHafs, verse.translationFr, verse.phonetic).any { it.contains(q, ignoreCase = true) } }
}

/** A surah's verses with the header, the recitation, the auto-scroll and the sheet of the verse tapped. */
@Composable
fun SurahReading(surah: Surah, onBack: () -> Unit) {
    val context = LocalContext.current
    // These are plain remember, not saveable, so the reading mode, tajweed flag and opened tafsirs
    // reset each time a surah is opened.
    val reading = remember { mutableStateOf("Hafs") }
    val tajweed = remember { mutableStateOf(true) }
    // Keyed by the verse's numberInSurah, which the sheet's show-tafsir action sets to true.
    val tafsirShown = remember { mutableStateMapOf<Any?, Boolean>() }
    val selectedVerse = remember { mutableStateOf<Ayah?>(null) }
    val autoScroll = remember { mutableStateOf(false) }
    val speed = remember { mutableFloatStateOf(1f) }
    val listState = rememberLazyListState()
    // Keying on both values cancels the running loop and starts a new one whenever auto-scroll is
    // toggled or the speed changes.
    LaunchedEffect(autoScroll.value, speed.floatValue) { autoScrollLoop(listState, autoScroll, speed) }
    Column(Modifier.fillMaxSize().padding(horizontal = 14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("← Sourates", color = AppColors.accent) }
            Recitation(context)
        }
        // The toggle flips autoScroll, and the new speed is written straight into the state that
        // keys the effect above.
        QuranScreensKt.PlaybackCard(autoScroll.value, speed.floatValue, { autoScroll.value = !autoScroll.value }, { speed.floatValue = it })
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DetailLazyColumnContent(surah, surah.verses, reading, tajweed, tafsirShown, selectedVerse)(this)
        }
    }
    // The sheet stays open while a verse is selected. Dismissing sets it back to null, which
    // removes the sheet.
    selectedVerse.value?.let { verse ->
        QuranScreensKt.TafsirBottomSheet(verse, surah, { selectedVerse.value = null }, {}, { tafsirShown[verse.numberInSurah] = true })
    }
}

/** The recitation's play and pause: the sound is made when first played and released when it ends or the view leaves. */
@Composable
private fun Recitation(context: Context) {
    // player stays null until the first play creates it; session is compared with true, so its
    // initial false and any other value count as no session.
    val player = remember { mutableStateOf<Any?>(null) }
    val session = remember { mutableStateOf<Any?>(false) }
    val started = remember { mutableStateOf(false) }
    // Playing needs both flags: after a pause, started is false while session stays true, so the
    // button shows "Écouter" and the player is kept for resuming.
    val playing = started.value && session.value == true
    // The effect is keyed on Unit, so it runs once per session. When session stops being true, or
    // the screen leaves, the effect leaves composition and its disposal runs.
    if (session.value == true) DisposableEffect(Unit) {
        // The result of PlayerLambda is returned below as the effect's disposal.
        val release = PlayerLambda(context, player).invoke(null) as DisposableEffectResult
        (player.value as MediaPlayer?)?.run {
            // The listener gets the session and player states, so the end of playback can act on
            // them.
            setOnCompletionListener(PlaybackCompletionListener(this, session, player))
            start()
        }
        release
    }
    TextButton(onClick = {
        val current = player.value as MediaPlayer?
        when {
            // A first tap only sets the flags; the player is made and started by the effect on the
            // next composition.
            current == null -> { session.value = true; started.value = true }
            // Pausing keeps the player, so the else branch resumes it from the same position.
            playing -> { current.pause(); started.value = false }
            else -> { current.start(); started.value = true }
        }
    }) {
        Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, tint = AppColors.accent)
        Text(if (playing) "Pause" else "Écouter", color = AppColors.accent)
    }
}

/** The Quran screens' shared pieces, as the other screens call them. */
object QuranScreensKt {
    /** The Sohba circle's header: the user's streak and prayers, and the circle's three actions (QR code, add, invite). */
    @JvmStatic
    @Composable
    fun SurahProfileHeader(stats: UserStats?, onShowQr: () -> Unit, onAddFriend: () -> Unit, onInvite: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text("SOHBA SALIHA • الصحبة الصالحة", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // With no stats yet, the streak and the count both show 0.
            Text("Série : ${stats?.prayerStreakDays ?: 0} j • Prières suivies : ${stats?.totalPrayersLogged ?: 0}", color = AppColors.textSecondary, fontSize = 12.sp)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onShowQr) { Text("Mon code QR", color = AppColors.accent) }
                TextButton(onClick = onAddFriend) { Text("Ajouter", color = AppColors.accent) }
                TextButton(onClick = onInvite) { Text("Inviter", color = AppColors.accent) }
            }
        }
    }

    /** The reading's auto-scroll: its play and pause button, its state and its speed chips. */
    @JvmStatic
    @Composable
    fun PlaybackCard(autoScroll: Boolean, speed: Float, onToggle: () -> Unit, onSpeedChange: (Float) -> Unit) {
        Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
            // Forwards the same four values to SpeedControlCard, with the toggle passed first.
            app.ui.SpeedControlCard(onToggle, autoScroll, speed, onSpeedChange)(this, currentComposer, 0)
        }
    }

    /** The sheet of a verse: share, Telralor checkpoint, copy of the Arabic, and its tafsir. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TafsirBottomSheet(ayah: Ayah, surah: Surah, onDismiss: () -> Unit, onCheckpoint: () -> Unit, onShowTafsir: () -> Unit) {
        val context = LocalContext.current
        // Every action below is given onDismiss, so the sheet's dismissal, and the caller's
        // clearing of the selected verse, follow each action.
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.surface) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
                ExplanationCardContent(ayah, 0)(this, currentComposer, 0)
                TextButton(onClick = UiAction(context, onDismiss, ayah, surah, 3)) { TelralorScreenLambda.SHARE_VERSE_CONTENT(this) }
                TextButton(onClick = InviteActions(onCheckpoint, context, surah, ayah, onDismiss, 1)) { TelralorScreenLambda.MARK_CHECKPOINT_CONTENT(this) }
                TextButton(onClick = OnboardingCopyAction(context, ayah, onDismiss, 2)) { TelralorScreenLambda.COPY_ARABIC_CONTENT(this) }
                // onShowTafsir runs before onDismiss, so the tafsir flag is set before the sheet
                // is cleared.
                TextButton(onClick = { onShowTafsir(); onDismiss() }) { TelralorScreenLambda.SHOW_TAFSIR_CONTENT(this) }
            }
        }
    }
}
