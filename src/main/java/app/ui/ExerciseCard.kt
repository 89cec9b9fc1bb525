package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import app.islam.data.DhikrItem
import theme.AppColors

/**
 * Renders one exercise card from the stored exercise, recitations, scope and completed values. The
 * click actions receive the scope property, never the first invoke argument.
 */
class ExerciseCard(
    @JvmField val exercise: DhikrItem,
    @JvmField val recitations: Int,
    @JvmField val scope: B0.A_2,
    @JvmField val completed: Boolean
) : Function3<b0.A_2, r0.m_2, Int, Unit> {

    /**
     * The unchecked casts are the reads from K() at the icon and click actions, which are cast to
     * () -> Unit before use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: b0.A_2, composer: r0.m_2, flags: Int): Unit {
        // Nothing changed and the composer allows skipping
        if ((flags and 0x11) == 16 && (composer as r0.p_2).B()) {
            composer.P()
        } else {
            val modifier = D0.o_2.a
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            // contentPadding (16) is also the button's first padding value and the check icon's
            // value, so changing it changes all three.
            val contentPadding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, contentPadding)
            val columnPolicy = b0.y_2.a(b0.n_2.c, D0.b_2.V, composer, 0)
            val composerImpl = composer as r0.p_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = D0.a_2.d(paddedModifier, composer)
            val constructor = b1.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = b1.j_2.f
            r0.d_2.V(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = b1.j_2.e
            r0.d_2.V(setLocalMap, columnLocals, composer)
            val setKeyHash = b1.j_2.g
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                A.K0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = b1.j_2.d
            r0.d_2.V(setModifier, columnModifier, composer)

            val spaceArrangement = b0.n_2.g
            val verticalAlignment = D0.b_2.T
            val headerPolicy = b0.g0_2.a(spaceArrangement, verticalAlignment, composer, 54)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.m()
            val headerModifier = D0.a_2.d(fillMaxWidth, composer)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            r0.d_2.V(setMeasurePolicy, headerPolicy, composer)
            r0.d_2.V(setLocalMap, headerLocals, composer)
            if (composerImpl.O || composerImpl.K() != headerKeyHash) {
                A.K0_2.t(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            r0.d_2.V(setModifier, headerModifier, composer)

            val rowScope = b0.k0_2.a
            val item = exercise
            val title = item.title
            val textPrimary = AppColors.textPrimary
            val bold = p1.l_2.O
            val titleSize = p0.b_2.o(15)
            // A weight of 1 gives the title the row's leftover width, so the icon button after it
            // stays at the row's end.
            TextKt.Text__4IGK_g(title, rowScope.weight(modifier, 1.0f, true), textPrimary, titleSize, null, bold, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024)

            // This V group is closed by p(false) after the if, on both the count > 0 path and the
            // zero path.
            composerImpl.V(-63149948)
            val empty = r0.l_2.a
            val count = recitations
            val state = scope
            // The icon button only appears once at least one recitation is counted
            if (count > 0) {
                composerImpl.V(-63146948)
                val itemChanged = composerImpl.f(item)
                var iconAction = composerImpl.K()
                // A new CounterIncrementAction is built and stored with f0 only when itemChanged
                // is true or the value read by K() is `empty`. Otherwise the stored action is
                // reused.
                if (itemChanged || iconAction == empty) {
                    iconAction = CounterIncrementAction(state, 2, item)
                    composerImpl.f0(iconAction)
                }
                val onIconClick = iconAction as () -> Unit
                composerImpl.p(false)
                IconButtonKt.IconButton(onIconClick, androidx.compose.foundation.layout.c_2.n(modifier, 28f), false,
                    null, null, CardIconContent.content, composer, 196656, 28)
            }
            // This p(false) closes the V group opened before the if. The p(true) after it closes
            // the header row's Z().
            composerImpl.p(false)
            composerImpl.p(true)

            // sectionSpacing sits above both the main text and the subtitle. Keep the two gaps in
            // step.
            val sectionSpacing = 10f
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionSpacing), composer)
            val highlight = AppColors.highlight
            val textSize = p0.b_2.o(19)
            val textLineHeight = p0.b_2.o(32)
            val textAlign = v1.i_2(2)
            TextKt.Text__4IGK_g(item.text, fillMaxWidth, highlight, textSize, null, bold, null, 0L, null, textAlign,
                textLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 129488)

            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionSpacing), composer)
            val accent = AppColors.accent
            val subtitleSize = p0.b_2.o(12)
            val medium = p1.l_2.M
            TextKt.Text__4IGK_g(item.subtitle, null, accent, subtitleSize, null, medium, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 200064, 0, 131026)

            // tinySpacing is also the gap between the check icon and the completed label.
            val tinySpacing = 6f
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, tinySpacing), composer)
            val textSecondary = AppColors.textSecondary
            val descriptionSize = p0.b_2.o(13)
            val descriptionLineHeight = p0.b_2.o(18)
            TextKt.Text__4IGK_g(item.description, null, textSecondary, descriptionSize, null, null, null, 0L, null,
                null, descriptionLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130034)

            // smallSpacing is also the button's second padding value.
            val smallSpacing = 8f
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing), composer)
            val sourcePolicy = b0.g0_2.a(spaceArrangement, D0.b_2.S, composer, 6)
            val sourceKeyHash = composerImpl.P
            val sourceLocals = composerImpl.m()
            val sourceModifier = D0.a_2.d(fillMaxWidth, composer)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            r0.d_2.V(setMeasurePolicy, sourcePolicy, composer)
            r0.d_2.V(setLocalMap, sourceLocals, composer)
            if (composerImpl.O || composerImpl.K() != sourceKeyHash) {
                A.K0_2.t(sourceKeyHash, composerImpl, sourceKeyHash, setKeyHash)
            }
            r0.d_2.V(setModifier, sourceModifier, composer)
            TextKt.Text__4IGK_g("Source : " + item.source, null, AppColors.textMuted, p0.b_2.o(11), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            composerImpl.p(true)

            // mediumSpacing is also passed to i0.g_2.a for the button's clip shape.
            val mediumSpacing = 12f
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, mediumSpacing), composer)
            val footerPolicy = b0.g0_2.a(b0.n_2.b, verticalAlignment, composer, 54)
            val footerKeyHash = composerImpl.P
            val footerLocals = composerImpl.m()
            val footerModifier = D0.a_2.d(fillMaxWidth, composer)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            r0.d_2.V(setMeasurePolicy, footerPolicy, composer)
            r0.d_2.V(setLocalMap, footerLocals, composer)
            if (composerImpl.O || composerImpl.K() != footerKeyHash) {
                A.K0_2.t(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
            }
            r0.d_2.V(setModifier, footerModifier, composer)

            val clipped = N2.a_2.n(modifier, i0.g_2.a(mediumSpacing))
            val isCompleted = completed
            // Completed cards fill the button with accent and show onAccent content. Other cards
            // use surfaceVariant with accent text.
            val withBackground = androidx.compose.foundation.a_2.b(clipped,
                if (isCompleted) accent else AppColors.surfaceVariant, K0.Q_2.a_3)
            composerImpl.V(-63047820)
            // `or` rather than `||` makes both d(count) and f(item) run on every pass. The count
            // is part of the key because ClickHandler captures it, so each new recitation count
            // builds a new handler.
            val clickChanged = composerImpl.d(count) or composerImpl.f(item)
            var clickAction = composerImpl.K()
            if (clickChanged || clickAction == empty) {
                clickAction = ClickHandler(count, item, state)
                composerImpl.f0(clickAction)
            }
            val onButtonClick = clickAction as () -> Unit
            composerImpl.p(false)
            val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.f(withBackground, false, null, onButtonClick, 7),
                contentPadding, smallSpacing)

            val boxPolicy = b0.r_2.e(D0.b_2.N, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = D0.a_2.d(buttonModifier, composer)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            r0.d_2.V(setMeasurePolicy, boxPolicy, composer)
            r0.d_2.V(setLocalMap, boxLocals, composer)
            if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                A.K0_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            r0.d_2.V(setModifier, boxModifier, composer)

            val labelPolicy = b0.g0_2.a(b0.n_2.a, verticalAlignment, composer, 48)
            val labelKeyHash = composerImpl.P
            val labelLocals = composerImpl.m()
            val labelModifier = D0.a_2.d(modifier, composer)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            r0.d_2.V(setMeasurePolicy, labelPolicy, composer)
            r0.d_2.V(setLocalMap, labelLocals, composer)
            if (composerImpl.O || composerImpl.K() != labelKeyHash) {
                A.K0_2.t(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
            }
            r0.d_2.V(setModifier, labelModifier, composer)

            val targetCount = item.targetCount
            // A completed card shows targetCount on both sides, not recitations. For a target of
            // 33 it reads "Complété (33/33)". Otherwise it reads "Réciter : 5 / 33" for 5
            // recitations.
            if (isCompleted) {
                composerImpl.V(1819245021)
                val icon = a.a_2.s()
                val onAccent = AppColors.onAccent
                IconKt.Icon_ww6aTOc(icon, "Complété",
                    androidx.compose.foundation.layout.c_2.n(modifier, contentPadding), onAccent, composer, 3504, 0)
                b0.g_2.b(androidx.compose.foundation.layout.c_2.r(modifier, tinySpacing), composer)
                TextKt.Text__4IGK_g("Complété (" + targetCount + "/" + targetCount + ")", null, onAccent,
                    p0.b_2.o(12), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200064, 0, 131026)
                composerImpl.p(false)
            } else {
                composerImpl.V(1820127157)
                TextKt.Text__4IGK_g("Réciter : " + count + " / " + targetCount, null, accent, p0.b_2.o(13), null,
                    bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                composerImpl.p(false)
            }

            // Each Z() has one matching p(true), and each V(key) one p(false). These four close
            // the label row, box, footer row and outer column, innermost first, so any added
            // nested block needs its own closing call in the right place.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
