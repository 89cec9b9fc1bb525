/*
 * Holds the app's onboarding and devotional Compose screens (a welcome page, a tasbih counter, a
 * category-filtered dhikr list and navigation buttons) next to small standalone helpers. The
 * helpers cover Long packing of int and float pairs, list index and range checks, copy-on-write
 * edits of flat key/value arrays, typeface style flags, text slices around a TextFieldValue
 * selection, 5-bit field extraction, a camera flash availability check and lazy factories. The
 * composables share no state with each other; each keeps its own remembered state and reports user
 * choices through callbacks. The only file-level state is the cached icon slots, which
 * [getPersonIcon] fills on first use.
 */
@file:JvmName("OnboardingScreens")

package app.islam.screens

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.camera.core.Logger
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.CompassCalibration
import androidx.compose.material.icons.filled.Mosque
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.TextFieldValue
import app.islam.data.DhikrCategory
import app.islam.data.DhikrItem
import app.ui.DhikrCard
import theme.AppColors
import briviren.BrivirenCatalog
import java.nio.BufferUnderflowException

/** Cached icon built by [getPersonIcon]. */
@JvmField var personIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Top-level mutable icon slot that starts as null.
 */
var compassIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Top-level mutable icon slot that starts as null.
 */
var tasbihIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** Briviren list with a horizontally scrolling category filter above it. */
@Composable
fun CategoryFilterRow() {
    // Starts at ALL, so the first frame lists every item. Being remembered, the choice survives
    // recomposition but resets when the composable leaves composition.
    var selected by remember { mutableStateOf(DhikrCategory.ALL) }
    // A single map is created once and handed to every DhikrCard, so all cards read and write the
    // same String-to-Int entries. Because it is a snapshot map, a write by one card recomposes any
    // reader.
    val itemStates = remember { SnapshotStateMap<String, Int>() }
    val categories = BrivirenCatalog.adhkars
    // Recomputed on every recomposition. ALL skips filtering; any other category keeps only the
    // matching items, so a category with no items leaves the list below empty.
    val filtered: List<DhikrItem> = if (selected == DhikrCategory.ALL) categories else categories.filter { it.category == selected }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The chips scroll sideways, so categories past the screen edge stay reachable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip per enum constant, ALL included, in declaration order. A click only writes
            // `selected`; the recomposition that follows recomputes `filtered` and the chip
            // highlights.
            DhikrCategory.values().forEach { it: DhikrCategory ->
                val isSelected = selected == it
                // Selection swaps the container and label colours and also the border colour,
                // which is onPrimary when selected and outline otherwise.
                FilterChip(
                    selected = isSelected,
                    onClick = { selected = it },
                    label = { Text(it.label) },
                    shape = RoundedCornerShape(12.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AppColors.primary,
                        selectedLabelColor = AppColors.onPrimary,
                        containerColor = AppColors.surface,
                        labelColor = AppColors.onSurface,
                    ),
                    border = FilterChipDefaults.filterChipBorder(true, isSelected, if (isSelected) AppColors.onPrimary else AppColors.outline),
                )
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // No key is passed, so rows are identified by position within the current filtered
            // list.
            items(filtered) { item ->
                DhikrCard(
                    item = item,
                    states = itemStates
                )
            }
        }
    }
}

/**
 * Packs [high] into the upper 32 bits and [low] into the lower 32 bits of a long.
 */
fun packIntPair(high: Int, low: Int): Long =
    (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)

/** Outlined card showing an icon, a title and a description. */
@Composable
fun FeatureCard(
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        title: String,
        description: String
) {
    val shape = RoundedCornerShape(16.dp)
    // Takes the default outlined-card border and replaces only its brush, keeping the default
    // width but drawing it in the outline colour.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = AppColors.surfaceVariant),
        border = CardDefaults.outlinedCardBorder(false).copy(brush = SolidColor(AppColors.outline)),
    ) {
        // A null description makes the icon decorative for accessibility; the title text carries
        // the meaning. Card content stacks vertically, so icon, title and description appear in
        // that order.
        Icon(imageVector = icon, contentDescription = null)
        Text(text = title)
        Text(text = description)
    }
}

/** Onboarding welcome screen with the feature overview and the mode choice cards. */
@Composable
fun WelcomeScreen(
        onFinishOnboarding: () -> Unit,
        onStart: () -> Unit
) {
    // Padding is applied before verticalScroll, so it stays outside the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(24.dp))
            // Logo
            Box(
                modifier = Modifier
                    .size(86.dp)
                    .background(Brush.verticalGradient(listOf(AppColors.primary, AppColors.primaryDark)), CircleShape)
                    .border(2.dp, AppColors.onPrimary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Logo text drawn in the accent colour inside the 86 dp gradient circle.
                Text(text = "\u0625\u0650\u0647\u0652\u062F\u0650\u0646\u064E\u0627", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = AppColors.accent)
            }
            Spacer(modifier = Modifier.height(14.dp))
            Text(text = "\u0627\u0647\u0652\u062F\u0650\u0646\u064E\u0627 \u2022 IHDINA", color = AppColors.onPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = "Bienvenue dans Ihdina", color = AppColors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Votre sanctuaire quotidien d'adoration, de pri\u00E8re, de jurisprudence mal\u00E9kite et de science sacr\u00E9e.",
                color = AppColors.onSurface,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 19.sp
            )
            Spacer(modifier = Modifier.height(20.dp))
            FeatureCard(
                icon = Icons.Filled.Mosque,
                title = "Pri\u00E8res Conformes au Fiqh Mal\u00E9kite",
                description = "Horaires astronomiques haute pr\u00E9cision, temps d'excellence (Ikhtiyari), temps de n\u00E9cessit\u00E9 (Daruri) et Adhan officiel de la Zitouna."
            )
            Spacer(modifier = Modifier.height(10.dp))
            FeatureCard(
                icon = Icons.AutoMirrored.Filled.MenuBook,
                title = "Coran Complet & Tajweed en Couleur",
                description = "114 sourates, 6 236 versets, r\u00E8gles de Tajweed color\u00E9es, Tafsir par verset, lecture Warsh/Hafs et d\u00E9filement automatique."
            )
            Spacer(modifier = Modifier.height(10.dp))
            FeatureCard(
                icon = Icons.Filled.CompassCalibration,
                title = "Boussole Qibla AR & Sohba Saliha",
                description = "Capteur Qibla avec r\u00E9alit\u00E9 augment\u00E9e (AR) et cercle fraternel pour encourager vos proches dans la foi."
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "CHOISISSEZ VOTRE MODE D'UTILISATION", color = AppColors.onPrimary, fontSize = 11.sp, letterSpacing = 1.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(10.dp))
            // The "Commencer" card calls [onStart]. It is kept separate from the skip card's
            // callback, so the caller decides where each path leads.
            Card(
                onClick = onStart,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surfaceVariant),
                border = androidx.compose.foundation.BorderStroke(1.5.dp, AppColors.onPrimary)
            ) { Text(text = "Commencer") }
            Spacer(modifier = Modifier.height(10.dp))
            // The "Passer" card calls [onFinishOnboarding] instead of [onStart].
            Card(
                onClick = onFinishOnboarding,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                border = androidx.compose.foundation.BorderStroke(1.dp, AppColors.outline)
            ) { Text(text = "Passer") }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Footer card with no onClick, so it is display only.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            border = androidx.compose.foundation.BorderStroke(1.dp, AppColors.accent.copy(alpha = 0.4f))
        ) { Text(text = "Ihdina", color = AppColors.accent) }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/** Electronic tasbih counter with a selectable goal. */
@Composable
fun TasbihScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The count and the goal are remembered, so both survive recomposition and start again at 0
    // and 33 when the screen re-enters composition.
    var count by remember { mutableIntStateOf(0) }
    var goal by remember { mutableIntStateOf(33) }
    // Four phrases, shown one at a time through `index`. The list is rebuilt on each
    // recomposition, but its size stays 4.
    val words = listOf("\u0633\u064F\u0628\u0652\u062D\u064E\u0627\u0646\u064E \u0627\u0644\u0644\u064E\u0651\u0647\u0650", "\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u064E\u0651\u0647\u0650", "\u0627\u0644\u0644\u064E\u0651\u0647\u064F \u0623\u064E\u0643\u0652\u0628\u064E\u0631\u064F", "\u0623\u064E\u0633\u0652\u062A\u064E\u063A\u0652\u0641\u0650\u0631\u064F \u0627\u0644\u0644\u064E\u0651\u0647\u064E")
    // Always in 0 until words.size, because it is only advanced modulo the list size.
    var index by remember { mutableIntStateOf(0) }
    // Kept as state so the click handler reads whatever the effect below stored, including null.
    val vibrator = remember { mutableStateOf<Vibrator?>(null) }
    // Keyed on Unit, so it runs once on entering composition. onDispose drops the reference when
    // the screen leaves. If getSystemService yields null, the safe call in the click handler
    // simply skips vibrating.
    DisposableEffect(Unit) {
        vibrator.value = context.getSystemService(Vibrator::class.java)
        onDispose { vibrator.value = null }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "TASBIH \u00C9LECTRONIQUE", color = AppColors.onPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.surface, RoundedCornerShape(16.dp))
                    .border(1.dp, AppColors.outline, RoundedCornerShape(16.dp))
                    .padding(14.dp),
                horizontalArrangement = Arrangement.Center
            ) { Text(text = words[index], fontSize = 24.sp, fontWeight = FontWeight.Bold, color = AppColors.accent) }
        }
        // Remembered together with indication = null on the circle, so taps register without a
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Tapping the circle counts one dhikr.
        Box(
            modifier = Modifier
                .size(240.dp)
                .clip(CircleShape)
                .background(AppColors.primaryDark)
                .border(4.dp, if (count < goal) AppColors.secondary else AppColors.accent, CircleShape)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The count has no cap and keeps rising past the goal; the ring turns from
                    // secondary to accent once count >= goal. With goal 33, the 33rd tap advances
                    // index 0→1, the 66th tap 1→2, and the 132nd tap wraps 3→0 through (3+1)%4.
                    count++
                    // Each completed goal moves on to the next word of the tasbih.
                    if (count % goal == 0) index = (index + 1) % words.size
                    // A 30 ms one-shot pulse at the device's default strength.
                    vibrator.value?.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
                    // After counting and vibrating, every tap also invokes [onBack].
                    onBack()
                },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = count.toString(), color = AppColors.onBackground, fontSize = 64.sp, fontWeight = FontWeight.ExtraBold)
                Text(text = "Objectif: $goal", color = AppColors.onSurface, fontSize = 14.sp)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reset only zeroes the count; the current goal and the phrase index are kept.
            IconButton(
                onClick = { count = 0 },
                modifier = Modifier
                    .size(48.dp)
                    .background(AppColors.surfaceVariant, CircleShape)
                    .border(1.dp, AppColors.outline, CircleShape)
            ) { Icon(Icons.Filled.Refresh, contentDescription = null) }
            // The goal can only be 33, 99 or 100, so it is never zero and `count % goal` cannot
            // divide by zero. Picking a goal also zeroes the count but leaves the phrase index as
            // it is.
            listOf(33, 99, 100).forEach { it: Int ->
                Button(
                    onClick = {
                        goal = it
                        count = 0
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = if (goal == it) AppColors.primary else AppColors.surfaceVariant),
                    border = BorderStroke(1.dp, if (goal == it) AppColors.onPrimary else AppColors.outline)
                ) { Text(text = it.toString()) }
            }
        }
    }
}

/**
 * Index check for a list element: throws when [index] is outside the list.
 */
internal fun <T> checkElementIndex(index: Int, list: List<T>) {
    val size = list.size
    // Valid indices are 0 through size - 1, so an empty list rejects every index, including 0.
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Sub-list range check.
 */
internal fun checkRangeBounds(list: List<*>, fromIndex: Int, toIndex: Int) {
    val size = list.size
    // Order is checked first, so (5, 3) throws IllegalArgumentException even when both indices are
    // also out of range.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    // fromIndex == toIndex passes and describes an empty range.
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    // toIndex is exclusive, so toIndex == size is allowed.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Insert a key/value pair at the supplied array position.
 * Returns a NEW array — the source is untouched (value semantics).
 */
internal fun insertPair(
    source: Array<Any?>,
    at: Int,
    key: Any?,
    value: Any?
): Array<Any?> {
    // The result is two slots longer to make room for one pair. An `at` outside 0..source.size
    // makes copyInto throw IndexOutOfBoundsException.
    val result = arrayOfNulls<Any?>(source.size + 2)
    // Copies the prefix [0, at) unchanged.
    source.copyInto(result, startIndex = 0, endIndex = at)
    // Shifts the suffix right by two, leaving result[at] and result[at + 1] empty. Example: [k0,
    // v0, k1, v1] with at = 2 becomes [k0, v0, _, _, k1, v1].
    source.copyInto(result, destinationOffset = at + 2, startIndex = at, endIndex = source.size)
    // Fills the gap, giving [k0, v0, key, value, k1, v1] in the example above.
    result[at] = key
    result[at + 1] = value
    return result
}

/**
 * Remove the `(K, V)` pair starting at [at].
 * Returns a NEW array; the source is untouched.
 */
internal fun removePair(source: Array<Any?>, at: Int): Array<Any?> {
    // Requires source.size >= 2 and at + 2 <= source.size; a smaller array makes arrayOfNulls
    // throw on the negative size.
    val result = arrayOfNulls<Any?>(source.size - 2)
    source.copyInto(result, startIndex = 0, endIndex = at)
    // Shifts everything after the pair left by two, closing the gap. Example: [k0, v0, k1, v1]
    // with at = 0 becomes [k1, v1].
    source.copyInto(result, destinationOffset = at, startIndex = at + 2, endIndex = source.size)
    return result
}

/** Remove the element at array position [at]. */
internal fun removeAt(source: Array<Any?>, at: Int): Array<Any?> {
    // An empty source gives a negative size here, which throws.
    val result = arrayOfNulls<Any?>(source.size - 1)
    source.copyInto(result, startIndex = 0, endIndex = at)
    // Shifts the tail left by one. Example: [a, b, c] with at = 1 becomes [a, c].
    source.copyInto(result, destinationOffset = at, startIndex = at + 1, endIndex = source.size)
    return result
}

/**
 * Combines a bold flag (weight at least that of [FontWeight.W600]) and an italic flag
 * (style value 1) into a style int: 0 normal, 1 bold, 2 italic, 3 bold italic.
 */
fun getAndroidTypefaceStyle(fontWeight: FontWeight, flags: Int): Int {
    // Any weight at or above that of FontWeight.W600 counts as bold.
    val isBold = fontWeight.weight >= FontWeight.W600.weight
    // Only exactly 1 counts as italic; any other flags value, 3 included, is treated as upright.
    val isItalic = flags == 1
    // The combined case is tested first so it isn't shadowed by the single-flag cases. W700 with
    // flags 1 gives 3, W700 with 0 gives 1, W400 with 1 gives 2, and W400 with 0 gives 0.
    return when {
        isItalic && isBold -> 3
        isBold -> 1
        isItalic -> 2
        else -> 0
    }
}

/** Builds the Filled.Person icon once and caches it in [personIcon]. */
fun getPersonIcon(): ImageVector {
    // After the first call, the same instance is returned without rebuilding.
    personIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Filled.Person", defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).apply {
        // The fill is black; the icon's final colour comes from how it is drawn, for example an
        // Icon's tint.
        path(fill = androidx.compose.ui.graphics.SolidColor(Color.Black)) {
            // Head: starts at (12,12) and curves through (16,8), (12,4) and (8,8) back to (12,12),
            // a circle of radius 4 centred on (12,8).
            moveTo(12f, 12f)
            curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f)
            reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
            reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
            reflectiveCurveToRelative(1.79f, 4f, 4f, 4f)
            close()
            // Shoulders: from (12,14) it curves to (4,18), drops to (4,20), runs across to
            // (20,20), rises to (20,18), then curves back to (12,14).
            moveTo(12f, 14f)
            curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(16f)
            verticalLineToRelative(-2f)
            curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f)
            close()
        }
    }.build()
    // Stored so later calls take the early return above.
    personIcon = icon
    return icon
}

/**
 * Selected part of the text.
 */
internal fun selectedText(tfv: TextFieldValue): AnnotatedString {
    // min and max give a forward range even when the selection was made backwards. A collapsed
    // cursor yields an empty string.
    return tfv.annotatedString.subSequence(tfv.selection.min, tfv.selection.max)
}

/**
 * Up to [length] characters after the current selection end.
 */
internal fun textAfterCursor(tfv: TextFieldValue, length: Int): AnnotatedString {
    val end = tfv.selection.max
    // The end is clamped to the text length. For text of length 10 with selection end 8 and length
    // 5, this returns the 2 characters in 8 until 10.
    return tfv.annotatedString.subSequence(end, minOf(end + length, tfv.text.length))
}

/**
 * Up to [length] characters before the current selection start.
 */
internal fun textBeforeCursor(tfv: TextFieldValue, length: Int): AnnotatedString {
    val start = tfv.selection.min
    // The start is clamped at 0. For a selection start of 3 and length 5, this returns the 3
    // characters in 0 until 3.
    return tfv.annotatedString.subSequence(maxOf(0, start - length), start)
}

/**
 * Extracts the 5-bit field of [bitData] that starts at bit [sourceOffset].
 */
fun extractBitField(bitData: Int, sourceOffset: Int): Int {
    // The mask keeps only 5 bits, so sign bits brought in by the arithmetic shift never leak into
    // the result. Example: 180 shifted right by 2 is 45 (0b101101), and masking gives 13
    // (0b01101). Int shift counts use only their low 5 bits, so an offset of 32 acts as 0.
    return (bitData shr sourceOffset) and 0x1f
}

/**
 * Reads FLASH_INFO_AVAILABLE, logging and returning false when it can't be read or is missing.
 */
fun isFlashAvailable(characteristics: CameraCharacteristicsCompat): Boolean {
    // The try is an expression: a normal read yields the key's value or null, and a failed read
    // leaves the function early at the return below.
    val value: Boolean? = try {
        characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        // The quirk lookup only decides how the failure is logged: a warning for devices listed as
        // known to fail, and an error with the exception for any other device.
        if (DeviceQuirks.get(
                FlashAvailabilityBufferUnderflowQuirk::class.java
            ) != null
        ) {
            Logger.w(
                "FlashAvailability", String.format(
                    "Device is known to throw an exception while checking " +
                            "flash availability. Flash is not available. " +
                            "[Manufacturer: %s, Model: %s, API Level: %d].", Build.MANUFACTURER,
                    Build.MODEL, Build.VERSION.SDK_INT
                )
            )
        } else {
            Logger.e(
                "FlashAvailability", String.format(
                    "Exception thrown while checking for flash availability " +
                            "on device not known to throw exceptions during this " +
                            "check. Please file an issue at " +
                            "https://issuetracker.google.com/issues/new?component=618491&" +
                            "template=1257717 with this error message " +
                            "[Manufacturer: %s, Model: %s, API Level: %d].\n" +
                            "Flash is not available.", Build.MANUFACTURER, Build.MODEL,
                    Build.VERSION.SDK_INT
                ), e
            )
        }
        // Both logging branches end here, so a failed read always reports no flash.
        return false
    }
    // Null means the characteristics lack the key; this is logged as a warning and reported as no
    // flash.
    return if (value == null) {
        Logger.w(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not " +
                    "available."
        )
        // value is null on this branch, so the result is false.
        value ?: false
    } else value
}

/**
 * Lazy value computed on first access, without locking.
 */
internal fun createSynchronizedLazy(initializer: () -> Any?): Lazy<Any?> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Lazy value computed on first access.
 */
internal fun createLazyInitializer(initializer: () -> Any?): Lazy<Any?> =
    lazy(initializer)

/**
 * Rounds both float halves of a packed value (upper and lower 32 bits)
 * and packs the rounded ints the same way.
 */
internal fun roundSizeToPacked(packedSize: Long): Long {
    // Reinterprets the upper 32 bits as float bits and rounds them to the nearest int, with halves
    // going up. NaN becomes 0, and values out of Int range clamp to the Int limits.
    val w = Math.round(
        Float.fromBits(
            (packedSize shr 32).toInt()
        )
    )
    // toInt keeps the lower 32 bits, which hold the second float's bits.
    val h = Math.round(Float.fromBits(packedSize.toInt()))
    // Masking the low int stops a negative h from sign-extending over the upper half. Example:
    // 10.6f and 3.4f round to 11 and 3, packed as (11 shl 32) or 3.
    return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
}

/** The onboarding's navigation: go on with [onNext], or skip to the app with [onSkip]. */
@Composable
fun NavigationButtons(onNext: () -> Unit, onSkip: () -> Unit) {
    // SpaceBetween puts skip at the start edge and next at the end edge; in right-to-left layouts
    // the two sides are mirrored.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // A low-emphasis text button for skipping, so the filled button below stands out as the
        // main action.
        androidx.compose.material3.TextButton(onClick = onSkip) { Text(text = "Passer") }
        // The filled button calls [onNext].
        Button(onClick = onNext) { Text(text = "Commencer") }
    }
}
