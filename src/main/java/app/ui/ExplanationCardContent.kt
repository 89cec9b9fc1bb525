/*
 * Renders the body of one Ayah card in one of two layouts picked by an integer mode. The
 * composable lambda held in content reads mode on each composition, and invoke forwards the
 * caller's composer to it, so the class can be passed wherever a three-argument function is
 * expected.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.Ayah
import theme.AppColors

/**
 * Mode 0 gives the verse layout; any other value, negatives included, gives the framed tafsir
 * block.
 */
class ExplanationCardContent(val item: Ayah, val mode: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the composer is used; scope and changed are ignored, and the lambda receives 0 as its
     * second argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (content as Function2<Composer, Int, Unit>)(composer as Composer, 0)

    private val content: @Composable () -> Unit = {
        when (this.mode) {
            0 -> {
                Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.Start) {
                    // Full width plus right alignment puts the Arabic text against the right edge,
                    // although the column aligns children to the start.
                    Text(
                        text = item.arabicHafs,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Right,
                        lineHeight = 26.sp
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = item.translationFr,
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
            }

            else -> {
                val modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                // Fill and 1 dp outline share the 10 dp rounded shape; padding comes last so the
                // text stays inside the outline.
                Column(modifier.background(
                    AppColors.surface.copy(alpha = 0.4f),
                    RoundedCornerShape(10.dp)
                ).border(1.dp, AppColors.border, RoundedCornerShape(10.dp))
                    .padding(10.dp), horizontalAlignment = Alignment.Start) {
                    // This heading is fixed text, the same for every item.
                    Text(
                        text = "Éclaircissement doctrinal & sagesse :",
                        color = AppColors.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = item.tafsirFr,
                        color = AppColors.textPrimary,
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )
                }
            }
        }
    }
}
