/*
 * Draws one part of a Seerah episode's screen, chosen by kind. Kind 0 is the title block and kind
 * 1 a centred highlight box. Kind 2 is the headed narrative and kind 3 the bulleted lessons. Kind
 * 4 hands the episode to EpisodeDetailSheet, and any other value draws a compact summary card.
 * Every kind reads its text only from the episode passed in and its colors from AppColors. Most
 * branches emit several composables side by side, so the caller's container decides how they
 * stack.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.SeerahEpisode
import app.sheet.EpisodeDetailSheet
import theme.AppColors

internal class DetailSectionContent(
    private val item: SeerahEpisode,
    private val kind: Int,
) {
    // scope is the receiver of the enclosing item, ModalBottomSheet or Card block
    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0 to 4 each match one branch; any unmatched value, negatives included, falls
        // through to the summary card.
        when (kind) {
            0 -> {
                // The title fills the width and is right-aligned, while the subtitle and category
                // line below it keep the default start alignment.
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.accent,
                    fontSize = 20.sp,
                    fontWeight = p1.l_2.O,
                    textAlign = TextAlign.Right,
                )
                Text(
                    text = item.subtitle,
                    color = AppColors.textSecondary,
                    fontSize = 18.sp,
                    fontWeight = p1.l_2.P,
                )
                // Joins the category label and the period with a bullet separator, for example
                // label "A" and period "B" give "A • B".
                Text(
                    text = item.category.label + " \u2022 " + item.period,
                    color = AppColors.highlight,
                    fontSize = 12.sp,
                    fontWeight = p1.l_2.N,
                )
            }
            1 -> {
                // The modifier order matters. Clip comes before background so the rectangular fill
                // is cut to the 14dp rounded corners. The border uses the same 14dp shape so the
                // outline matches the fill. Padding comes last so the text sits 14dp inside the
                // outline rather than outside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(AppColors.cardBackground, RectangleShape)
                        .border(1.dp, AppColors.border, RoundedCornerShape(14.dp))
                        .padding(14.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = item.highlight,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.accent,
                        fontSize = 16.sp,
                        fontWeight = p1.l_2.O,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            2 -> {
                // A fixed uppercase heading with 1sp letter spacing; the 6dp spacer below
                // separates it from the narrative.
                Text(
                    text = "R\u00c9CIT HISTORIQUE D\u00c9TAILL\u00c9",
                    color = AppColors.textMuted,
                    fontSize = 11.sp,
                    fontWeight = p1.l_2.O,
                    letterSpacing = 1.sp,
                )
                Spacer(Modifier.height(6.dp))
                // The narrative is shown in full here, with no maxLines limit, unlike the
                // three-line preview in the summary card.
                Text(
                    text = item.tafsirFr,
                    color = AppColors.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                )
            }
            3 -> {
                Text(
                    text = "ENSEIGNEMENTS SPIRITUELS & MORAUX",
                    color = AppColors.highlight,
                    fontSize = 11.sp,
                    fontWeight = p1.l_2.O,
                    letterSpacing = 1.sp,
                )
                Spacer(Modifier.height(6.dp))
                // The 6dp spacing applies only between lesson rows, so a single lesson gets no
                // extra gap.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // One row per lesson, in list order; an empty keyLessons list leaves the
                    // heading above an empty column.
                    for (lesson in item.keyLessons) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The bullet sets no fontSize, so it takes the inherited text size
                            // rather than the 13sp used for the lesson text beside it.
                            Text(
                                text = "\u2022 ",
                                color = AppColors.accent,
                                fontWeight = p1.l_2.O,
                            )
                            Text(
                                text = lesson,
                                color = AppColors.textMuted,
                                fontSize = 13.sp,
                                lineHeight = 18.sp,
                            )
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 passes the whole episode to EpisodeDetailSheet and draws nothing else
                // itself.
                EpisodeDetailSheet(item)
            }
            else -> {
                // The summary card stacks, top to bottom, a chip-and-period row, the title, the
                // subtitle, a shortened narrative and a closing prompt row. It uses 16dp of
                // padding on all sides.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // SpaceBetween pushes the category chip to the start edge and the period to
                    // the end edge of the full-width row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Uses the same clip, background, border and padding order as kind 1, but
                        // with an 8dp radius and tighter padding, which gives a small chip shape.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(AppColors.cardBackground, RectangleShape)
                                .border(1.dp, AppColors.border, RoundedCornerShape(8.dp))
                                .padding(horizontal = 10.dp, vertical = 4.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = item.category.label,
                                color = AppColors.highlight,
                                fontSize = 11.sp,
                                fontWeight = p1.l_2.O,
                            )
                        }
                        Text(
                            text = item.period,
                            color = AppColors.textMuted,
                            fontSize = 11.sp,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    // Same right-aligned full-width title as kind 0, at a smaller 16sp size to fit
                    // the card.
                    Text(
                        text = item.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.accent,
                        fontSize = 16.sp,
                        fontWeight = p1.l_2.O,
                        textAlign = TextAlign.Right,
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = item.subtitle,
                        color = AppColors.textSecondary,
                        fontSize = 15.sp,
                        fontWeight = p1.l_2.P,
                    )
                    Spacer(Modifier.height(8.dp))
                    // maxLines 3 cuts the narrative to a short preview; the full text is drawn by
                    // kind 2.
                    Text(
                        text = item.tafsirFr,
                        color = AppColors.textMuted,
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                        maxLines = 3,
                    )
                    Spacer(Modifier.height(10.dp))
                    // Arrangement.End groups the prompt text and its icon at the end edge of the
                    // row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Lire le r\u00e9cit complet & enseignements",
                            color = AppColors.highlight,
                            fontSize = 12.sp,
                            fontWeight = p1.l_2.N,
                        )
                        Spacer(Modifier.width(4.dp))
                        // The icon is tinted with the same highlight color as the prompt text. Its
                        // "Details" description is what accessibility services read aloud.
                        Icon(
                            imageVector = T2.i_2.F(),
                            contentDescription = "Details",
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.highlight,
                        )
                    }
                }
            }
        }
    }
}
