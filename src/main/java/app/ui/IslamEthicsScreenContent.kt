/*
 * Shows one Battle as a tappable summary card and, after a tap, as a full record in a modal bottom
 * sheet. IslamEthicsScreenContent keeps a local showDetails flag: the card's click sets it, and
 * while it is true the sheet shows BattleDetailsList for the same topic. Dismissing the sheet
 * clears the flag. BattleDetailsList holds no state and only reads the Battle's fields, so both
 * views always show the same record. Nothing here writes back to the Battle.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.Battle
import androidx.compose.material.icons.filled.Info
import theme.AppColors

/**
 * Draws the summary card and, below it, the sheet only while the flag is set. The opt-in allows
 * the Material3 APIs marked experimental that this function calls. The caller's modifier is
 * applied to the Card alone, and every inner element starts from a fresh Modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IslamEthicsScreenContent(topic: Battle, modifier: Modifier = Modifier) {
    // remember keeps the flag across recompositions but not across configuration changes, so a
    // rotation closes an open sheet. The flag starts false, so the sheet is hidden on first
    // composition. Each card instance has its own flag.
    var showDetails by remember { mutableStateOf(false) }

    // battleRow is the same Battle object as topic. The card reads fields through battleRow, while
    // the sheet below reads topic directly.
    val battleRow = topic
    // A click only sets the flag to true. Tapping again while the sheet is open changes nothing,
    // and only the sheet's dismiss callback sets it back.
    Card(
        onClick = { showDetails = true },
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the badge-and-year group to the left edge and the location to
            // the right edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 32dp circular badge that centres a 16dp icon. The background is applied
                    // before the border, so the border ring is drawn over the fill.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(AppColors.accentBackground, CircleShape)
                            .border(1.dp, AppColors.accentBorder, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Shield,
                            contentDescription = "Battle",
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.accent
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = battleRow.hijriYear,
                        color = AppColors.highlight,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Text(
                    text = battleRow.location,
                    color = AppColors.textSecondary,
                    fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // fillMaxWidth gives the text a full-width box. Without it, the box would wrap the
            // text's own width and TextAlign.Right would have no visible effect.
            Text(
                text = battleRow.nameArabic,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.highlight,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right
            )
            Text(
                text = battleRow.nameFrench,
                color = AppColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Chip around the opposing forces. clip comes before background so the fill gets
            // rounded corners. padding comes after background so the inset lies inside the
            // coloured area.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.chipBackground)
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    text = battleRow.opposingForces,
                    color = AppColors.textSecondary,
                    fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The context is cut to two lines on the card using the default Text overflow. The
            // full text appears only in the sheet.
            Text(
                text = battleRow.contextAndCause,
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 17.sp,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed label with an info icon that tells the user the card opens details.
                // Neither has its own click handler, so taps reach the Card's onClick.
                Text(
                    text = "Règles d'éthique guerrière en Islam",
                    color = AppColors.accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = "Details",
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.accent
                )
            }
        }
    }

    // The sheet is composed only while the flag is true. onDismissRequest resets the flag, which
    // removes the sheet when the user swipes it down or taps outside it.
    if (showDetails) {
        ModalBottomSheet(onDismissRequest = { showDetails = false }) {
            BattleDetailsList(topic)
        }
    }
}

/**
 * Lays out the full record as a LazyColumn of seven items with 12dp between items and 24dp of
 * padding after the last one. The caller's modifier comes first, and fillMaxSize is appended to
 * it.
 */
@Composable
fun BattleDetailsList(topic: Battle, modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        item {
            Text(
                text = topic.nameArabic,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.highlight,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right
            )
            Text(
                text = topic.nameFrench,
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold
            )
            // Builds the metadata line from three fields with a string template. For example, year
            // "Y1", Gregorian year "G1" and location "L1" give "Y1 (G1) • Lieu : L1".
            Text(
                text = "${topic.hijriYear} (${topic.gregorianYear}) • Lieu : ${topic.location}",
                color = AppColors.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // Bordered panel with the same modifier order as the card chip: clip, then background,
        // then border on the same 12dp shape, then inner padding.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.panelBackground)
                    .border(1.dp, AppColors.panelBorder, RoundedCornerShape(12.dp))
                    .padding(12.dp)
            ) {
                Column {
                    Text(text = "Forces en présence :", color = AppColors.textSecondary, fontSize = 11.sp)
                    Text(
                        text = topic.opposingForces,
                        color = AppColors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // Section pattern repeated below: a small upper-case header with 1sp letter spacing, a 4dp
        // gap, then the field's full text with a 20sp line height.
        item {
            Text(
                text = "CONTEXTE & DÉCLENCHEMENT",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = topic.contextAndCause,
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                lineHeight = 20.sp
            )
        }

        item {
            Text(
                text = "STRATÉGIE MILITAIRE & DÉROULEMENT",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = topic.strategyAndCourse,
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                lineHeight = 20.sp
            )
        }

        // The ethics block reuses the accent background and border from the card's badge, which
        // sets it apart from the plain sections around it.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppColors.accentBackground)
                    .border(1.dp, AppColors.accentBorder, RoundedCornerShape(14.dp))
                    .padding(14.dp)
            ) {
                Column {
                    Text(
                        text = "ÉTHIQUE DE GUERRE EN ISLAM",
                        color = AppColors.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = topic.islamicRulesOfWar,
                        color = AppColors.textPrimary,
                        fontSize = 13.sp,
                        lineHeight = 19.sp
                    )
                }
            }
        }

        // The Quran reference is shown in the highlight colour and bold, unlike the other body
        // texts, which use textPrimary.
        item {
            Text(
                text = "RÉFÉRENCE DANS LE SAINT CORAN",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = topic.quranicReference,
                color = AppColors.highlight,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        item {
            Text(
                text = "LEÇONS SPIRITUELLES & STRATÉGIQUES",
                color = AppColors.accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            // A plain Column rather than nested lazy items, so every lesson is composed together
            // inside this one LazyColumn item. An empty list leaves the header with no rows
            // beneath it.
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // One Row per lesson. The bullet is a separate Text, so wrapped lines of a lesson
                // line up with the start of the lesson text, not under the bullet.
                topic.spiritualLessons.forEach { lesson ->
                    Row {
                        Text(text = "• ", color = AppColors.highlight, fontWeight = FontWeight.Bold)
                        Text(text = lesson, color = AppColors.textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
                    }
                }
            }
        }
    }
}
