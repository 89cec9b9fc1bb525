/*
 * Renders a mosque's detail sheet. A header shows its name, an optional Arabic name, its city and
 * its distance. Below it come a full-width button that hands the shared prayer and observer states
 * to CompletionClickHandler, a Jumu'ah row when the mosque lists Friday times, and a fixed-height
 * list of iqamah delays built by ListContentBuilder. The sheet only reads the mosque and the
 * distance. Changes to prayer completion and to the city flow through the MutableState holders it
 * passes on. invoke is called with the enclosing ColumnScope and adds one Column to it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.handlers.CompletionClickHandler
import app.islam.data.DayPrayerSchedule
import app.islam.data.Mosque
import app.lists.ListContentBuilder
import theme.AppColors

class PrayerTimesSheet(
    private val mosque: Mosque,
    private val cityState: MutableState<CityPreset>,
    private val distanceKm: Double,
    private val prayersMapState: MutableState<DayPrayerSchedule?>,
    private val actionObserverState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // Padding stacks, so the column has 20dp on three sides and 44dp at the bottom (20 +
            // 24).
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp).padding(bottom = 24.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Inside the Row this weight applies to width: the header column takes the
                    // space left after the other Row children, which here is all of it.
                    Column(modifier = Modifier.weight(1f)) {
                        // 1. Section header
                        Text(
                            text = "HORAIRES D'IQÂMAH • MOSQUÉE",
                            color = AppColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )

                        Spacer(modifier = Modifier.height(2.dp))

                        // 2. Mosque name titles
                        Text(
                            text = mosque.name,
                            color = AppColors.textSecondary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                        // The Arabic name line is skipped when that name is empty or whitespace
                        // only.
                        if (mosque.nameAr.isBlank().not()) {
                            Text(
                                text = mosque.nameAr,
                                color = AppColors.text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        // 3. Address distance markers
                        val kmStr = String.format("%.1f km", distanceKm)
                        // kmStr is formatted with one decimal in the device's default locale, so
                        // 2.36 becomes 2.4 km, or 2,4 km where the comma is the decimal separator.
                        Text(
                            text = "${mosque.city} (${kmStr})",
                            color = AppColors.textMuted,
                            fontSize = 12.sp
                        )
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                // 4. Action button
                Button(
                    onClick = remember { CompletionClickHandler(prayersMapState, actionObserverState, 3) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                ) {
                    // The click handler above is created by remember with no keys, so it is built
                    // once and keeps the two state holders from the first composition even if the
                    // sheet is recomposed with other ones; the 3 is passed to it unchanged.
                    Text("Marquer")
                }

                // 5. Friday Jumu'ah prayer times
                val jumuahNames = mosque.jumuahTimes
                // The Friday row and its top spacer appear only when the mosque has at least one
                // Jumu'ah entry.
                if (jumuahNames.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(AppColors.surface)
                            .border(1.dp, AppColors.border, RoundedCornerShape(12.dp))
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Prière du Vendredi (Jumu'ah)",
                            color = AppColors.textSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // Entries are joined with a bullet, so two entries A and B show as A • B.
                        Text(
                            text = jumuahNames.joinToString(" • "),
                            color = AppColors.text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "DÉLAIS D'IQÂMAH PAR PRIÈRE",
                    color = AppColors.textMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                // The list below gets a fixed 240dp height so it scrolls by itself within the
                // sheet. Its content builder is remembered with cityState and mosque as keys, so
                // it is rebuilt only when either object is replaced, not when the city value
                // inside cityState changes. The 9 is passed to it unchanged.
                Spacer(modifier = Modifier.height(8.dp))

                // 6. Iqamah delays list
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().height(240.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(cityState, mosque) { ListContentBuilder(cityState, 9, mosque) }
                )
            }
        }
    }

}
