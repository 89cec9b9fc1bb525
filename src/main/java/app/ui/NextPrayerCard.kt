/*
 * Renders the upcoming-prayer card as a centered column: a fixed title badge, the next prayer's
 * name in Latin and Arabic, the countdown text passed in as title, the Adhan time with its French
 * long date, an optional sunrise line and, when a current prayer period is given, a status badge.
 * The schedule is read from prayerState on each composition, so a new schedule value redraws the
 * card. Title, activePeriod and isUrgent are fixed for the life of the instance and only change
 * with a new instance. invoke is called with the enclosing ColumnScope and emits its Column into
 * it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.DayPrayerSchedule
import app.islam.data.PrayerScheduleItem
import theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Content of the card showing the upcoming prayer, its countdown and the current prayer period.
 */
class NextPrayerCard(
    private val title: String,
    private val activePeriod: PrayerScheduleItem?,
    private val isUrgent: Boolean,
    private val prayerState: MutableState<DayPrayerSchedule>
) {

    /**
     * Emits the card inside the caller's column; reading prayerState.value below subscribes this
     * composition to that state.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 1. Title Badge: "PROCHAINE PRIÈRE"
                Text(
                    text = "PROCHAINE PRIÈRE",
                    color = AppColors.accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )

                Spacer(modifier = Modifier.height(4.dp))

                // 2. Active Prayer Name (Large)
                val schedule = prayerState.value
                // When the schedule's next prayer has no type, the name falls back to Fajr and the
                // Arabic part to an empty string, so the line still shows the separator with
                // nothing after it.
                val nextPrayerName = schedule.nextPrayer.type
                val pName = nextPrayerName?.label ?: "Fajr"
                val pArabic = nextPrayerName?.arabicLabel ?: ""
                Text(
                    text = "$pName • $pArabic",
                    color = AppColors.textSecondary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.ExtraBold
                )

                // The large countdown is whatever string the constructor received as title; this
                // card does not compute it.
                Spacer(modifier = Modifier.height(8.dp))

                // 3. Huge Countdown
                Text(
                    text = title,
                    color = AppColors.text,
                    fontSize = 38.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.sp
                )

                Spacer(modifier = Modifier.height(4.dp))

                // 4. Time display row showing hour + date
                val ts = schedule.nextPrayer.timeMillis
                // A new formatter is built on each composition; with the French locale the weekday
                // name comes out in lowercase, so the next line uppercases only its first
                // character.
                val fmt = SimpleDateFormat("EEEE d MMMM yyyy", Locale.FRENCH)
                val dStr = fmt.format(Date(ts)).replaceFirstChar { it.uppercase() } ?: schedule.gregorianDate
                // A missing formatted time shows as a placeholder instead of leaving the line
                // incomplete.
                val exactHour = schedule.nextPrayer.formattedTime ?: "--:--"

                Text(
                    text = "Heure de l'Adhan : $exactHour • $dStr",
                    color = AppColors.textMuted,
                    fontSize = 12.sp
                )

                // 5. Sunrise display (Lever du soleil / chorouk)
                val lSun = schedule.sunriseTime
                // The sunrise line and its spacer appear only when the schedule has a sunrise
                // time.
                if (lSun != null) {
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = "Lever du soleil (Chorouk) : $lSun",
                        color = AppColors.text.copy(alpha = 0.85f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // 6. Prayer Info Row (Urgent vs Ikhtiyari) for active period
                if (activePeriod != null) {
                    // activePeriod is a private val, so the null check smart-casts it and the
                    // badge reads its fields directly.
                    Spacer(modifier = Modifier.height(12.dp))
                    // isUrgent switches the badge's background from the theme surface to a fixed
                    // colour, and its border from the theme border to the text colour.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (isUrgent) Color(0xFF451A03) else AppColors.surface)
                            .border(1.dp, if (isUrgent) AppColors.text else AppColors.border, RoundedCornerShape(12.dp))
                            .padding(horizontal = 14.dp, vertical = 8.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Status dot
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(if (isUrgent) AppColors.text else AppColors.accent, CircleShape)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // The urgent text names the period and its qadha limit; the normal
                            // text names the period and the end of its chosen time.
                            val label = if (isUrgent) {
                                "Urgence (Daruri) : ${activePeriod.type.label} • Limite Qadha : ${activePeriod.qadhaLimitDescription}"
                            } else {
                                // When the period has no ikhtiyariEndTime, the qadha limit
                                // description is shown in its place.
                                val period = activePeriod
                                "En cours : ${period.type.label} • Temps Choisi jusqu'à ${period.ikhtiyariEndTime ?: activePeriod.qadhaLimitDescription}"
                            }
                            // Text and dot share one colour: the text colour when urgent and the
                            // accent otherwise.
                            Text(
                                text = label,
                                color = if (isUrgent) AppColors.text else AppColors.accent,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        }
    }

}
