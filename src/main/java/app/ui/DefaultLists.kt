/*
 * Provides preset cities and the Compose UI for a prayer-times screen, plus the geometry, search
 * and volume helpers it relies on. PrayerCard styles one schedule entry from the current time: the
 * entry can be current, current inside its qadha period, next, or neither. LocationSettings keeps
 * the selected city, the chosen mosque, the sheet flags, the adhan preferences and the volume as
 * remembered state, and passes the same state objects to prayerScreenItems and to the bottom
 * sheets. When the city changes, it rebuilds the schedule and the nearest mosque and restarts both
 * background effects. The helpers measure haversine distance, pick the nearest mosque, filter
 * mosques by text and read the alarm volume.
 */
package app.ui

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.AuthState
import app.islam.data.Authenticated
import app.islam.data.Mosque
import app.islam.data.DayPrayerSchedule
import app.islam.data.PrayerName
import app.islam.data.PrayerScheduleItem
import app.islam.screens.loadMosques
import app.prayer.ui.PrayerIconContent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import prayer.alarm.AdhanScheduler
import app.prayer.PrayerCalculationMethod
import app.prayer.PrayerSchedule
import app.prefs.AdhanPreferences
import theme.AppColors
import auth.AuthViewModel
import briviren.PrayerStorage
import kotlinx.coroutines.delay
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * LocationSettings starts on cities[0], so the order of this list sets the default city. Besides
 * its strings, each preset carries the latitude, longitude and PrayerCalculationMethod that
 * LocationSettings reads as lat, lon and method.
 */
val cities: List<CityPreset> = listOf(
    CityPreset("paris",       "Paris",         "باريس",              "France",            48.8566,   2.3522, PrayerCalculationMethod.FRANCE_12),
    CityPreset("marseille",   "Marseille",     "مارسيليا",           "France",            43.2965,   5.3698, PrayerCalculationMethod.FRANCE_12),
    CityPreset("lyon",        "Lyon",          "ليون",               "France",            45.7640,   4.8357, PrayerCalculationMethod.FRANCE_12),
    CityPreset("tunis",       "Tunis",         "تونس",               "Tunisie",           36.8065,  10.1815, PrayerCalculationMethod.TUNISIA),
    CityPreset("sfax",        "Sfax",          "صفاقس",              "Tunisie",           34.7406,  10.7603, PrayerCalculationMethod.TUNISIA),
    CityPreset("sousse",      "Sousse",        "سوسة",               "Tunisie",           35.8256,  10.6369, PrayerCalculationMethod.TUNISIA),
    CityPreset("casablanca",  "Casablanca",    "الدار البيضاء",      "Maroc",             33.5731,  -7.5898, PrayerCalculationMethod.MOROCCO),
    CityPreset("rabat",       "Rabat",         "الرباط",             "Maroc",             34.0209,  -6.8416, PrayerCalculationMethod.MOROCCO),
    CityPreset("algiers",     "Alger",         "الجزائر العاصمة",    "Algérie",           36.7538,   3.0588, PrayerCalculationMethod.ALGERIA),
    CityPreset("oran",        "Oran",          "وهران",              "Algérie",           35.6987,  -0.6349, PrayerCalculationMethod.ALGERIA),
    CityPreset("makkah",      "La Mecque",     "مكة المكرمة",        "Arabie Saoudite",   21.4225,  39.8262, PrayerCalculationMethod.MAKKAH),
    CityPreset("madinah",     "Médine",        "المدينة المنورة",    "Arabie Saoudite",   24.5247,  39.5692, PrayerCalculationMethod.MAKKAH),
    CityPreset("jerusalem",   "Al-Quds",       "القدس الشريف",       "Palestine",         31.7683,  35.2137, PrayerCalculationMethod.MWL),
    CityPreset("cairo",       "Le Caire",      "القاهرة",            "Égypte",            30.0444,  31.2357, PrayerCalculationMethod.EGYPT),
)

// ─────────────────────────────────────────────────────────────────────────
// PRAYER CARD
// ─────────────────────────────────────────────────────────────────────────

@Composable
fun PrayerCard(
    item: PrayerScheduleItem,
    isSunrise: Boolean,
    onToggleDone: () -> Unit,
) {
    // The time is read once per composition, so the card changes between current, qadha and next
    // only when it recomposes, not by itself as the clock advances.
    val now        = System.currentTimeMillis()
    // A qadhaLimitMillis of 0 means the entry has no limit, so once its time has passed it stays
    // current. Sunrise is never current, whatever its time.
    val isCurrent  = item.type != PrayerName.SUNRISE &&
            item.timeMillis <= now &&
            (item.qadhaLimitMillis == 0L || now < item.qadhaLimitMillis)
    val isQadha    = item.isInQadhaPeriod(now)
    val isNext     = item.isNext

    // The order of the branches matters: the qadha case has to be tested before plain isCurrent,
    // or current entries in their qadha period would get the ordinary current colours. The border
    // below follows the same order.
    val backgroundColor = when {
        isCurrent && isQadha -> Color(0xFF1E1609)
        isCurrent            -> AppColors.currentCard
        isNext               -> AppColors.surface
        else                 -> AppColors.card
    }
    val borderColor = when {
        isCurrent && isQadha -> AppColors.highlight
        isCurrent            -> AppColors.currentBorder
        isNext               -> AppColors.nextBorder
        else                 -> AppColors.border
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onToggleDone, modifier = Modifier.size(28.dp)) {
                    PrayerIconContent(1, isSunrise)
                }
                Spacer(Modifier.width(12.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            item.type.label,
                            color = if (isCurrent) AppColors.accent else AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(item.type.arabicLabel, color = AppColors.textSecondary, fontSize = 14.sp)
                        // The badge appears only on the current entry, and its text and colours
                        // switch between the qadha warning and the in-progress label according to
                        // isQadha.
                        if (isCurrent) {
                            Spacer(Modifier.width(8.dp))
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(if (isQadha) AppColors.highlight.copy(alpha = 0.2f) else AppColors.badgeBackground)
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                Text(
                                    if (isQadha) "URGENCE DARURI" else "EN COURS",
                                    color = if (isQadha) AppColors.highlight else AppColors.accent,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The time and the bell use the highlight and accent colours for both the next and
                // the current entry, and the plain colours for every other entry.
                Text(
                    item.formattedTime,
                    color = if (!isNext && !isCurrent) AppColors.textPrimary else AppColors.highlight,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(10.dp))
                Icon(
                    Icons.Filled.Notifications,
                    "Notification",
                    modifier = Modifier.size(18.dp),
                    tint = if (!isNext && !isCurrent) AppColors.textMuted else AppColors.accent,
                )
            }
        }
        // The time-window panel appears only for prayers other than sunrise that have a qadha
        // limit time. If there is no ikhtiyariEndTime, the chosen-time row repeats that limit.
        if (item.type != PrayerName.SUNRISE) {
            val limit = item.qadhaLimitTime
            if (limit != null) {
                Spacer(Modifier.height(8.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppColors.surface)
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text("⏳ Temps Choisi :", color = AppColors.textSecondary, fontSize = 11.sp)
                        Spacer(Modifier.width(6.dp))
                        Text(
                            "jusqu'à " + (item.ikhtiyariEndTime ?: limit),
                            color = AppColors.highlight,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text("🛑 Limite avant Qadha :", color = AppColors.textSecondary, fontSize = 11.sp)
                        Spacer(Modifier.width(6.dp))
                        Text(
                            limit + " • " + item.qadhaLimitDescription,
                            color = Color(0xFFF87171),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationSettings(
    viewModel: AuthViewModel?
) {
    val context = LocalContext.current
    // The AdhanScheduler is created once per composition and reused by every scheduling run the
    // effect below starts.
    val storage = remember { AdhanScheduler(context) }
    val selectedCity = remember { mutableStateOf(cities[0]) }
    val showCityPicker = remember { mutableStateOf(false) }
    val cityPickerState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the selected city, so the nearest mosque is searched again from the new city's
    // coordinates only when the city changes.
    val nearest = remember(selectedCity.value) {
        nearestMosque(context, selectedCity.value.lat, selectedCity.value.lon)
    }
    // Not keyed on the city, so a mosque the user picked stays in force after the city changes.
    // The distance is always measured from the city centre, and it falls back to 0.0 when there is
    // no mosque.
    val nominatedMosque = remember { mutableStateOf<Mosque?>(null) }
    // A mosque chosen by the user takes precedence over the nearest one
    val mosque = nominatedMosque.value ?: nearest?.first
    val distance = if (mosque != null) {
        distanceKm(selectedCity.value.lat, selectedCity.value.lon, mosque.latitude, mosque.longitude)
    } else {
        0.0
    }

    val showMosqueDetails = remember { mutableStateOf(false) }
    val mosqueDetailsState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showMosqueSearch = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val mosqueSearchState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showInfoSheet = remember { mutableStateOf(false) }
    val infoSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isPreviewPlaying = remember { mutableStateOf(false) }
    val previewPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    // Preferences are loaded once, with the defaults used as fallback. The map is snapshot state,
    // so changes made through prayerScreenItems recompose the screen.
    val adhanPrefs = remember {
        mutableStateMapOf<PrayerName, Boolean>().apply {
            putAll(AdhanPreferences.load(context, AdhanPreferences.defaults()))
        }
    }
    val showVolumeControl = remember { mutableStateOf(false) }
    val alarmVolume = remember { mutableStateOf(readVolume(context)) }

    // Without a view model, the state is a fixed null, and it is never Authenticated. The same
    // fallback id is used then, and also when the preferences carry no adhanAudioId.
    val authState = viewModel?.state?.collectAsState()
        ?: remember { mutableStateOf<AuthState?>(null) }
    val mosqueId = (authState.value as? Authenticated)?.preferences?.adhanAudioId ?: "zitouna"

    // Keyed on the city, so a new schedule is built at once for the new coordinates and method.
    // PrayerTimeUpdater then keeps writing into this same state.
    val schedule = remember(selectedCity.value) {
        mutableStateOf(
            PrayerSchedule.buildScheduleNow(
                selectedCity.value.lat,
                selectedCity.value.lon,
                selectedCity.value.method,
            )
        )
    }
    // Milliseconds left until the next prayer
    val countdown = remember { mutableLongStateOf(schedule.value.timeRemainingMillis) }

    // Compose cancels and relaunches this effect whenever the city or the audio id changes, so
    // adhans are scheduled again with the new inputs.
    LaunchedEffect(selectedCity.value, mosqueId) {
        (ScheduleAdhansCoroutine(storage, mosqueId, context, selectedCity, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // The updater gets the same schedule and countdown states that the list and the sheets read,
    // so its writes show up directly on screen. It is restarted on each change of city.
    LaunchedEffect(selectedCity.value) {
        @Suppress("UNCHECKED_CAST")
        PrayerTimeUpdater(selectedCity, schedule as MutableState<DayPrayerSchedule?>, countdown).run()
    }

    // When the screen leaves composition, any preview player that is still held is released and
    // the reference is cleared, so a stale instance cannot be reused.
    DisposableEffect(Unit) {
        onDispose {
            previewPlayer.value?.release()
            previewPlayer.value = null
        }
    }

    // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so
    // the text is "01:02:05". Hours are not wrapped, so 25 hours shows as "25".
    val countdownText = String.format(
        "%02d:%02d:%02d",
        (countdown.longValue / 3600000).toInt(),
        (countdown.longValue / 60000 % 60).toInt(),
        (countdown.longValue / 1000 % 60).toInt(),
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The state holders themselves are passed, not their values, so the list items can open
        // sheets and change the city, the preview player, the volume and the preferences in place.
        prayerScreenItems(
            mosque,
            showCityPicker,
            mosqueId,
            context,
            selectedCity,
            isPreviewPlaying,
            previewPlayer,
            showVolumeControl,
            alarmVolume,
            schedule,
            countdownText,
            showMosqueDetails,
            showInfoSheet,
            adhanPrefs,
            viewModel,
        )
    }

    // Each sheet is shown while its flag is true, and dismissing it clears that flag. The flags
    // are independent, so the details sheet can open the search sheet through showMosqueSearch.
    if (showCityPicker.value) {
        ModalBottomSheet(
            onDismissRequest = { showCityPicker.value = false },
            sheetState = cityPickerState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.surface,
        ) {
            SheetContent(1, selectedCity as MutableState<Any?>, showCityPicker as MutableState<Any?>)()
        }
    }

    // Mosque details need a mosque. If none has been loaded or picked, the flag can be set but no
    // sheet appears.
    if (showMosqueDetails.value && mosque != null) {
        ModalBottomSheet(
            onDismissRequest = { showMosqueDetails.value = false },
            sheetState = mosqueDetailsState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.surface,
        ) {
            PrayerTimesSheet(mosque, selectedCity, distance, schedule as MutableState<DayPrayerSchedule?>, showMosqueSearch)(this)
        }
    }

    if (showMosqueSearch.value) {
        // The results are recomputed on every recomposition while the search sheet is open, so
        // each edit of searchQuery filters the list again. Picking a result through
        // nominatedMosque replaces the nearest mosque.
        val results = searchMosques(context, searchQuery.value)
        ModalBottomSheet(
            onDismissRequest = { showMosqueSearch.value = false },
            sheetState = mosqueSearchState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.background,
        ) {
            MosqueSearchSheet(results, mosque, nominatedMosque, showMosqueSearch, searchQuery, selectedCity)
        }
    }

    if (showInfoSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showInfoSheet.value = false },
            sheetState = infoSheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.background,
        ) {
            InfoSheet(showInfoSheet)
        }
    }
}

// Great-circle distance in kilometres (haversine formula)
internal fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    // For example, Paris (48.8566, 2.3522) to Lyon (45.7640, 4.8357) differs by about -3.09° of
    // latitude and 2.48° of longitude, which gives roughly 390 km.
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    // 6371.0 is the Earth's mean radius in kilometres. atan2(√a, √(1−a))·2 is the central angle in
    // radians.
    return atan2(sqrt(a), sqrt(1 - a)) * 2 * 6371.0
}

/**
 * Returns null when no mosques are loaded. Otherwise it returns the closest mosque together with
 * its distance in km.
 */
private fun nearestMosque(context: Context, latitude: Double, longitude: Double): Pair<Mosque, Double>? {
    val mosques = loadMosques(context)
    if (mosques.isEmpty()) return null
    var best = Double.MAX_VALUE
    var nearest: Mosque? = null
    for (mosque in mosques) {
        val distance = distanceKm(latitude, longitude, mosque.latitude, mosque.longitude)
        // Because the comparison is strict, the first mosque in load order wins a tie. A NaN
        // distance never compares less, which is why nearest can still be null after the loop.
        if (distance < best) {
            best = distance
            nearest = mosque
        }
    }
    return if (nearest != null) Pair(nearest, best) else null
}

/**
 * A blank query returns every mosque without filtering.
 */
private fun searchMosques(context: Context, query: String): List<Mosque> {
    val mosques = loadMosques(context)
    if (query.isBlank()) return mosques
    val needle = query.trim().lowercase()
    // Name, city and address are matched as lowercase substrings of the trimmed query, so " Lyon "
    // matches a city "Lyon". The Arabic name is matched against the query exactly as typed.
    return mosques.filter {
        it.name.lowercase().contains(needle) ||
                it.city.lowercase().contains(needle) ||
                it.address.lowercase().contains(needle) ||
                it.nameAr.contains(query)
    }
}

// Alarm stream volume as a percentage, 100 when it cannot be read
private fun readVolume(context: Context): Int {
    // 100 is returned when the service is missing, when the maximum is 0, or when any exception is
    // thrown.
    var volume = 100
    try {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (am != null) {
            val cur = am.getStreamVolume(AudioManager.STREAM_ALARM)
            val max = am.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            // For example, a current volume of 5 out of a maximum of 7 gives 5/7·100 ≈ 71.4, which
            // is truncated to 71.
            if (max > 0) volume = (cur.toFloat() / max * 100).toInt()
        }
    } catch (_: Exception) { }
    return volume
}
