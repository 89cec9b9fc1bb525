/*
 * Renders one hadith as a card inside a column: a header badge with collection and number beside
 * its grade, then book and chapter, narrator, Arabic text, French translation, a toggle button
 * and, when expanded, an animated extra section. The expanded flag is fixed for each instance and
 * the card never changes it itself. Clicking the button runs an action built from the shared
 * snapshot map, the lesson and the current flag, so a new flag value only shows when a new
 * LessonCard is created with it.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prayer.ui.ContentLambda
import app.islam.data.Hadith
import theme.AppColors

/**
 * scope is only handed on to the toggle action, where it is cast to a map of any keys to any
 * values.
 */
class LessonCard(
    val lesson: Hadith,
    val expanded: Boolean,
    val scope: SnapshotStateMap<*, *>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Ignores the column scope and the incoming integer, and calls the stored content with the
     * composer and 0 as its second argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: ColumnScope,
        pagerState: Composer,
        verticalArrangement: Int
    ) = (content as Function2<Composer, Int, Unit>)(pagerState, 0)

    /**
     * Reads the three constructor values into locals once and lays everything out in one
     * full-width column with 16 dp of padding.
     */
    private val content: @Composable () -> Unit = {
        val lesson = lesson
        val expanded = expanded
        val scope = scope
        Column(Modifier.fillMaxWidth().padding(16f.dp)) {
            // En-tête : recueil et numéro à gauche, statut à droite
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Modifier order matters here: clip comes before background so the fill takes the
                // rounded shape, and padding comes last so it sits inside the border, around the
                // text.
                Box(
                    Modifier.clip(RoundedCornerShape(8f.dp)).background(AppColors.badgeBackground)
                        .border(1f.dp, AppColors.accent, RoundedCornerShape(8f.dp)).padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    // A title T with number 12 renders as "T #12".
                    Text(
                        text = "${lesson.collection.title} #${lesson.number}",
                        color = AppColors.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // SpaceBetween in the enclosing row pushes the grade to the far right, opposite
                // the badge.
                Text(
                    text = lesson.grade,
                    color = AppColors.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(8f.dp))
            // Book name and chapter name share one line, separated by a bullet.
            Text(
                text = "${lesson.bookName} • ${lesson.chapterName}",
                color = AppColors.textSecondary,
                fontSize = 12.sp,
            )
            Spacer(Modifier.height(6f.dp))
            Text(
                text = "D'après ${lesson.narratorSahabi} :",
                color = AppColors.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(10f.dp))
            // Full width plus right alignment places the Arabic text against the right edge. The
            // 32 sp line height leaves room above the 19 sp glyphs.
            Text(
                text = lesson.arabicText,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.primary,
                fontSize = 19.sp,
                textAlign = TextAlign.Right,
                lineHeight = 32.sp,
            )
            Spacer(Modifier.height(10f.dp))
            Text(
                text = lesson.frenchTranslation,
                color = AppColors.textBody,
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(10f.dp))
            // Action mémorisée, recréée quand la leçon ou l'état déplié change
            val onToggle = remember(lesson, expanded) {
                // The action captures the expanded value when it is created, which is why expanded
                // is one of the remember keys.
                ToggleMapEntryAction(scope as SnapshotStateMap<Any?, Any?>, lesson, expanded, 0)
            }
            // clickable comes after clip and background, so touch feedback follows the rounded
            // shape. Padding comes after clickable, so the tap area includes the inner spacing.
            Row(
                Modifier.clip(RoundedCornerShape(8f.dp)).background(AppColors.buttonBackground)
                    .clickable { onToggle.invoke() }.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.AutoMirrored.Filled.MenuBook, null, Modifier.size(14f.dp), AppColors.accent)
                Spacer(Modifier.width(6f.dp))
                // Both the label and the arrow below switch on expanded: the hide text and an up
                // arrow when open, the other text and a down arrow when closed.
                val textText = if (expanded) "Masquer les Enseignements" else "Enseignements & Fawa'id"
                Text(textText, color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.width(4f.dp))
                Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null, Modifier.size(16f.dp), AppColors.accent)
            }
            // Enseignements affichés seulement quand la carte est dépliée
            AnimatedVisibility(expanded) {
                // The extra section is built from the lesson and composed inside the
                // AnimatedVisibility scope with the current composer, so it animates in and out
                // with the flag.
                ContentLambda(5, lesson)(this, currentComposer, 0)
            }
        }
    }
}
