/*
 * Supplies the hub's tab contents. Two tabs only delegate to existing screens, SearchPlaceholder
 * picks the sîrah field's hint by tab index, and SlotSearchField builds a clearable single-line
 * field from slot composables. MoreSection keeps the chosen collection, the query and the expanded
 * hadiths in remembered state. It reloads its list from HadithDatabase when the collection or
 * query changes, and it lets each LessonCard read and change the shared expansion map.
 */
package app.islam.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.hadith.HadithDatabase
import app.islam.data.HadithCollection
import auth.AqidaViewModel
import auth.NamesViewModel
import app.ui.LessonCard
import app.ui.ScreenSlotComposables
import theme.AppColors

/** The hub's first tab: the 99 Names. */
@Composable
fun WorshipSection(viewModel: NamesViewModel) = NamesScreen(viewModel)

/** The hub's second tab: the 'aqidah library. */
@Composable
fun KnowledgeSection(viewModel: AqidaViewModel) = ChapterListScreen(viewModel)

/** The sîrah search field's hint, per list. */
@Composable
fun SearchPlaceholder(tabIndex: Int) {
    // The branches follow the tab order 0 to 3. Any other index, such as -1 or 4, also gets the
    // prophet hint.
    val text = when (tabIndex) {
        0 -> "Rechercher un épisode…"
        1 -> "Rechercher une bataille…"
        2 -> "Rechercher un compagnon…"
        else -> "Rechercher un prophète…"
    }
    // The hint is drawn muted at 13sp, so it stays smaller than typed text.
    Text(text, color = AppColors.textMuted, fontSize = 13.sp)
}

/** A search field over [query]: the [hint], the [icon] before it, and the [clear] icon that empties it. */
@Composable
fun SlotSearchField(query: MutableState<String>, hint: ScreenSlotComposables, icon: ScreenSlotComposables, clear: ScreenSlotComposables, modifier: Modifier = Modifier) = OutlinedTextField(
    query.value, { query.value = it }, modifier.fillMaxWidth(), singleLine = true,
    placeholder = { hint(currentComposer, 0) },
    leadingIcon = { icon(currentComposer, 0) },
    trailingIcon = { if (query.value.isNotEmpty()) IconButton(onClick = { query.value = "" }) { clear(currentComposer, 0) } },
)

/** The hub's last tab: the hadiths of the database, by collection, each opening to its teachings. */
@Composable
fun MoreSection() {
    // HadithDatabase.hadiths needs this context to load the list.
    val context = LocalContext.current
    // null stands for every collection; it is the chip labelled "Tous les Hadiths" and the
    // starting choice.
    val collection = remember { mutableStateOf<HadithCollection?>(null) }
    val query = remember { mutableStateOf("") }
    // This is keyed on both values, so the database is queried again only when the collection or
    // the text changes, not on every recomposition. While typing, each keystroke is a new key and
    // so a new query.
    val hadiths = remember(collection.value, query.value) { HadithDatabase.hadiths(context, collection.value, query.value) }
    // Expansion is stored by hadith id. An id with no entry, or any value other than true, reads
    // as collapsed. LessonCard receives the map itself so it can change entries. Because entries
    // are keyed by id they survive list reloads, but plain remember drops them when MoreSection
    // leaves the composition.
    val expanded = remember { mutableStateMapOf<Any?, Any?>() }
    Column(Modifier.fillMaxSize().background(AppColors.background).padding(horizontal = 14.dp)) {
        // The hint, leading icon and clear icon slots all come from ScreenSlotComposables. The top
        // padding separates the field from the screen edge.
        SlotSearchField(query, ScreenSlotComposables.hadithSearchHintSlot, ScreenSlotComposables.searchIconSlot, ScreenSlotComposables.clearIconSlot, Modifier.padding(top = 8.dp))
        // null is placed first so "all" is the first chip, followed by the collections in
        // declaration order. The row scrolls sideways when the chips overflow.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            (listOf<HadithCollection?>(null) + HadithCollection.values()).forEach { option ->
                val selected = collection.value == option
                // The selected chip inverts its colours: an accent background with bold,
                // background-coloured text. The others get a surface background with secondary
                // text.
                Text(
                    option?.title ?: "Tous les Hadiths",
                    Modifier.clickable { collection.value = option }
                        .background(if (selected) AppColors.accent else AppColors.surface, RoundedCornerShape(10.dp))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = if (selected) AppColors.background else AppColors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // The spacing applies between cards only, with no padding around the list.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keying rows by hadith id keeps each card's composition state with its hadith when
            // the list reloads. LazyColumn requires these ids to be unique within one list.
            items(hadiths, key = { it.id }) { hadith ->
                Card(
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.card),
                ) {
                    // LessonCard runs with the Card's ColumnScope as receiver. It is told whether
                    // this id is expanded and given the map to change it.
                    LessonCard(hadith, expanded[hadith.id] == true, expanded)(this, currentComposer, 0)
                }
            }
        }
    }
}
