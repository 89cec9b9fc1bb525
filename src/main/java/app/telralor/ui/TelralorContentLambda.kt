/*
 * Draws one of five Compose blocks, chosen by variant: navigation bar items, a chapter header with
 * a back button, a bottom sheet host, a next-prayer card, and a juz progress tracker with two
 * buttons. The constructor values are untyped, and invoke casts payload, extra and scope to what
 * each branch expects. A caller must pair each variant with matching arguments, or the cast throws
 * ClassCastException during composition. State comes in as Compose state holders. Click handlers
 * write to them, and composition reads them, so each write triggers recomposition.
 */
package app.telralor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.AllahName
import app.islam.data.DayPrayerSchedule
import app.islam.data.PrayerName
import app.islam.data.AqidaChapter
import app.islam.screens.BottomSheetHost
import auth.NamesViewModel
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.ui.NavItemData
import app.ui.NextPrayerCard
import theme.AppColors

/**
 * Content block shared by several screens; [variant] selects which block is drawn
 * and how [payload] and [extra] are read.
 */
class TelralorContentLambda(
    val payload: Any?,
    val variant: Int,
    val extra: Any?,
) {

    /**
     * Builds the variant 3 form by putting the title in payload and the schedule state in extra.
     * The order is the reverse of the parameter order here.
     */
    constructor(nextPrayerState: MutableState<DayPrayerSchedule>, nextPrayerTitle: String) :
        this(nextPrayerTitle, 3, nextPrayerState)

    /**
     * Only branch 0 uses scope, casting it to RowScope, so variant 0 must be invoked inside a Row
     * such as a navigation bar. Every other branch ignores scope.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // Generic types are erased at runtime, so this cast checks only that payload is a
                // List. A list holding other element types fails later, at nav.route.
                val items = payload as List<NavItemData>
                val selected = extra as MutableState<NavItemData>
                with(scope as RowScope) {
                    items.forEach { nav ->
                        val isSelected = selected.value.route == nav.route
                        NavigationBarItem(
                            selected = isSelected,
                            onClick = remember(nav) { { selected.value = nav } },
                            icon = { NavItemIcon(nav) },
                            label = { NavItemLabel(nav, isSelected) },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = AppColors.accent,
                                selectedTextColor = AppColors.accent,
                                indicatorColor = AppColors.primary,
                                unselectedIconColor = AppColors.muted,
                                unselectedTextColor = AppColors.muted,
                            ),
                        )
                    }
                }
            }

            1 -> {
                val day = extra as AqidaChapter
                // The cast checks only that payload is a function; calling one with a different
                // arity fails at click time.
                val onBack = payload as () -> Unit
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.background(AppColors.iconBackground, CircleShape).size(38.dp),
                        content = { BackIcon() },
                    )
                    // Keeps a 12dp gap between the 38dp round back button and the two text lines.
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(day.titleFrench, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                        Text(day.summary, color = AppColors.highlight, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }

            2 -> {
                val selection = extra as NamesViewModel
                val selected = payload as AllahName
                // Dismissing the sheet passes null to selectName. The sheet state is remembered,
                // so it survives recompositions of this branch.
                BottomSheetHost(sheetState = rememberModalBottomSheetState(), onDismiss = { selection.selectName(null) })
            }

            3 -> {
                val nextPrayerTitle = payload as String
                val nextPrayerState = extra as MutableState<DayPrayerSchedule>
                // The time is read once per composition, so the card does not update by itself as
                // minutes pass. It updates only when a state it reads changes.
                val nowMs = System.currentTimeMillis()
                // First prayer already started whose qadha limit (if any) has not passed yet
                val active = nextPrayerState.value.prayers.firstOrNull {
                    // Sunrise is never chosen. A qadhaLimitMillis of 0 means no limit. For
                    // example, with a prayer at 05:00 and a limit of 06:30, it matches at 06:00
                    // but not at 07:00. Among matches, the earliest in list order wins.
                    it.type != PrayerName.SUNRISE &&
                            it.timeMillis <= nowMs &&
                            (it.qadhaLimitMillis == 0L || nowMs < it.qadhaLimitMillis)
                }
                // When no prayer matches, active is null and isUrgent is false.
                val isUrgent = active?.isInQadhaPeriod(nowMs) == true
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(22.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                    border = CardDefaults.outlinedCardBorder().copy(
                        brush = SolidColor(if (isUrgent) AppColors.highlight else AppColors.outline),
                    ),
                ) {
                    // NextPrayerCard returns a callable value, which is invoked at once with the
                    // Card's column scope as its receiver argument.
                    NextPrayerCard(
                        title = nextPrayerTitle,
                        activePeriod = active,
                        isUrgent = isUrgent,
                        prayerState = nextPrayerState,
                    )(this)
                }
            }

            else -> {
                // This holds the count of completed juz out of 30 and is read here, so changes
                // recompose the tracker.
                val juzCompletes = payload as MutableIntState
                val dialogState = extra as MutableState<Boolean>
                Column(modifier = Modifier.padding(14.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "SUIVI DU TELRALOR",
                                color = AppColors.accent,
                                fontWeight = FontWeight.Bold,
                                fontSize = 11.sp,
                                letterSpacing = 1.sp,
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(
                                "\u2022 \u062e\u062a\u0645 \u0627\u0644\u0642\u0631\u0622\u0646",
                                color = AppColors.highlight,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 12.sp,
                            )
                        }
                        Text(
                            "Juz ${juzCompletes.intValue} / 30 (${(juzCompletes.intValue / 30f * 100).toInt()}%)",
                            color = AppColors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            fontSize = 12.sp,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    LinearProgressIndicator(
                        progress = { juzCompletes.intValue / 30f },
                        modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                        color = AppColors.accent,
                        trackColor = AppColors.surface,
                        strokeCap = StrokeCap.Round,
                    )
                    Spacer(Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Button(
                            onClick = remember { app.ui.CounterStepAction(juzCompletes, 3) } as () -> Unit,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                        ) { TelralorAdvanceLabel(juzCompletes) }
                        Button(
                            onClick = remember { { dialogState.value = true } },
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.surface),
                        ) { TelralorResetLabel() }
                    }
                }
            }
        }
    }
}
