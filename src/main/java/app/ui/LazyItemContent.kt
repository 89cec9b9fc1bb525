/*
 * Renders one row of a lazy list by index and picks among six layouts with an integer kind:
 * selectable chips for creed books, name categories and companion groups, a city row, a surah card
 * and a friend card. The untyped items and config are cast per kind, so callers must pair each
 * kind with the matching list or array and config object (a view model, a picker-open flag, a
 * recent-surah list or a Context). The chips only read the selection and ask their view model to
 * change it. City, surah and friend items write the chosen value into the shared selection state
 * themselves.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.components.SurahCardContent
import app.islam.data.AqidaBook
import app.islam.data.CreedText
import app.islam.screens.PrayerTimesCard
import app.islam.data.CompanionGroup
import app.islam.data.NameCategory
import app.islam.data.SohbaFriend
import app.islam.data.Surah
import app.islam.screens.ChapterCard
import auth.AqidaViewModel
import auth.HistoryViewModel
import auth.NamesViewModel
import theme.AppColors

// Per-index item content for several lazy lists; [kind] selects which list is rendered.
class LazyItemContent(
    private val items: Any,
    private val config: Any?,
    private val selection: MutableState<Any?>,
    private val kind: Int,
) {
    /**
     * Puts pickerOpen in the config slot, which kind 3 later casts to MutableState<Boolean> and
     * sets to false after a city is chosen. The selection state must already hold a CityPreset,
     * because every city row casts it to read its id.
     */
    constructor(cities: List<CityPreset>, selection: MutableState<Any?>, pickerOpen: MutableState<Any?>) :
        this(cities, pickerOpen, selection, 3)

    /**
     * Built once per instance as a lambda with a LazyItemScope receiver and an index. The receiver
     * is never used, and all work goes through Item.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { i -> Item(i) }

    @Composable
    private fun Item(i: Int) {
        // Kinds 0 to 4 each have their own branch, and any other value falls to the friend card.
        // An unexpected kind therefore fails its cast unless items holds SohbaFriend values. Every
        // branch indexes with i directly, so i must lie within the size of the list or array.
        when (kind) {
            0 -> { // Aqida book tabs
                // These are unchecked casts: a mismatched items or config type throws at its first
                // use, and a null selection value fails the AqidaBook cast.
                val entries = items as List<AqidaBook>
                val viewModel = config as AqidaViewModel
                val entry = entries[i]
                // Selection is compared by id, so a different AqidaBook object with the same id
                // still shows as selected.
                val isSelected = entry.id == (selection.value as AqidaBook).id
                // Remembered per view model and entry, so recomposition reuses the same click
                // lambda. The chip never writes selection itself; its highlight moves only when
                // the state passed in is updated after selectBook.
                val onSelect = remember(viewModel, entry) { { viewModel.selectBook(entry.id) } }
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(if (isSelected) AppColors.accentBg else AppColors.bgCard)
                        .border(1.dp, if (isSelected) AppColors.accent else AppColors.border, RoundedCornerShape(16.dp))
                        .clickable(onClick = onSelect)
                        .padding(horizontal = 14.dp, vertical = 10.dp)
                ) {
                    // The when has no else branch, so it compiles only while these three ids cover
                    // every value of the id type. Any new value needs its own title here.
                    val title = when (entry.id) {
                        CreedText.IBN_ASHIR -> "Ibn 'Ashir"
                        CreedText.RISALAH_QAYRAWANI -> "Ar-Risalah"
                        CreedText.SANUSIYYAH -> "As-Sanusiyyah"
                    }
                    Text(
                        title,
                        color = if (isSelected) AppColors.accent else AppColors.textMuted,
                        fontSize = 12.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                    )
                }
            }
            1 -> { // name categories
                val cats = items as Array<NameCategory>
                val viewModel = config as NamesViewModel
                val selected = cats[i]
                // Uses ==, so equality follows NameCategory's own equals rather than an id
                // comparison.
                val isSelected = (selection.value as NameCategory) == selected
                val onSel = remember(viewModel, selected) { { viewModel.selectCategory(selected) } }
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isSelected) AppColors.accentBg else AppColors.bgCard)
                        .border(1.dp, if (isSelected) AppColors.accent else AppColors.border, RoundedCornerShape(12.dp))
                        .clickable(onClick = onSel)
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        selected.label,
                        color = if (isSelected) AppColors.accent else AppColors.textMuted,
                        fontSize = 11.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
            2 -> { // companion groups
                val groups = items as Array<CompanionGroup>
                val viewModel = config as HistoryViewModel
                val selected = groups[i]
                val isSelected = (selection.value as CompanionGroup) == selected
                // As with the category chips, the click only calls the view model, and the
                // highlight follows whatever selection it leads to.
                val onSel = remember(viewModel, selected) { { viewModel.selectCompanionGroup(selected) } }
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(if (isSelected) AppColors.accentBg else AppColors.bgCard)
                        .border(1.dp, if (isSelected) AppColors.accent else AppColors.border, RoundedCornerShape(20.dp))
                        .clickable(onClick = onSel)
                        .padding(horizontal = 14.dp, vertical = 8.dp)
                ) {
                    Text(
                        selected.label,
                        color = if (isSelected) AppColors.accent else AppColors.textMuted,
                        fontSize = 12.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
            3 -> { // city presets
                val cities = items as List<CityPreset>
                val city = cities[i]
                // Compares ids, so a CityPreset rebuilt with the same id stays highlighted.
                val isSelected = city.id.equals((selection.value as CityPreset).id)
                // Keyed only on city. The lambda first stores the city as the selection and then
                // clears the picker flag held in config, so tapping, say, the third city selects
                // it and closes the picker in one click.
                val onSel = remember(city) {
                    {
                        selection.value = city
                        (config as MutableState<Boolean>).value = false
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (isSelected) AppColors.accentBg else AppColors.bgCard)
                        .clickable(onClick = onSel)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                city.name + ", " + city.country,
                                color = if (isSelected) AppColors.accent else AppColors.textPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(city.nameAr, color = AppColors.textSecondary, fontSize = 13.sp)
                        }
                        Text(city.method.label, color = AppColors.textMuted, fontSize = 11.sp)
                    }
                    // Only the selected row shows the check icon. SpaceBetween keeps the text
                    // column on the left whether or not the icon is present.
                    if (isSelected) {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = "Selected",
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.accent,
                        )
                    }
                }
            }
            4 -> { // surah cards
                val surahs = items as List<Surah>
                val recent = config as SnapshotStateList<Surah>
                val surah = surahs[i]
                // Each tap appends the surah to the recent list and then stores it as the
                // selection. Nothing here removes an earlier entry for the same surah, so opening
                // one surah twice adds it twice.
                val onOpen = remember(surah) {
                    {
                        recent.add(surah)
                        selection.value = surah
                    }
                }
                // Keeps the default outlined border but replaces its brush with the app border
                // colour.
                Card(
                    onClick = onOpen,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.bgCard),
                    border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border)),
                ) {
                    SurahCardContent(surah)
                }
            }
            else -> { // SohbaFriend
                val todayFriends = items as List<SohbaFriend>
                val ctx = config as Context
                val dfriend = todayFriends[i]
                // Remembered without keys, so the stored count is read from private shared
                // preferences only when this item first enters composition. After that, count is
                // taken from this state object.
                val sentCount = remember {
                    val pref = ctx.getSharedPreferences("elnovo_sohba_real_prefs", Context.MODE_PRIVATE)
                    // The key includes the friend id, so each friend has a separate count, and the
                    // count is 0 when nothing is stored.
                    mutableIntStateOf(pref.getInt("dua_sent_count_${dfriend.id}", 0))
                }
                val count = sentCount.intValue
                // FriendAction receives the same sentCount state, so any change it makes to that
                // state recomposes this card with the new count.
                val onSendDua = remember(ctx, dfriend) { FriendAction(3, ctx, dfriend, sentCount) }
                val onOpen = remember(ctx, dfriend) { { selection.value = dfriend } }
                // The card gets the current count and both callbacks; the open callback stores the
                // friend as the shared selection.
                PrayerTimesCard(dfriend, count, onSendDua, onOpen)
            }
        }
    }
}
