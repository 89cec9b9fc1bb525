/*
 * Draws one of four small composable UI pieces from a single lambda object whose kind number is
 * fixed at construction, so one class can serve as several three-argument composable content
 * functions. Every branch first checks the passed flags against the Composer's skipping state and
 * skips the whole group when both allow it. Otherwise it casts its untyped fields and draws
 * through the private render helper, which runs ordinary composable content against the Composer
 * it was handed. Kind 2 also works out an iqamah time from the mosque's delays and the day's next
 * prayer before it draws. Where a branch has click or toggle actions, they are built once per slot
 * with remember.
 */
package app.telralor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.DayPrayerSchedule
import app.islam.data.Mosque
import app.islam.data.PrayerName
import app.islam.data.Surah
import model.SheetEntry
import screens.DefaultSheetContent
import screens.ToggledSheetContent
import app.islam.screens.formatTimeWithOffset
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.prayer.ArabicMarks
import theme.AppColors

/**
 * A single three-argument lambda that draws one of four composables, chosen by kind. composerObject must be
 * the Composer and flagsObject a Number holding the flags. scope is used only by kind 2, as the LazyItemScope.
 * The three fields change meaning with kind. Kind 0 takes a SheetEntry, a MutableState<Boolean>
 * and a MutableState. Kind 1 takes an ImageVector and two Strings. Kind 2 takes a Mosque, a
 * MutableState<DayPrayerSchedule> and a MutableState<Boolean>. Any other kind takes a Surah, a
 * MutableState<String> and a MutableState<Boolean>. A field of the wrong type fails with
 * ClassCastException only when its branch runs.
 */
class TajweedReadingLambda(
    val primary: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Nothing is cast until a branch is chosen, so an argument of the wrong type fails only for
     * the kind that uses it, and a kind other than 0, 1 or 2 always takes the else branch.
     */
    override fun invoke(scope: Any?, composerObject: Any?, flagsObject: Any?) {
        when (kind) {
            0 -> {
                val composer = composerObject as Composer
                val flags = (flagsObject as Number).toInt()
                // The group is skipped only when both bits in 0x11 give exactly 16 and the
                // Composer reports skipping. For example, flags 16 gives 16, and the branch skips
                // if skipping is true. Flags 17 gives 17, so the branch always draws. Flags 0
                // gives 0, so it draws too.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The visibility flag is read here, before render runs the content, and the
                    // same value decides which sheet content appears below.
                    val visibleState = state as MutableState<Boolean>
                    val visible = visibleState.value
                    val entry = primary as SheetEntry
                    composer.render {
                        // Each side of this if keeps its own remembered action. When visible
                        // flips, the action of the side no longer shown is dropped, and it is
                        // built again when that side returns.
                        if (visible) {
                            // The remember has no keys, so the action built at the first
                            // composition of this slot stays in use even if later calls pass
                            // different state objects. The extra field is cast only here, so it is
                            // never touched while visible is false.
                            val onAction = remember { StatePairAction(visibleState, extra as MutableState<*>, 1) }
                            ToggledSheetContent(entry, onAction)
                        } else {
                            val onAction = remember { StateAction(visibleState, 3) }
                            DefaultSheetContent(entry, onAction)
                        }
                    }
                }
            }

            1 -> {
                val composer = composerObject as Composer
                val flags = (flagsObject as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws a fixed row: a framed icon on the left, then a bold title from state
                    // and a smaller subtitle from extra.
                    composer.render {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The 40dp rounded box centres a 20dp icon tinted with the accent
                            // colour. The icon has a null content description, so accessibility
                            // services skip it.
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(AppColors.surface, RoundedCornerShape(12.dp))
                                    .border(1.dp, AppColors.accentSoft, RoundedCornerShape(12.dp)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = primary as ImageVector,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = AppColors.accent,
                                )
                            }
                            Spacer(Modifier.width(12.dp))
                            // The weight lets the text column take all width left after the icon
                            // and spacer, so long subtitles wrap inside the row instead of pushing
                            // past it.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = state as String,
                                    color = AppColors.textPrimary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = extra as String,
                                    color = AppColors.textSecondary,
                                    fontSize = 11.sp,
                                    lineHeight = 15.sp,
                                )
                            }
                        }
                    }
                }
            }

            // Only this branch uses scope. A non-LazyItemScope there throws even though the item
            // scope is not used in the drawing.
            2 -> drawPrayerTimeItem(scope as LazyItemScope, composerObject as Composer, (flagsObject as Number).toInt())

            else -> {
                val composer = composerObject as Composer
                val flags = (flagsObject as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render {
                        val surah = primary as Surah
                        // Strips a leading vocalised prefix, then a leading plain prefix, trims,
                        // and puts exactly one vocalised prefix back. So "سورة X" and "سُورَةُ X"
                        // both become "سُورَةُ X", and a bare "X" gains the prefix. Only one
                        // leading copy of each form is removed.
                        val title = "سُورَةُ " + surah.arabicName
                            .removePrefix("سُورَةُ ")
                            .removePrefix("سورة ")
                            .trim()
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppColors.surfaceVariant, RoundedCornerShape(16.dp))
                                .border(1.dp, AppColors.outline, RoundedCornerShape(16.dp))
                                .padding(14.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = title,
                                color = AppColors.title,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(Modifier.height(2.dp))
                            Text(
                                text = "Sourate ${surah.frenchName} (${surah.translationName})",
                                color = AppColors.textPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            Spacer(Modifier.height(2.dp))
                            // The reciter is read from its state inside the content, so the line
                            // shows whatever value the state holds at composition.
                            val reciter = (state as MutableState<String>).value
                            // With a surah of 7 ayahs, this builds "<revelation label> • 7 versets
                            // • Récitation : <reciter>".
                            Text(
                                text = "${surah.revelationType.label} • ${surah.ayahsCount} versets • Récitation : $reciter",
                                color = AppColors.textSecondary,
                                fontSize = 11.sp,
                            )
                            Spacer(Modifier.height(10.dp))
                            // The legend on the left takes the weighted width, and the toggle chip
                            // sits at the far end because of SpaceBetween.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(AppColors.card)
                                    .padding(horizontal = 10.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Legend of the tajweed colour codes
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    // The first legend line holds four swatches. The second,
                                    // below, holds the other four. Each swatch is a 6dp dot in an
                                    // ArabicMarks colour beside its label.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.maddLazimColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            // Turning off softWrap and capping maxLines at 1 keeps
                                            // each 8sp label on one line, so a narrow screen
                                            // cannot break a label across lines.
                                            Text("Madd 6", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.maddMuttasilColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Madd 4-5", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.maddAridColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Madd 'Ârid", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.ghunnaColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Ghunnah", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                    }
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.qalqalaColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Qalqalah", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.idghamColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Idgham", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.ikhfaColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Ikhfa", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Box(Modifier.size(6.dp).background(ArabicMarks.iqlabColor, CircleShape))
                                            Spacer(Modifier.width(2.5.dp))
                                            Text("Iqlâb", color = AppColors.textSecondary, fontSize = 8.sp, softWrap = false, maxLines = 1)
                                        }
                                    }
                                }
                                Spacer(Modifier.width(6.dp))
                                // This cast happens inside the content, so a wrong extra fails
                                // only when this surah card is composed.
                                val tajweedState = extra as MutableState<Boolean>
                                val enabled = tajweedState.value
                                // Unlike the unkeyed remembers in kinds 0 and 2, this one is keyed
                                // on the state object, so passing a different MutableState
                                // rebuilds the toggle action.
                                val onToggle = remember(tajweedState) { StateAction(tajweedState, 29) }
                                // The background, the border and the text below all switch
                                // together on the same enabled value, so the chip's look always
                                // matches its label.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(if (enabled) AppColors.accentSoft else AppColors.surfaceVariant)
                                        .border(1.dp, if (enabled) AppColors.accent else AppColors.outline, RoundedCornerShape(6.dp))
                                        .clickable(onClick = onToggle)
                                        .padding(horizontal = 7.dp, vertical = 5.dp),
                                ) {
                                    Text(
                                        text = if (enabled) "Tajweed: Activé" else "Tajweed: Off",
                                        color = if (enabled) AppColors.accent else AppColors.textMuted,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the mosque card for kind 2. The schedule, the delay and the adjusted time are all
     * worked out before render, and the content only reads those locals. The item scope is taken
     * but not used.
     */
    private fun drawPrayerTimeItem(
        item: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val schedule = (state as MutableState<DayPrayerSchedule>).value
            val mosque = primary as Mosque
            val nextPrayer = schedule.nextPrayer.type
            // Picks the mosque's delay in minutes for the next prayer type. A null type falls back
            // to 15. Any PrayerName not listed gets 0.
            val delay: Int = when (nextPrayer) {
                PrayerName.FAJR -> mosque.iqamaDelays.fajr
                PrayerName.DHUHR -> mosque.iqamaDelays.dhuhr
                PrayerName.ASR -> mosque.iqamaDelays.asr
                PrayerName.MAGHRIB -> mosque.iqamaDelays.maghrib
                PrayerName.ISHA -> mosque.iqamaDelays.isha
                null -> 15
                else -> 0
            }
            // When the next prayer has no formatted time, "12:00" is used, so formatTimeWithOffset
            // always receives a string.
            val time = schedule.nextPrayer.formattedTime ?: "12:00"
            // For example, with next prayer ASR, iqamaDelays.asr of 10 and time "15:30", this
            // calls formatTimeWithOffset("15:30", 10). The card then shows its result followed by
            // "(+10 min)".
            val adjusted = formatTimeWithOffset(time, delay)
            composer.render {
                // The click action is remembered without keys, so it keeps the extra state seen at
                // the first composition of this item. Clicking anywhere on the row triggers it.
                val onClick = remember { StateAction(extra as MutableState<Boolean>, 19) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(AppColors.card)
                        .border(1.dp, AppColors.accentSoft, RoundedCornerShape(18.dp))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight gives the icon and text all the space except the trailing arrow,
                    // so the arrow stays at the right edge.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .background(AppColors.surface, CircleShape)
                                .border(1.dp, AppColors.accentBorder, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // Unlike the decorative icon in kind 1, this one carries a content
                            // description, so it is announced by accessibility services.
                            Icon(
                                imageVector = Icons.Filled.Place,
                                contentDescription = "Mosque",
                                modifier = Modifier.size(18.dp),
                                tint = AppColors.accent
                            )
                        }
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = mosque.name,
                                    color = AppColors.textPrimary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    maxLines = 1
                                )
                            }
                            // When the next prayer type is null, the label falls back to "Prière"
                            // and the delay shown is the 15 chosen above. For example: "Iqâmah
                            // Prière : <time> (+15 min)".
                            Text(
                                text = "Iqâmah ${nextPrayer?.label ?: "Prière"} : $adjusted (+$delay min)",
                                color = AppColors.accent,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                    // The auto-mirrored arrow flips in right-to-left layouts, so it always points
                    // toward the trailing edge.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Details",
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.textSecondary
                    )
                }
            }
        }
    }
}

// Runs composable content with the composer that was handed to the lambda.
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}
