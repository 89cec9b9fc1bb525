package app.ui

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.DayPrayerSchedule
import app.islam.data.Mosque
import app.islam.data.PrayerName
import app.telralor.ui.TajweedReadingLambda
import app.islam.data.Authenticated
import app.prayer.ui.BottomSheetLambda
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.telralor.ui.TelralorContentLambda
import auth.AuthViewModel
import theme.AppColors

/**
 * The prayer-times screen's list: the city, the next prayer with its countdown, the alarm-volume
 * warning, the day's prayers with their ticks, and the mosque row.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun LazyListScope.prayerScreenItems(
    mosque: Mosque?,
    showCityPicker: MutableState<Boolean>,
    mosqueId: String,
    context: Context,
    selectedCity: MutableState<CityPreset>,
    isPreviewPlaying: MutableState<Boolean>,
    previewPlayer: MutableState<MediaPlayer?>,
    showVolumeControl: MutableState<Boolean>,
    alarmVolume: MutableState<Int>,
    schedule: MutableState<DayPrayerSchedule>,
    countdownText: String,
    showMosqueDetails: MutableState<Boolean>,
    showInfoSheet: MutableState<Boolean>,
    adhanPrefs: SnapshotStateMap<PrayerName, Boolean>,
    viewModel: AuthViewModel?,
) {
    item {
        Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).clickable { showCityPicker.value = true }) {
                Text("HORAIRES DE PRIÈRE", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                Text(selectedCity.value.name + ", " + selectedCity.value.country, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("Changer de ville", color = AppColors.textSecondary, fontSize = 12.sp)
            }
            IconButton(onClick = { showInfoSheet.value = true }) {
                Icon(Icons.Filled.Info, "Temps Ikhtiyari et Daruri", tint = AppColors.accent)
            }
        }
    }
    item { TelralorContentLambda(schedule, countdownText)(this) }
    // The alarm stream below half: the warning, until fixed or ignored.
    if (alarmVolume.value < 50 && !showVolumeControl.value) {
        @Suppress("UNCHECKED_CAST")
        item { VolumeWarningCard(alarmVolume as MutableState<Any?>, context, showVolumeControl as MutableState<Any?>, 1)() }
    }
    val prayers = schedule.value.prayers
    items(prayers.size) { i ->
        MosqueListContent(prayers, adhanPrefs, context, viewModel ?: return@items, selectedCity).run { Item(i) }
    }
    if (mosque != null) {
        item { TajweedReadingLambda(mosque, schedule, showMosqueDetails, 2)(this, currentComposer, 0) }
    }
    // The streak and the badges, in BottomSheetLambda's achievements sheet.
    item {
        val open = remember { mutableStateOf(false) }
        TextButton(onClick = { open.value = true }) { Text("🏅 Ma série & mes badges", color = AppColors.accent, fontWeight = FontWeight.Bold) }
        if (open.value) {
            val stats = (viewModel?.state?.collectAsState()?.value as? Authenticated)?.stats
            BottomSheetLambda(stats, adhanPrefs.count { it.value }, rememberModalBottomSheetState(), { open.value = false }, 0).invoke(currentComposer, 0)
        }
    }
}

/** Choosing a mosque: the search field over the mosques of the data file, nearest to the city first. */
@Composable
fun MosqueSearchSheet(
    results: List<Mosque>,
    mosque: Mosque?,
    nominatedMosque: MutableState<Mosque?>,
    showMosqueSearch: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    selectedCity: MutableState<CityPreset>,
) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text("CHOISIR UNE MOSQUÉE", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        Spacer(Modifier.height(10.dp))
        OutlinedTextField(searchQuery.value, { searchQuery.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("Rechercher", color = AppColors.textSecondary) })
        Spacer(Modifier.height(10.dp))
        val sorted = results.sortedBy { distanceKm(selectedCity.value.lat, selectedCity.value.lon, it.latitude, it.longitude) }
        val content = MosqueListContent(sorted, mosque, selectedCity, nominatedMosque, showMosqueSearch, 0)
        LazyColumn(Modifier.fillMaxWidth().height(420.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(sorted.size) { i -> content.run { Item(i) } }
        }
    }
}

/** What the two limits of each prayer mean. */
@Composable
fun InfoSheet(showInfoSheet: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("TEMPS DE LA PRIÈRE • FIQH MALÉKITE", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        Text("⏳ Temps Choisi (Ikhtiyari) : le temps d'excellence, depuis l'entrée de la prière jusqu'à la fin indiquée.", color = AppColors.textPrimary, fontSize = 13.sp)
        Text("🛑 Limite avant Qadha (Daruri) : le temps de nécessité, après lequel la prière devient une prière à rattraper.", color = AppColors.textPrimary, fontSize = 13.sp)
        TextButton(onClick = { showInfoSheet.value = false }) { Text("Fermer", color = AppColors.accent) }
    }
}

/** The city picker's list: every preset, the chosen one ticked; a tap chooses it and closes the picker. */
class CityListContent(
    private val loadingState: MutableState<Any?>,
    private val kind: Int,
    private val emailSentState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(cities.size, itemContent = LazyItemContent(cities, loadingState, emailSentState).content)
    }
}
