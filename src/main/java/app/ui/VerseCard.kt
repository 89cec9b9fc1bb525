/*
 * Draws one verse as a card. It has a header with the verse-number badge, then the Arabic text in
 * the selected reading, optionally coloured by tajweed rules, then the translationFr and phonetic
 * lines. When tafsirFr has text, a toggle row follows that shows or hides the explanation. invoke
 * throws away the column scope and change flags and runs the private content block. The reading
 * and tajweed choices come from shared MutableState values read during composition. The expanded
 * flag is fixed per instance, and the toggle action is built from the shared expansion map.
 */
package app.ui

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import theme.AppColors
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.islam.data.Ayah
import app.prayer.ArabicMarks

/**
 * expanded is a plain Boolean captured at construction, so the label, the arrow and the
 * explanation change only when a new VerseCard is built with the new value. languageState and
 * tajweedEnabled are read through value inside content, so Compose recomposes the card when either
 * changes.
 */
class VerseCard(
    private val verse: Ayah,
    private val expanded: Boolean,
    private val languageState: MutableState<String>,
    private val tajweedEnabled: MutableState<Boolean>,
    private val expandedMap: MutableMap<Any?, Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Ignores cardScope and the incoming changed flags and runs content through the given composer
     * with flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>)(composer, 0)

    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(AppColors.badgeBackground, CircleShape)
                        .border(1.dp, AppColors.accent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = verse.numberInSurah.toString(),
                        color = AppColors.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Forces left-to-right layout for the badge content only, even when the
                // surrounding layout runs right to left.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    CountBadgeContent(verse, 1)()
                }
            }
            Spacer(Modifier.height(10.dp))

            // Only the exact string "Warsh" selects the Warsh text; any other language value falls
            // back to Hafs.
            val arabic = if (languageState.value == "Warsh") verse.arabicWarsh else verse.arabicHafs
            // Colouring runs only when tajweed is on and the text has non-whitespace characters;
            // otherwise the text is shown unstyled.
            val arabicText = if (tajweedEnabled.value && !arabic.isBlank()) {
                buildAnnotatedString {
                    // The whole text is appended once before any styling, so every index computed
                    // below points straight into arabic and each addStyle range lines up with the
                    // displayed characters.
                    append(arabic)
                    var i = 0
                    // The rules are tried in order, and the first one that matches wins. A rule
                    // either colours a span, jumps i to its end and continues, or falls through to
                    // the next rule. A character that no rule claims just moves i on by one. For
                    // example, a noon with shadda is taken by the ghunna rule and never reaches
                    // the later noon check.
                    while (i < arabic.length) {
                        val ch = arabic[i]
                        val next = i + 1

                        // Maddah sign: a shadda later in the same word marks the lengthened madd
                        if (ch == '\u0653' || (next < arabic.length && arabic[next] == '\u0653')) {
                            // The rule fires on the maddah itself or on the character just before
                            // it. Either way the span starts at the base character, clamped to 0
                            // if the maddah opens the text. For example, with the base at 5 and
                            // the maddah at 6, at i = 5 start is 5 and the span ends at
                            // clusterEnd(arabic, 6).
                            val start = if (ch == '\u0653') maxOf(i - 1, 0) else i
                            val end = ArabicMarks.clusterEnd(arabic, start + 1)
                            var j = end
                            // The search stops at the first whitespace or shadda after the span.
                            // Only a shadda found before the word ends gives the lazim colour;
                            // reaching whitespace or the end of the text gives the muttasil
                            // colour.
                            while (j < arabic.length && !arabic[j].isWhitespace() && arabic[j] != '\u0651') {
                                j++
                            }
                            val color = if (j < arabic.length && !arabic[j].isWhitespace()) {
                                ArabicMarks.maddLazimColor
                            } else {
                                ArabicMarks.maddMuttasilColor
                            }
                            addStyle(SpanStyle(color = color), start, end)
                            i = end
                            continue
                        }

                        // Small high meem (iqlab sign)
                        if (ch == '\u06e2' || (next < arabic.length && arabic[next] == '\u06e2')) {
                            // Anchored like the maddah rule: the span begins at the letter
                            // carrying the small meem, or at 0 if the mark comes first.
                            val start = if (ch == '\u06e2') maxOf(i - 1, 0) else i
                            val end = ArabicMarks.clusterEnd(arabic, start + 1)
                            addStyle(SpanStyle(color = ArabicMarks.iqlabColor), start, end)
                            i = end
                            continue
                        }

                        // Noon or meem with shadda
                        if ((ch == '\u0646' || ch == '\u0645') && arabic.substring(i, ArabicMarks.clusterEnd(arabic, i)).contains('\u0651')) {
                            val end = ArabicMarks.clusterEnd(arabic, next)
                            addStyle(SpanStyle(color = ArabicMarks.ghunnaColor), i, end)
                            i = end
                            continue
                        }

                        // Qalqala letter carrying a sukun or standing before a stop
                        if (ch in ArabicMarks.qalqalaLetters) {
                            val end = ArabicMarks.clusterEnd(arabic, i)
                            // A qalqala letter with neither a sukun in its cluster nor a stop
                            // right after it falls through to the later rules instead of being
                            // skipped.
                            val hasSukun = arabic.substring(i, end).contains('\u0652')
                            val atStop = ArabicMarks.isAtStop(arabic, end)
                            if (hasSukun || atStop) {
                                addStyle(SpanStyle(color = ArabicMarks.qalqalaColor), i, end)
                                i = end
                                continue
                            }
                        }

                        // Waw or ya followed by a last letter before a stop
                        if (ch == '\u0648' || ch == '\u064a') {
                            val end = ArabicMarks.clusterEnd(arabic, i)
                            var j = end
                            // Diacritics after the waw or ya are skipped to reach the following
                            // letter. That letter must be in the same word, and its own cluster
                            // must end at a stop, as isAtStop reports.
                            while (j < arabic.length && ArabicMarks.isDiacritic(arabic[j])) {
                                j++
                            }
                            if (j < arabic.length && !arabic[j].isWhitespace() &&
                                ArabicMarks.isAtStop(arabic, ArabicMarks.clusterEnd(arabic, j))
                            ) {
                                // Only the waw or ya cluster is coloured; the final letter after
                                // it is scanned normally on a later pass.
                                addStyle(SpanStyle(color = ArabicMarks.maddAridColor), i, end)
                                i = end
                                continue
                            }
                        }

                        when (ch) {
                            // Tanween: colored by the next letter
                            '\u064b', '\u064c', '\u064d' -> {
                                var j = next
                                // Whitespace is skipped as well, so a tanween at the end of a word
                                // is judged by the first letter of the next word.
                                while (j < arabic.length &&
                                    (arabic[j].isWhitespace() || ArabicMarks.isDiacritic(arabic[j]))
                                ) {
                                    j++
                                }
                                if (j < arabic.length) {
                                    val letter = arabic[j]
                                    val color: Color? = when {
                                        letter == '\u0628' -> ArabicMarks.iqlabColor
                                        letter in ArabicMarks.idghamLetters -> ArabicMarks.idghamColor
                                        letter in ArabicMarks.ikhfaLetters -> ArabicMarks.ikhfaColor
                                        else -> null
                                    }
                                    if (color != null) {
                                        // Only the tanween mark itself is coloured. i moves on one
                                        // character whether or not a colour was applied, and a
                                        // following letter outside all three groups leaves the
                                        // mark plain.
                                        addStyle(SpanStyle(color = color), i, next)
                                    }
                                }
                                i = next
                            }
                            else -> {
                                // Noon without a vowel or shadda: colored by the next letter
                                val vowelled = next < arabic.length && (arabic[next] == '\u0651' ||
                                    arabic[next] == '\u064e' || arabic[next] == '\u064f' || arabic[next] == '\u0650')
                                if (ch == '\u0646' && !vowelled) {
                                    val end = ArabicMarks.clusterEnd(arabic, i)
                                    var j = end
                                    while (j < arabic.length &&
                                        (arabic[j].isWhitespace() || ArabicMarks.isDiacritic(arabic[j]))
                                    ) {
                                        j++
                                    }
                                    // If the text ends before another letter, or that letter is in
                                    // no group, the noon falls through to i = next uncoloured.
                                    // Otherwise its whole cluster takes the colour; for example, a
                                    // noon followed by a space and then a letter in ikhfaLetters
                                    // gets ikhfaColor.
                                    if (j < arabic.length) {
                                        val letter = arabic[j]
                                        val color: Color? = when {
                                            letter == '\u0628' -> ArabicMarks.iqlabColor
                                            letter in ArabicMarks.idghamLetters -> ArabicMarks.idghamColor
                                            letter in ArabicMarks.ikhfaLetters -> ArabicMarks.ikhfaColor
                                            else -> null
                                        }
                                        if (color != null) {
                                            addStyle(SpanStyle(color = color), i, end)
                                            i = end
                                            continue
                                        }
                                    }
                                }
                                i = next
                            }
                        }
                    }
                }
            } else {
                // Without tajweed the text is wrapped unchanged, so both branches hand the same
                // Text call an AnnotatedString.
                AnnotatedString(arabic)
            }

            // Right-aligned across the full width to suit the right-to-left Arabic script.
            Text(
                text = arabicText,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.arabicText,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right,
                lineHeight = 36.sp
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = verse.translationFr,
                color = AppColors.accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = verse.phonetic,
                color = AppColors.secondaryText,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
            // The toggle row and the explanation appear only when tafsirFr has non-whitespace
            // text.
            if (!verse.tafsirFr.isBlank()) {
                Spacer(Modifier.height(10.dp))
                // Keyed on verse and expanded, so a new action is built whenever either changes
                // and the click handler never holds a stale flag. The cast requires expandedMap to
                // be a SnapshotStateMap; any other MutableMap throws ClassCastException here.
                val onToggle = remember(verse, expanded) {
                    ToggleMapEntryAction(expandedMap as SnapshotStateMap<*, *>, verse, expanded, 1)
                }
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.tafsirBackground)
                        .clickable { onToggle.invoke() }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.MenuBook,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.tafsirAccent
                    )
                    Spacer(Modifier.width(6.dp))
                    // The label and the arrow icon both follow the captured expanded flag, so they
                    // always flip together.
                    Text(
                        text = if (expanded) "Masquer l'Ex\u00e9g\u00e8se (Tafsir)" else "Ex\u00e9g\u00e8se & Tafsir Ibn Kathir",
                        color = AppColors.tafsirAccent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.tafsirAccent
                    )
                }
                // The explanation is composed inside the AnimatedVisibility scope, which is passed
                // on as this along with the current composer and zero flags.
                androidx.compose.animation.AnimatedVisibility(visible = expanded) {
                    ExplanationCardContent(verse, 1)(this, currentComposer, 0)
                }
            }
        }
    }
}
