/*
 * Renders a vertically scrolling prayer tracker sheet from values the caller supplies: a streak
 * card, three summary tiles, a seven-day week row, a badge list with an unlocked tally, and a
 * share button. Data flows one way from the parameters into the layout. The only outward action is
 * the button, which builds a ShareStreakAction from the same streak, prayer and tasbih values when
 * clicked. Apart from the scroll position, no state is kept, so each recomposition reflects the
 * latest arguments.
 */
package app.prayer.ui

import app.islam.screens.BadgeCard
import app.islam.screens.InfoSurface

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun PrayerTrackerSheet(
    badges: List<SpiritualReward>,
    streakDays: Int,
    prayerCount: Int,
    tasbihCount: Long,
    context: Context,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            border = BorderStroke(1.dp, AppColors.secondary.copy(alpha = 0.5f)),
        ) {
            // StreakContent is called with the streak and 0, and the value it returns is invoked
            // at once, so that value must be a composable function with no arguments.
            StreakContent(streakDays, 0)()
        }
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The prayer tile shows the daily count over a fixed five, for example 3 gives "3 /
            // 5". Counts above five are shown as given.
            InfoSurface(Modifier.weight(1f), "Prières aujourd'hui", "$prayerCount / 5", AppColors.primary)
            // This tile shows fixed text and does not depend on any parameter.
            InfoSurface(Modifier.weight(1f), "Telralor du Coran", "Juz 1 / 30", AppColors.secondary)
            InfoSurface(Modifier.weight(1f), "Invocations Tasbih", tasbihCount.toString(), Color(0xFF38BDF8))
        }
        Spacer(Modifier.height(20.dp))
        Text(
            "Suivi de la Semaine",
            color = AppColors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            val days = listOf("Lun", "Mar", "Mer", "Jeu", "Ven", "Sam", "Dim")
            // Only the index decides whether a day is done: days 0 to 5 (Lun to Sam) pass i <= 5
            // and Dim at index 6 does not. Six days always show as checked, whatever values are
            // passed in.
            days.forEachIndexed { i, day ->
                val done = i <= 5
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Surface(
                        modifier = Modifier.size(36.dp),
                        shape = CircleShape,
                        color = if (done) AppColors.primaryContainer else AppColors.surfaceVariant,
                        border = BorderStroke(1.dp, if (done) AppColors.primary else AppColors.outlineVariant),
                    ) {
                        // The surface colours and border follow the same done flag as the icon, so
                        // the circle and its mark always agree.
                        PrayerIconContent(kind = 0, checked = done)
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(day, color = if (done) AppColors.onSurface else AppColors.outline, fontSize = 11.sp)
                }
            }
        }

        Spacer(Modifier.height(22.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("🏆 Badges & Récompenses Spirituelles", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = AppColors.secondary)
            // The tally counts badges whose isCompleted() is true against the full list size, for
            // example 2 of 7 gives "2 / 7 débloqués". An empty list gives "0 / 0".
            val unlockedCount = badges.count { it.isCompleted() }
            Text("$unlockedCount / ${badges.size} débloqués", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AppColors.primary)
        }
        Spacer(Modifier.height(10.dp))
        badges.forEach { badge ->
            BadgeCard(badge)
            Spacer(Modifier.height(8.dp))
        }
        Spacer(Modifier.height(16.dp))
        // The click lambda is remembered against the values it captures, so a change in any of
        // them builds a new lambda and the share uses current data. The literal 1 never changes
        // and does not affect when it is rebuilt.
        Button(
            onClick = remember(streakDays, prayerCount, 1, tasbihCount, context) {
                { ShareStreakAction(streakDays, prayerCount, tasbihCount, context).invoke() }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primaryVariant),
            shape = RoundedCornerShape(12.dp),
        ) { Text("Notifier & Partager la Streak") }
        Spacer(Modifier.height(28.dp))
    }
}
