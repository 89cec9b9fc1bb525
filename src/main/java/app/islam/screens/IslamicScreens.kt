/*
 * Draws the app's Compose screens for a Malikite 'aqidah library, the 99 names of Allah and a
 * circle of prayer companions, plus small shared helpers. Screen state lives outside the
 * composables: AqidaViewModel and NamesViewModel expose state flows that the screens collect and
 * write back to. CompanionsScreen reads PrayerStorage through the context and keeps its dialog
 * flags in remembered MutableStates. Each screen switches between a list and a detail view or
 * dialog purely from that state, so a tap only changes one value and the next recomposition shows
 * the result. The helpers below the screens build an ExtractedText from a text field value, pick a
 * camera id by lens facing, and build two vector icons once, caching them in the two private
 * fields.
 */
package app.islam.screens

import briviren.AllahNamesData
import briviren.PrayerStorage
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.AllahName
import app.islam.data.AqidaChapter
import app.islam.data.AqidaSection
import app.islam.data.NameCategory
import app.islam.data.SohbaFriend as PrayerDay
import app.islam.data.SohbaFriend
import app.prayer.ui.StreakContent
import app.ui.FriendAction
import app.ui.ClipboardCopyAction
import app.ui.UiAction
import app.telralor.ui.PrefsAndVolumeAction
import app.ui.InviteActions
import app.ui.LazyItemContent
import app.islam.data.PrayerName
import auth.NamesViewModel
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import auth.AqidaViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import theme.AppColors

/**
 * Both icons stay null until their getter first runs, then hold the built vector for later calls.
 */
private var refreshIcon: ImageVector? = null
/**
 * Written only by getShareIcon, and nothing here resets either field, so once set the cached icon
 * is returned for the rest of the process.
 */
private var shareIcon: ImageVector? = null
/**
 * Shows either the library view (book chips, current book card and chapter cards) or the content
 * of one chapter, chosen by selectedChapter. Both selections are state flows on the view model,
 * and taps here write them directly, so navigation needs no callbacks. Setting selectedChapter
 * opens a chapter, and setting it to null returns to the list. The book chips exist only while no
 * chapter is chosen, so an open chapter always belongs to the book shown before it opened.
 */
@Composable
fun ChapterListScreen(viewModel: AqidaViewModel) {
    // collectAsState subscribes for as long as this composable stays in composition, and reading
    // .value below makes each new book id or chapter trigger a recomposition.
    val bookD = viewModel.selectedBookId.collectAsState()
    val chapD = viewModel.selectedChapter.collectAsState()
    // selectedBookId must match a bookId in viewModel.books; first throws NoSuchElementException
    // otherwise.
    val book = viewModel.books.first { it.id == bookD.value }
    // The horizontal padding wraps both branches, so the chapter view keeps the same 16dp side
    // margins as the list.
    Column(
        Modifier.fillMaxSize()
            .background(AppColors.background).padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(8.dp))
        // Held in a local so the null test reads one snapshot of the chapter for this composition.
        val sel = chapD.value
        // A null selected chapter shows the book and chapter lists; any chosen chapter replaces
        // them with that chapter's sections.
        if (sel == null) {
            // Only one child sits in this row, so SpaceBetween leaves the title block at the
            // start.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text("BIBLIOTHÈQUE DE 'AQIDAH MALÉKITE", fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, color = AppColors.goldIcon)
                    Text("Croyance Sunnite d'Ahl al-Madinah", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                }
            }
            Spacer(Modifier.height(12.dp))
            // One chip per book, in viewModel.books order; the chip whose id equals the collected
            // book id is drawn in gold and the others in the secondary color.
            LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(viewModel.books) { item ->
                    Text(item.id.title, Modifier.clickable { viewModel.selectedBookId.value = item.id }.padding(8.dp), color = if (item.id == bookD.value) AppColors.goldIcon else AppColors.textSecondary)
                }
            }
            Spacer(Modifier.height(14.dp))
            // outlinedCardBorder().copy keeps the default border width and swaps only its brush
            // for the accent color; every card in this file uses the same pattern.
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) {
                // Shows the title of the book looked up above, so it changes as soon as a chip is
                // tapped.
                Text(book.id.title, Modifier.padding(16.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            }
            Spacer(Modifier.height(14.dp))
            Text("CHAPITRES DISPONIBLES", fontSize = 12.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp, color = AppColors.textSecondary)
            Spacer(Modifier.height(10.dp))
            // fillMaxSize here takes the height left under the headings, so only the chapter list
            // scrolls while the headings stay in place.
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Tapping a card stores the chapter, which switches this screen to the chapter
                // view on the next recomposition.
                items(book.chapters) { c -> ChapterCard(c) { viewModel.selectedChapter.value = c } }
            }
        } else { BackButtonCard(chapD.value!!) { viewModel.selectedChapter.value = null } }
    }
}
/**
 * A Card with onClick makes the whole card the tap target; only titleArabic is shown, and the
 * French title appears once the chapter is open.
 */
@Composable
fun ChapterCard(chapter: AqidaChapter, onClick: () -> Unit) { Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) { Text(chapter.titleArabic, Modifier.padding(16.dp), fontSize = 14.sp, color = AppColors.textPrimary) } }
/**
 * The arrow, the French title and the sections all sit in one lazy list, so in a long chapter the
 * back arrow scrolls out of view instead of staying pinned.
 */
@Composable
fun BackButtonCard(chapter: AqidaChapter, onBack: () -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The arrow clears the selected chapter, returning to the chapter list.
        item { Text("\u2190", Modifier.clickable(onClick = onBack).padding(8.dp), fontSize = 20.sp, color = AppColors.goldIcon) }
        item { Text(chapter.titleFrench, fontSize = 14.sp, color = AppColors.textPrimary) }
        // Sections keep the order of chapter.sections, and each one shows only its French
        // translation through SectionCard.
        items(chapter.sections) { SectionCard(it) }
    }
}
/**
 * PrayerDay is an import alias for SohbaFriend, so record is a friend entry. Tapping the name line
 * calls onNextDay, and tapping the streak box calls onPreviousDay. The card never changes dayIndex
 * itself, so the caller must pass a new value for the display to change.
 */
@Composable
fun PrayerTimesCard(record: PrayerDay, dayIndex: Int, onPreviousDay: () -> Unit, onNextDay: () -> Unit) {
    // Prayers are always listed in this fixed daily order.
    val order = listOf(PrayerName.FAJR, PrayerName.DHUHR, PrayerName.ASR, PrayerName.MAGHRIB, PrayerName.ISHA)
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) {
        Column(Modifier.padding(16.dp)) {
            // SpaceBetween puts the name at the start of the row and the streak box at its end.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("${record.name} • ${record.city}", Modifier.clickable(onClick = onNextDay).padding(8.dp), color = AppColors.textPrimary)
                // dayIndex is the count of du'as sent to this friend, shown as given.
                Box(Modifier.clickable(onClick = onPreviousDay).padding(8.dp)) { StreakContent(dayIndex, 1)() }
            }
            // Each prayer gets its own line, marked " ✓" when it is in todayCompletedPrayers and "
            // —" otherwise. With only FAJR and ASR done, the five lines end in check, dash, check,
            // dash, dash.
            for (p in order) Text(p.label + if (p in record.todayCompletedPrayers) " ✓" else " —", color = AppColors.textPrimary)
            // Juz, surah and dhikr streak are printed as stored; a streak of 12 shows as "Série 12
            // j".
            Text("Juz ${record.currentJuz} • ${record.currentSurah} • Série ${record.dhikrStreakDays} j", color = AppColors.textSecondary, fontSize = 12.sp)
        }
    }
}
/**
 * clip comes before clickable so the press ripple stays inside the rounded corners.
 */
@Composable
fun NameItemCard(nameItem: AllahName, onClick: () -> Unit) { Card(Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).clickable(onClick = onClick), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) { Text(nameItem.transliteration, Modifier.padding(12.dp), color = AppColors.textPrimary) } }
// onClose is part of the signature but the detail content itself has no close action
@Composable
fun NameDetailContent(name: AllahName, onClose: () -> Unit) { Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp).padding(bottom = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) { Box(Modifier.size(36.dp).background(AppColors.overlay, CircleShape).border(1.dp, AppColors.goldIcon, CircleShape), contentAlignment = Alignment.Center) { Text(name.number.toString(), color = AppColors.goldIcon, fontSize = 14.sp, fontWeight = FontWeight.Bold) } ; Spacer(Modifier.height(10.dp)); Text(name.arabic, fontSize = 38.sp, fontWeight = FontWeight.Bold, color = AppColors.goldAccent); Text("${name.transliteration} • ${name.meaningFrench}", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary); Text(name.theologicalSignificance, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = AppColors.goldIcon); Spacer(Modifier.height(16.dp)); Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) { Text("${name.quranicReference}", Modifier.padding(16.dp), color = AppColors.textPrimary) } ; Spacer(Modifier.height(12.dp)); Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.overlay), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.overlayBorder))) { Text("${name.spiritualContemplation}", Modifier.padding(16.dp), color = AppColors.textPrimary) } } }
/**
 * Draws a card with the title at the start of the first row, the badge at its end and the
 * description below. All three strings are shown as given, and no line limit or truncation is set
 * here.
 */
@Composable
fun InfoBlock(badge: String, title: String, description: String) {
    // Vertical padding before background leaves the gap outside the card; the last padding insets
    // the content inside the border.
    Box(Modifier.fillMaxWidth().padding(vertical = 5.dp).background(AppColors.cardSurface, RoundedCornerShape(14.dp)).border(1.dp, AppColors.borderAccent, RoundedCornerShape(14.dp)).padding(12.dp)) {
        Column {
            // SpaceBetween pushes the badge to the far end of the row, whatever the title's
            // length.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(title, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                // The background is drawn before the inner padding, so the pill color fills the 6
                // by 2 dp inset around the badge text.
                Box(Modifier.background(AppColors.overlay, RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp)) {
                    Text(badge, fontSize = 10.sp, fontWeight = FontWeight.SemiBold, color = AppColors.goldIcon)
                }
            }
            Spacer(Modifier.height(4.dp))
            // A 16sp line height on 11sp text adds space between the wrapped lines of a long
            // description.
            Text(description, fontSize = 11.sp, lineHeight = 16.sp, color = AppColors.textSecondary)
        }
    }
}
/**
 * Only frenchTranslation is drawn; no other field of the section is shown here.
 */
@Composable
fun SectionCard(section: AqidaSection) { Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) { Text(section.frenchTranslation, Modifier.padding(16.dp), color = AppColors.textPrimary) } }
/**
 * Shows a modal sheet that holds just an OK button, with a thin bar in place of the default drag
 * handle. The caller supplies sheetState and decides when to stop composing this sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetHost(sheetState: SheetState, onDismiss: () -> Unit) {
    // The custom handle is a 40 by 4 dp bar; OK dismisses through the same callback as a swipe or
    // outside tap.
    ModalBottomSheet(onDismiss, sheetState = sheetState, containerColor = AppColors.background, dragHandle = {
        Box(Modifier.padding(vertical = 8.dp).size(width = 40.dp, height = 4.dp).background(AppColors.borderAccent, RoundedCornerShape(2.dp)))
    }) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // OK only calls onDismiss and does not hide the sheet here; the sheet goes away when
            // the caller removes it from composition.
            TextButton(onClick = onDismiss) { Text("OK", color = AppColors.goldIcon) }
        }
    }
}
/**
 * Shows the 99 names as a searchable two-column grid, with category chips and a detail sheet for
 * the selected name. Category, query and selection are state flows on NamesViewModel, and this
 * composable changes them only through updateQuery, selectCategory and selectName. The filtered
 * list is recomputed on every recomposition, first by category and then by query, so it always
 * matches the current flow values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NamesScreen(
    state: NamesViewModel
) {
    val categoryD = state.category.collectAsState()
    val queryD = state.query.collectAsState()
    // Drives the detail sheet at the end: a non-null name opens it, and null removes it.
    val selectedD = state.selected.collectAsState()
    // Read through the collected states, so that this composable recomposes when either changes.
    val query = queryD.value
    val selectedCategory = categoryD.value
    // ALL takes the full list; any other category narrows it before the search filter runs.
    val categoryNames = if (selectedCategory == NameCategory.ALL) AllahNamesData.names else AllahNamesData.getNamesByCategory(selectedCategory)
    // Search matches the transliteration, the Arabic name, the French meaning or the exact number
    val filtered = if (query.isBlank()) categoryNames else {
        // The query is trimmed and lowercased once; transliteration and meaning are lowercased to
        // match, so "RAH" finds names containing "rah". A number matches only exactly: "9" matches
        // name 9, not 19 or 99.
        val q = query.trim().lowercase()
        // The Arabic name is compared with the lowercased query without lowercasing it first.
        // Lowercasing leaves Arabic letters unchanged, so an Arabic query still matches as typed
        // once it is trimmed.
        categoryNames.filter { it.transliteration.lowercase().contains(q) || it.arabic.contains(q) || it.meaningFrench.lowercase().contains(q) || it.number.toString() == q }
    }
    // Skipping the partially expanded state makes the detail sheet open fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Everything above the grid has a fixed height, and the grid's fillMaxSize takes the rest of
    // the column.
    Column(Modifier.fillMaxSize().background(AppColors.background).padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text("LES 99 NOMS D'ALLAH", fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, color = AppColors.goldIcon)
                Text("Asma' Allah al-Husna (أسماء الله الحسنى)", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = AppColors.goldAccent)
            }
            // The total stays fixed at 99, so a search shows for example "4 / 99".
            Text("${filtered.size} / 99", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
        }
        Spacer(Modifier.height(12.dp))
        // The field is controlled: it shows the collected query, and every edit goes to
        // updateQuery, so the text on screen changes only when the view model publishes the new
        // value.
        OutlinedTextField(
            queryD.value, { state.updateQuery(it) }, modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Rechercher", color = AppColors.textSecondary) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null, tint = AppColors.goldIcon) },
            trailingIcon = {
                if (queryD.value.isNotEmpty()) {
                    // Clearing goes through updateQuery so state holds the empty query and the
                    // filter shows the whole category again.
                    IconButton(onClick = { state.updateQuery("") }) { Icon(Icons.Filled.Clear, contentDescription = null, tint = AppColors.textSecondary) }
                }
            },
            singleLine = true, shape = RoundedCornerShape(16.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = AppColors.textPrimary, unfocusedTextColor = AppColors.textPrimary, focusedBorderColor = AppColors.goldIcon, unfocusedBorderColor = AppColors.borderAccent)
        )
        Spacer(Modifier.height(12.dp))
        // NameCategory.entries lists every constant in declaration order, including ALL, and the
        // chip equal to the collected category is drawn in gold.
        LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(NameCategory.entries) { category ->
                Text(category.label, Modifier.clickable { state.selectCategory(category) }.padding(8.dp), color = if (category == categoryD.value) AppColors.goldIcon else AppColors.textSecondary)
            }
        }
        Spacer(Modifier.height(14.dp))
        // Two fixed columns split the width evenly, with 10dp gaps in both directions and 16dp
        // after the last row so it clears the bottom edge.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Tapping a card selects that name, which opens the detail sheet below.
            gridItems(filtered) { it ->
                NameItemCard(it) { state.selectName(it) }
            }
        }
    }
    // The sheet exists only while a name is selected; dismissing it clears the selection, which
    // removes the sheet.
    selectedD.value?.let { s ->
        ModalBottomSheet(onDismissRequest = { state.selectName(null) }, sheetState = sheetState, shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp), containerColor = AppColors.cardBackground) {
            // The close callback given to the content clears the selection, the same as dismissing
            // the sheet.
            NameDetailContent(s) { state.selectName(null) }
        }
    }
}
/**
 * Shows the user's completed-prayer count, invite code and companion list, with three dialogs: a
 * QR invite, an add-companion form and a remove prompt for an opened friend. Storage is read
 * through PrayerStorage with the current context. The results sit in remember blocks, so they are
 * read when the screen enters composition and not on each recomposition. The list, the dialog
 * flags and the form fields are MutableStates, and several of them are passed to the action
 * classes along with the context.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompanionsScreen() {
    // The context is captured for this composition and passed to every storage call and action
    // below.
    val ctx = LocalContext.current
    // Friends are loaded once per entry into composition; the list changes only when the add
    // dialog's OK reloads it from storage.
    val companions = remember { mutableStateOf(PrayerStorage.loadFriends(ctx)) }
    // Computed once per entry into composition, so the count does not update while the screen
    // stays shown.
    val completedCount = remember { PrayerStorage.countCompletedPrayers(ctx) }
    // Read or created once per entry into composition, then reused for the header text, the QR
    // dialog and the copy and share buttons.
    val inviteCode = remember { PrayerStorage.getOrCreateInviteCode(ctx) }
    // The QR content is this link, not the bare code shown on screen.
    val inviteLink = remember { inviteLink(ctx) }
    // Each dialog is drawn only while its flag is true, and every close path for it sets the flag
    // back to false.
    val showQr = remember { mutableStateOf(false) }
    val showAddDialog = remember { mutableStateOf(false) }
    // Remembered at screen level and not inside the dialog, so text typed into the add form
    // survives closing it with Fermer and opening it again.
    val friendName = remember { mutableStateOf("") }
    val friendCode = remember { mutableStateOf("") }
    // Typed Any? and passed to LazyItemContent along with the list. The remove dialog below
    // appears only while this holds a SohbaFriend; any other value shows nothing.
    val openedFriend = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.background).padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(8.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) {
            Column(Modifier.padding(16.dp)) {
                // The completed-prayer count is shown as a bare number, with no label.
                Text("$completedCount", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = AppColors.goldIcon)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both buttons only raise a flag; the dialogs themselves are built after the
                    // main column.
                    TextButton(onClick = { setFlagState(showQr, true) }) { Text("QR", color = AppColors.goldIcon) }
                    TextButton(onClick = { setFlagState(showAddDialog, true) }) { Text("+", color = AppColors.goldIcon) }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The count in the heading is the size of the remembered list, so it changes whenever
            // that state gets a new list.
            Text("PROGRESSION DE VOS COMPAGNONS (${companions.value.size})", fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, color = AppColors.goldIcon)
            Text("Code : ${inviteCode}", fontSize = 11.sp, fontWeight = FontWeight.Medium, color = AppColors.goldAccent)
        }
        Spacer(Modifier.height(8.dp))
        // With no companions the placeholder card also opens the add dialog, the same as the "+"
        // button.
        if (companions.value.isEmpty()) {
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface), border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.borderAccent))) {
                // clickable comes before padding, so the 16dp inset is part of the tap area.
                Text("Aucun compagnon", Modifier.fillMaxWidth().clickable { setFlagState(showAddDialog, true) }.padding(16.dp), color = AppColors.textPrimary)
            }
        } else {
            // Using items with a count means the content function from LazyItemContent receives
            // each index from 0 until the list size as that row comes into view.
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The friend cards; opening one offers to remove the friend.
                items(companions.value.size, itemContent = LazyItemContent(companions.value, ctx, openedFriend, 5).content)
            }
        }
    }
    // The dialog and its remembered bitmap exist only while showQr is true.
    if (showQr.value) {
        // remember has no keys but sits inside the showQr branch, so the bitmap is built when the
        // dialog opens, reused while it stays open, and rebuilt the next time it opens.
        val qrBitmap = remember {
            val bitmap = try {
                // MARGIN 1 keeps a one-module quiet zone around the code, and level L is the
                // lowest QR error correction, which keeps the matrix small for the link length.
                val hints = mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L)
                // A width and height of 0 ask ZXing for its minimum size, so the matrix comes back
                // with one cell per module plus the margin.
                val matrix = QRCodeWriter().encode(inviteLink, BarcodeFormat.QR_CODE, 0, 0, hints)
                val width = matrix.width
                val height = matrix.height
                // The bitmap is one pixel per module, so a 25-module matrix with margin 1 becomes
                // a 27 by 27 bitmap; the Image below scales it to 200dp.
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // Set cells become black pixels and clear cells white, so every pixel is
                        // written; a 27 by 27 matrix takes 729 setPixel calls.
                        bmp.setPixel(x, y, if (matrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                    }
                }
                bmp
            } catch (e: Exception) { e.printStackTrace(); null }
            // asImageBitmap wraps the Android bitmap for Compose, and a null from the catch passes
            // through unchanged.
            bitmap?.asImageBitmap()
        }
        // Tapping outside, OK and Fermer all set the same flag to false, so the three paths close
        // the dialog the same way.
        AlertDialog(onDismissRequest = { setFlagState(showQr, false) }, confirmButton = {
            TextButton(onClick = { setFlagState(showQr, false) }) { Text("OK", color = AppColors.goldIcon) }
        }, dismissButton = {
            TextButton(onClick = { setFlagState(showQr, false) }) { Text("Fermer", color = AppColors.textSecondary) }
        }, title = { Text("QR", color = AppColors.textPrimary) }, text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Null bitmap skips the image; the code text below is always shown.
                qrBitmap?.let { Image(it, contentDescription = null, modifier = Modifier.size(200.dp)) }
                Text(inviteCode, color = AppColors.goldIcon)
                // Copies the bare code; the next button copies the full link instead.
                TextButton(onClick = ClipboardCopyAction(ctx, inviteCode, 0)) { Text("Copier le code", color = AppColors.goldIcon) }
                TextButton(onClick = ClipboardCopyAction(ctx, inviteLink, 1)) { Text("Copier le lien", color = AppColors.goldIcon) }
                // Besides the code and the link, the share action also receives showQr and the
                // context.
                TextButton(onClick = UiAction(inviteCode, inviteLink, ctx, showQr, 4)) { Text("Partager l'invitation", color = AppColors.goldIcon) }
            }
        }, containerColor = AppColors.cardSurface)
    }
    if (showAddDialog.value) {
        // Only the OK button runs InviteActions, which receives both form fields, the companion
        // list and the dialog flag; Fermer and outside taps just lower the flag.
        AlertDialog(onDismissRequest = { setFlagState(showAddDialog, false) }, confirmButton = {
            TextButton(onClick = { InviteActions(ctx, friendCode, friendName, companions, showAddDialog, 2).invoke() }) { Text("OK", color = AppColors.goldIcon) }
        }, dismissButton = {
            TextButton(onClick = { setFlagState(showAddDialog, false) }) { Text("Fermer", color = AppColors.textSecondary) }
        }, title = { Text("Ajouter un compagnon", color = AppColors.textPrimary) }, text = {
            Column {
                // The name and code fields write straight into the remembered states on every
                // edit, with no trimming or checks here.
                OutlinedTextField(value = friendName.value, onValueChange = { friendName.value = it })
                OutlinedTextField(value = friendCode.value, onValueChange = { friendCode.value = it })
                // The cast only changes the static type: the action receives the same state object
                // that the code field reads, so whatever it writes there is what the field shows
                // on the next recomposition.
                @Suppress("UNCHECKED_CAST")
                TextButton(onClick = { PrefsAndVolumeAction(ctx, friendCode as MutableState<Any?>, 3).invoke() }) { Text("Coller le lien", color = AppColors.goldIcon) }
            }
        }, containerColor = AppColors.cardSurface)
    }
    (openedFriend.value as? SohbaFriend)?.let { friend ->
        AlertDialog(onDismissRequest = { openedFriend.value = null }, confirmButton = {
            TextButton(onClick = { FriendAction(4, ctx, companions, friend).invoke(); openedFriend.value = null }) { Text("Retirer du cercle", color = AppColors.goldIcon) }
        }, dismissButton = {
            TextButton(onClick = { openedFriend.value = null }) { Text("Fermer", color = AppColors.textSecondary) }
        }, title = { Text(friend.name, color = AppColors.textPrimary) }, containerColor = AppColors.cardSurface)
    }
}
/**
 * Lets button lambdas raise or lower a dialog flag with one call; it simply assigns the value.
 */
fun setFlagState(s: MutableState<Boolean>, v: Boolean) { s.value = v }
/**
 * Copies a Compose text field value into the platform ExtractedText that an input method reads,
 * with the whole text as its content. Example: "ab\ncd" with the cursor at 3 gives
 * partialEndOffset 5, selectionStart and selectionEnd both 3, and flags 0.
 */
fun toExtractedText(value: TextFieldValue): ExtractedText {
    // partialStartOffset of -1 marks the text as the full content rather than a changed range, and
    // startOffset 0 keeps offsets relative to the start. TextRange min and max order a reversed
    // selection, so TextRange(5, 2) gives selectionStart 2 and selectionEnd 5. FLAG_SINGLE_LINE is
    // set only when the text holds no newline.
    val et = ExtractedText(); val s = value.text; et.text = s; et.startOffset = 0; et.partialEndOffset = s.length; et.partialStartOffset = -1; val selection = value.selection; et.selectionStart = selection.min; et.selectionEnd = selection.max; et.flags = if (!value.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0; return et
}
/**
 * The given field text becomes the exception message as is.
 */
fun throwIllegalArgument(field: String) { throw IllegalArgumentException(field) }
// When both cameras "0" and "1" exist, returns the id that can be skipped for the requested lens facing
@Throws(CameraAccessExceptionCompat::class)
fun findFrontCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, list: List<String>): String? {
    // Stays null unless one of the two matching cases below assigns it.
    var skippedId: String? = null
    // A null lens facing returns null before any camera characteristics are read.
    if (lensFacing == null) return null
    // Only a device listing both "0" and "1" can produce a result; with a single camera the result
    // is always null.
    if (list.contains("0") && list.contains("1")) {
        // A request for 1 queries only camera "0", and a request for 0 queries only camera "1", so
        // each call reads at most one set of characteristics.
        if (lensFacing == 1) {
            // LENS_FACING values follow CameraCharacteristics, where 0 is LENS_FACING_FRONT and 1
            // is LENS_FACING_BACK. Requesting 1 while "0" reports 1 returns "1"; requesting 0
            // while "1" reports 0 returns "0"; every other combination returns null.
            if ((cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) as Int) == 1) skippedId = "1"
        } else if (lensFacing == 0 && (cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) as Int) == 0) {
            skippedId = "0"
        }
    }
    return skippedId
}
/**
 * Plain integer equality, with no tolerance or conversion.
 */
fun isSameValue(first: Int, second: Int): Boolean { return first == second }
/**
 * Builds the filled refresh vector on the first call, caches it in refreshIcon and returns the
 * cached instance afterwards.
 */
fun getRefreshIcon(): ImageVector {
    // The first call builds and stores the vector; later calls return that same instance.
    refreshIcon?.let { return it }
    // Coordinates are in the 24 by 24 viewport that materialIcon uses.
    val icon = materialIcon(name = "Filled.Refresh") {
        materialPath {
            // The path starts here, and close() at the end joins the last point back to it, so the
            // ring and the arrow head fill as one shape.
            moveTo(17.65f, 6.35f)
            curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            // reflectiveCurveToRelative mirrors the previous curve's second control point, which
            // carries the outer arc smoothly into its other half.
            reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
            curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            // Relative commands measure from the current point, so this step moves 2.08 units left
            // at the same height.
            horizontalLineToRelative(-2.08f)
            curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            // The same mirroring continues the inner arc, which leaves the ring's thickness
            // between the two arcs.
            reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            // lineTo takes absolute coordinates, unlike the relative curves just before it.
            lineTo(13.0f, 11.0f)
            horizontalLineToRelative(7.0f)
            // verticalLineTo is absolute: it moves y to 4 and keeps x unchanged.
            verticalLineTo(4.0f)
            lineToRelative(-2.35f, 2.35f)
            close()
        }
    }
    // Stored before returning, so the next call takes the early return and gets this same
    // instance.
    refreshIcon = icon
    return icon
}
/** The link that invites a friend into the user's Sohba circle. */
fun inviteLink(context: android.content.Context) = "https://companion-invite.example/join?code=${PrayerStorage.getOrCreateInviteCode(context)}"

/**
 * Builds the filled share vector on the first call and caches it in shareIcon, the same way
 * getRefreshIcon does.
 */
fun getShareIcon(): ImageVector {
    // The first call builds and stores the vector; later calls return that same instance.
    shareIcon?.let { return it }
    // Coordinates are in the 24 by 24 viewport that materialIcon uses.
    val icon = materialIcon(name = "Filled.Share") {
        materialPath {
            // Absolute moveTo sets the start point, and later commands mix absolute and relative
            // forms, so each relative step depends on where the command before it ended.
            moveTo(18.0f, 16.08f)
            curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            lineTo(8.91f, 12.7f)
            curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            lineToRelative(7.05f, -4.11f)
            curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            // Two reflective curves in a row each mirror the control point of the curve just
            // before them, so the closed rounded outline needs no explicit control points here.
            reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            lineTo(8.04f, 9.81f)
            curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            lineToRelative(7.12f, 4.16f)
            curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            close()
        }
    }
    // Stored before returning, so later calls skip the build and receive this same vector.
    shareIcon = icon
    return icon
}
