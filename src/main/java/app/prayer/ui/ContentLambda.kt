/*
 * Renders one of ten card, row or sheet layouts for the prayer app's screens, chosen by an integer
 * code, from one object that Compose can call with a Composer. A caller builds ContentLambda with
 * a kind and a data payload. invoke then wraps the matching layout in a composable lambda and runs
 * it at once on the Composer it receives. The only state is the two constructor values, which are
 * read on every invoke. Each branch casts data to the one type its layout reads, so a payload that
 * does not match its kind fails with an exception during composition, not when the object is
 * built.
 */
package app.prayer.ui

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.AqidaBook
import app.islam.data.AqidaChapter
import app.islam.data.AqidaSection
import app.islam.data.Hadith
import app.islam.data.ShamailItem
import app.islam.data.Surah
import app.islam.data.UserStats
import app.islam.screens.InfoBlock
import app.islam.screens.InfoCard
import theme.AppColors

/**
 * Implements Function3 so that it can stand where a three-argument content block is expected. Both
 * constructor values are val, so a given instance always draws the same layout with the same
 * payload.
 */
class ContentLambda(
    val kind: Int,
    val data: Any?
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * scope is never read. Only the composer is used to run the body.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Captures kind and data. Nothing is emitted until this lambda is invoked at the end of
        // the method.
        val content: @Composable () -> Unit = {
            when (kind) {
                // isCompleted() is called separately for each styled element, so the one reward
                // state drives the circle, both title colours, the bar colour and the trailing
                // label together.
                0 -> { // Reward progress card content
                    val reward = data as SpiritualReward
                    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The 44 dp circle gets the plain surface fill and the accent border once
                        // the reward is completed, and the muted fill with the outline border
                        // before that.
                        Box(
                            modifier = Modifier.size(44.dp).clip(CircleShape)
                                .background(if (reward.isCompleted()) AppColors.surface else AppColors.surfaceMuted)
                                .border(1.dp, if (reward.isCompleted()) AppColors.accent else AppColors.outline, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The icon is a plain text string drawn at 22 sp, so any characters,
                            // emoji included, can serve as the icon.
                            Text(reward.icon, fontSize = 22.sp)
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) gives the text column all the width left after the 44 dp
                        // circle and the 12 dp spacer.
                        Column(modifier = Modifier.weight(1f)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // SpaceBetween puts the French and Arabic titles at opposite ends
                                // of the row. While the reward is not completed, the Arabic title
                                // uses the secondary colour at 60 % alpha.
                                Text(reward.titleFr, color = if (reward.isCompleted()) AppColors.textPrimary else AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                                Text(reward.titleAr, color = if (reward.isCompleted()) AppColors.accent else AppColors.textSecondary.copy(alpha = 0.6f), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                            }
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(reward.description, color = AppColors.textSecondary, fontSize = 10.sp, lineHeight = 13.sp)
                            Spacer(modifier = Modifier.height(6.dp))
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // Progress is current divided by max as floats, so a current of 3
                                // and a max of 5 fill 0.6 of the bar. Because it is passed as a
                                // lambda, the fraction is read when the indicator draws.
                                LinearProgressIndicator(
                                    progress = { reward.current.toFloat() / reward.max.toFloat() },
                                    modifier = Modifier.weight(1f).height(5.dp).clip(RoundedCornerShape(3.dp)),
                                    color = if (reward.isCompleted()) AppColors.accent else AppColors.primary,
                                    trackColor = AppColors.surfaceMuted
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // A completed reward shows the unlocked label with a star.
                                // Otherwise the raw count is shown; for example, current 3 and max
                                // 5 render as 3/5.
                                Text(
                                    if (reward.isCompleted()) "DÉBLOQUÉ ⭐" else "${reward.current}/${reward.max}",
                                    color = if (reward.isCompleted()) AppColors.accent else AppColors.textSecondary,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
                // The release notes sheet is static text. data is used only as the click action of
                // the Fermer button.
                1 -> { // Release notes bottom sheet content
                    // The padding is applied before verticalScroll, so it frames the scrolling
                    // area instead of scrolling with the content. The scroll keeps the six blocks
                    // and the button reachable when the sheet is shorter than its content.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column {
                                // The header strings are fixed here and are not taken from data.
                                Text("NOUVEAUTÉS DE LA VERSION", color = AppColors.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                                Text("Ihdina v1.1.0 • Mise à jour majeure", color = AppColors.accent, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))

                        // Each InfoBlock call passes three strings: an emoji-tagged label, a title
                        // and a paragraph. The blocks stack in the order written.
                        InfoBlock(
                            "🕌 Coran",
                            "Basmalah & Tajweed en Couleur",
                            "La Basmalah est désormais affichée en en-tête sacré distinct (non mélangée à l'Ayah 1 selon l'école malékite). Règles de Tajweed colorisées (Ghunnah, Qalqalah, Ikhfa, Idgham, Madd)."
                        )
                        InfoBlock(
                            "📜 Hadiths",
                            "Bukhari, Muslim & Al-Muwatta Complets",
                            "17 093 Hadiths authentiques complets en arabe et en français, navigables par livre et avec recherche instantanée."
                        )
                        InfoBlock(
                            "🔔 Adhan",
                            "Adhan de la Mosquée Zitouna (Tunis)",
                            "Enregistrement authentique de la prestigieuse Mosquée Zitouna. Surveillance du volume de l'alarme pour ne manquer aucune prière."
                        )
                        InfoBlock(
                            "🧭 Qibla",
                            "Boussole Qibla Stabilisée & Vibration",
                            "Algorithme de lissage des capteurs, suppression des à-coups et pulsation haptique précise lors de l'alignement vers la Sainte Kaaba."
                        )
                        InfoBlock(
                            "👥 Fraternité",
                            "Sohba Saliha (\u0627\u0644\u0635\u062d\u0628\u064e\u0629 \u0627\u0644\u0635\u0627\u0644\u062d\u0629)",
                            "Suivez la progression dans les prières et le Coran de vos proches et échangez des rappels bienveillants."
                        )
                        InfoBlock(
                            "⚡ Pratique",
                            "Défilement Auto & Sauvegarde Persistante",
                            "Défilement automatique du Coran à vitesse réglable, Hisn al-Muslim par défaut dans l'onglet Dhikr et persistance de vos prières cochées."
                        )

                        Spacer(modifier = Modifier.height(20.dp))
                        // The payload is called with no arguments on every tap. Dismissing the
                        // sheet is left entirely to the caller's function; this block does not
                        // hide itself.
                        Button(
                            onClick = data as () -> Unit,
                            modifier = Modifier.fillMaxWidth().height(50.dp),
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                        ) {
                            Text("Fermer")
                        }
                    }
                }
                2 -> { // Book card content
                    // Reads the Arabic name, title and author from book.id, and the description
                    // from the book itself.
                    val book = data as AqidaBook
                    Column(modifier = Modifier.padding(16.dp)) {
                        // fillMaxWidth is what lets TextAlign.Right move the text. Without it, the
                        // text box would be only as wide as its text, and right alignment would
                        // have no visible effect.
                        Text(book.id.arabicName, modifier = Modifier.fillMaxWidth(), color = AppColors.accent, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Right)
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(book.id.title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(book.id.author, color = AppColors.primary, fontSize = 12.sp)
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(book.description, color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 18.sp)
                    }
                }
                3 -> { // Chapter row content
                    // The chapter row shows a fixed list icon, the French title and a one-line
                    // summary, with a forward arrow held at the right end.
                    val chapter = data as AqidaChapter
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weighted inner row takes the width left after the trailing arrow is
                        // measured, so a long title cannot push the arrow out of the row.
                        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                            Box(
                                modifier = Modifier.size(38.dp).background(AppColors.surface, CircleShape)
                                    .border(1.dp, AppColors.primary, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(Icons.Default.List, contentDescription = "Chapter", modifier = Modifier.size(20.dp), tint = AppColors.primary)
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            Column {
                                Text(chapter.titleFrench, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                                // The count comes from chapter.sections.size. For example, four
                                // sections and summary S render as 4 Sections • S. With maxLines =
                                // 1 and no overflow setting, the line is cut at its end without an
                                // ellipsis.
                                Text("${chapter.sections.size} Sections • ${chapter.summary}", color = AppColors.textSecondary, fontSize = 11.sp, maxLines = 1)
                            }
                        }
                        Icon(Icons.Default.ArrowForward, contentDescription = "Open", tint = AppColors.textMuted)
                    }
                }
                4 -> { // Aqida section content
                    // Top to bottom, this shows a theme badge, the right-aligned Arabic verses,
                    // the French translation and a shaded panel holding the explanation.
                    val section = data as AqidaSection
                    Column(modifier = Modifier.padding(18.dp)) {
                        // clip and background come before padding, so the rounded fill includes
                        // the 10 by 4 dp inner padding, and the badge is only as wide as the theme
                        // text.
                        Box(
                            modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.surfaceVariant)
                                .padding(horizontal = 10.dp, vertical = 4.dp)
                        ) {
                            Text(section.theme, color = AppColors.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        }
                        Spacer(modifier = Modifier.height(14.dp))
                        // A 32 sp line height for 20 sp text adds 12 sp of spacing to each Arabic
                        // line. fillMaxWidth is again what lets the right alignment take effect.
                        Text(section.arabicVerses, modifier = Modifier.fillMaxWidth(), color = AppColors.accent, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Right, lineHeight = 32.sp)
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(section.frenchTranslation, color = AppColors.textPrimary, fontSize = 13.sp, lineHeight = 20.sp)
                        Spacer(modifier = Modifier.height(10.dp))
                        // The shape is passed straight to background instead of through clip. That
                        // rounds the panel fill but does not clip the content drawn inside it.
                        Box(
                            modifier = Modifier.fillMaxWidth().background(AppColors.panel, RoundedCornerShape(12.dp))
                                .padding(12.dp)
                        ) {
                            Column {
                                Text("Éclaircissement doctrinal :", color = AppColors.primary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(section.explanation, color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 18.sp)
                            }
                        }
                    }
                }
                5 -> { // Expanded explanation panel
                    // Only the explanation field of the Hadith payload is shown here.
                    val section = data as Hadith
                    // The top padding is applied before the background and border, so the 8 dp gap
                    // stays outside the translucent fill at 40 % alpha. The last padding insets
                    // the text by 10 dp inside the border.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                            .background(AppColors.surface.copy(alpha = 0.4f), RoundedCornerShape(10.dp))
                            .border(1.dp, AppColors.surfaceVariant, RoundedCornerShape(10.dp))
                            .padding(10.dp)
                    ) {
                        Text("Portée juridique et spirituelle :", color = AppColors.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(section.explanation, color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 17.sp)
                    }
                }
                6 -> { // Shamail item content
                    // Shows the category in French and Arabic at opposite ends of the top row,
                    // then the description, a source line and a highlighted lesson box.
                    val item = data as ShamailItem
                    Column(modifier = Modifier.padding(14.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(item.category, color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            Text(item.categoryArabic, color = AppColors.accent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(item.description, color = AppColors.textPrimary, fontSize = 12.sp, lineHeight = 18.sp)
                        Spacer(modifier = Modifier.height(6.dp))
                        // The label keeps a space before the colon, as in French typography, and
                        // is followed by hadithSource as given.
                        Text("Source : ${item.hadithSource}", color = AppColors.textSecondary, fontSize = 10.sp)
                        Spacer(modifier = Modifier.height(4.dp))
                        // clip comes before background, so the muted fill gets rounded corners,
                        // and the 8 dp padding sits inside that fill.
                        Box(
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                                .background(AppColors.surfaceMuted).padding(8.dp)
                        ) {
                            Text("Leçon spirituelle : ${item.spiritualLesson}", color = AppColors.accent, fontSize = 11.sp, lineHeight = 15.sp)
                        }
                    }
                }
                7 -> { // Worship statistics row
                    // A null payload is allowed here. Each card then falls back through the elvis
                    // operator, so the streak shows 1 j, the prayer count 5 and the tasbih total
                    // 132. A non-null payload of another type fails at this cast. The header,
                    // spacer and card row are emitted with no wrapping container, so the caller's
                    // layout decides how they are arranged.
                    val stats = data as UserStats?
                    Text("STATISTIQUES D'ADORATION", color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
                    Spacer(modifier = Modifier.height(10.dp))
                    // Each of the three cards has weight(1f), so they share the row width equally
                    // after the two 10 dp gaps.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        InfoCard(
                            modifier = Modifier.weight(1f),
                            title = "Série (Jours)",
                            value = "${stats?.prayerStreakDays ?: 1} j",
                            titleColor = AppColors.accent
                        )
                        InfoCard(
                            modifier = Modifier.weight(1f),
                            title = "Prières Suivies",
                            value = "${stats?.totalPrayersLogged ?: 5}",
                            titleColor = AppColors.primary
                        )
                        InfoCard(
                            modifier = Modifier.weight(1f),
                            title = "Total Tasbih",
                            value = "${stats?.totalTasbihCount ?: 132L}",
                            titleColor = AppColors.textPrimary
                        )
                    }
                }
                8 -> { // Camera permission prompt
                    // The button requests the CAMERA permission through the supplied launcher. The
                    // result is delivered to the callback registered with that launcher, not to
                    // this block.
                    val launcher = data as ActivityResultLauncher<String>
                    Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Default.AccountCircle, contentDescription = null, modifier = Modifier.size(48.dp), tint = AppColors.accent)
                        Spacer(modifier = Modifier.height(12.dp))
                        Text("Autorisation Caméra Requise", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(6.dp))
                        Text("Pour superposer la direction de la Sainte Kaaba dans votre environnement réel, autorisez l'accès à la caméra.", color = AppColors.textSecondary, fontSize = 12.sp, textAlign = TextAlign.Center)
                        Spacer(modifier = Modifier.height(16.dp))
                        // Every tap calls launch again. This block does not check whether the
                        // permission was already granted or denied.
                        Button(
                            onClick = { launcher.launch(Manifest.permission.CAMERA) },
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                        ) {
                            Text("Autoriser")
                        }
                    }
                }
                else -> { // Surah row content
                    // This is the branch for any kind outside 0 to 8. The number badge and the two
                    // text lines sit in a weighted row, and frenchName is placed last, at the
                    // right end, in the accent colour.
                    val surah = data as Surah
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Because this part is weighted, the trailing spacer and frenchName are
                        // measured first at their natural widths, and this part takes whatever
                        // width is left.
                        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                            Box(
                                modifier = Modifier.size(34.dp).background(AppColors.surface, CircleShape)
                                    .border(1.dp, AppColors.primary, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                // The surah number is drawn centred in a 34 dp circle, so numbers
                                // with more digits sit in the same fixed-size badge.
                                Text(surah.number.toString(), color = AppColors.primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            // This column is also weighted, so its width is bounded. That lets
                            // TextOverflow.Ellipsis shorten a long name on its single line instead
                            // of wrapping it.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(surah.arabicName, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                                // For example, translationName T, ayahsCount 7 and a revelation
                                // type whose label is L produce T • 7 versets (L).
                                Text("${surah.translationName} • ${surah.ayahsCount} versets (${surah.revelationType.label})", color = AppColors.textSecondary, fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                            }
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        // frenchName has no maxLines or overflow setting. Because it is measured
                        // before the weighted part, a long value takes width away from the name
                        // and detail lines on the left.
                        Text(surah.frenchName, color = AppColors.accent, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
        // After the Compose compiler transform a composable lambda is a (Composer, Int) function
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        // The body runs right away on the caller's Composer. The changed flags are passed as 0, so
        // changed is never forwarded.
        body(composer, 0)
    }
}
