/*
 * Draws one row of a lazy list in one of three modes: mosque cards with their distance from the
 * chosen city, prayer cards with a reminder toggle, or verse cards with bookmark state. A private
 * constructor keeps untyped slots. The first public constructor fixes mode 1 for prayer items, and
 * the second takes the mode as an argument. Item casts the slots for the mode and builds action
 * objects that are remembered across recompositions.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import auth.AuthViewModel
import app.islam.data.Ayah
import app.islam.data.Mosque
import app.islam.data.PrayerScheduleItem
import theme.AppColors
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Contenu d'un élément de liste (mosquées, rappels de prière, versets).
 */
class MosqueListContent private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val selection: Any?,
    private val first: Any,
    private val second: Any,
    private val state: MutableState<*>
) {

    /**
     * This constructor fixes mode 1. The reminders map becomes the selection, and the context and
     * view model fill first and second.
     */
    constructor(
        items: ArrayList<PrayerScheduleItem>,
        reminders: MutableMap<*, *>,
        context: Context,
        viewModel: AuthViewModel,
        state: MutableState<*>
    ) : this(1, items, reminders, context, viewModel, state)

    /**
     * The argument order differs from the private constructor, since state comes before first and
     * second here.
     */
    constructor(
        items: List<*>,
        selection: Any?,
        state: MutableState<*>,
        first: MutableState<*>,
        second: MutableState<*>,
        mode: Int
    ) : this(mode, items, selection, first, second, state)

    @Composable
    fun LazyItemScope.Item(index: Int) {
        when (mode) {
            0 -> { // MosqueListContent
                val mosque = items[index] as Mosque
                // Selection is matched by id, so a different instance with the same id counts as
                // selected, and a null selection selects nothing.
                val isSelected = (selection as Mosque?)?.id == mosque.id
                @Suppress("UNCHECKED_CAST")
                val city = (state as State<CityPreset>).value
                // Distance haversine (rayon terrestre de 6371 km)
                val dLat = Math.toRadians(mosque.latitude - city.lat)
                val dLon = Math.toRadians(mosque.longitude - city.lon)
                val h = Math.pow(Math.sin(dLat / 2), 2.0) +
                    Math.cos(Math.toRadians(city.lat)) * Math.cos(Math.toRadians(mosque.latitude)) * Math.pow(Math.sin(dLon / 2), 2.0)
                val distKm = Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 2 * 6371.0
                // The action is rebuilt only when the mosque changes, and it captures first and
                // second as they were at that moment.
                val onClick = remember(mosque) { FriendAction(0, mosque, first, second) }
                Card(
                    onClick = onClick,
                    colors = CardDefaults.cardColors(containerColor = if (isSelected) AppColors.selectedCard else AppColors.cardBackground),
                    border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(if (isSelected) AppColors.accent else AppColors.cardBorder)),
                    shape = RoundedCornerShape(14.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    MosqueCardContent(mosque, distKm)(this)
                }
            }
            1 -> { // PrayerTimeUpdater
                val schedule = items[index] as PrayerScheduleItem
                @Suppress("UNCHECKED_CAST")
                val reminders = selection as MutableMap<Any?, Boolean>
                // A prayer type with no entry in the map counts as unchecked.
                val isChecked = reminders[schedule.type] ?: false
                val context = first as Context
                val viewModel = second as AuthViewModel
                // isChecked is part of the key, so the action captures the current checked value
                // and is rebuilt after each toggle.
                val onToggle = remember(isChecked, schedule, context, viewModel) {
                    // The reminders map must really be a SnapshotStateMap, or this cast throws.
                    PrayerToggleAction(isChecked, reminders as SnapshotStateMap<Any, Boolean>, schedule, context, viewModel, state as MutableState<CityPreset>)
                }
                PrayerCard(schedule, isChecked, onToggle)
            }
            else -> { // VerseList
                val verse = items[index] as Ayah
                @Suppress("UNCHECKED_CAST")
                val bookmarks = selection as MutableMap<Any?, Boolean>
                // Bookmarks are keyed by the verse number within its surah, and a missing key
                // means not bookmarked.
                val isBookmarked = bookmarks.getOrDefault(verse.numberInSurah, false) as Boolean
                val onClick = remember(verse) { DispatchAction(verse, 10, state) }
                Card(
                    onClick = onClick,
                    colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                    border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.cardBorder)),
                    shape = RoundedCornerShape(16.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Here first and second are a String state and a Boolean state. They go to the
                    // verse card along with the bookmark map.
                    VerseCard(verse, isBookmarked, first as MutableState<String>, second as MutableState<Boolean>, bookmarks)(this, currentComposer, 0)
                }
            }
        }
    }
}
