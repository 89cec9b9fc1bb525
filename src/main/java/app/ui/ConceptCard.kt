/*
 * Renders one AllahName as a card section whose layout is chosen by the variant fixed at
 * construction: 0 gives the basic card, 1 the theological section and any other value the
 * meditation section. Each render method first applies the same flags test. When that test fails,
 * it opens layout nodes through an identical sequence of composer calls: capture key hash, locals
 * and modifier, start the node, then apply the policy, locals, key hash and modifier. It then
 * emits its texts. The concept is only read, never changed.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.TextKt
import app.islam.data.AllahName
import theme.AppColors

/**
 * Holds the concept and variant as JVM fields. An instance is itself the three-argument function,
 * so it can be passed wherever a lambda taking a scope, a composer and flags is expected.
 */
class ConceptCard(
    @JvmField val concept: AllahName,
    @JvmField val variant: Int
) : Function3<b0.A_2, r0.m_2, Int, Unit> {

    override fun invoke(scope: b0.A_2, composer: r0.m_2, flags: Int): Unit {
        // Only 0 and 1 match exactly, so a negative variant or any value from 2 up, such as 5,
        // falls through to the meditation section.
        when (variant) {
            0 -> renderBasic(composer, flags)
            1 -> renderTheological(composer, flags)
            else -> renderMeditation(composer, flags)
        }
    }

    private fun renderBasic(composer: r0.m_2, flags: Int) {
        // Nothing changed and the composer allows skipping
        if ((flags and 0x11) == 16 && (composer as r0.p_2).B()) {
            composer.P()
        } else {
            val modifier = D0.o_2.a
            // The fill element is reused further down: the column gets it combined with 14f, while
            // the row gets it without that value.
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 14f)
            val horizontalAlignment = D0.b_2.W
            val columnPolicy = b0.y_2.a(b0.n_2.c, horizontalAlignment, composer, 48)
            val composerImpl = composer as r0.p_2
            // The key hash, locals and modifier are all captured before the node sequence starts,
            // and are written into the node only after the start branch below.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = D0.a_2.d(paddedModifier, composer)
            val constructor = b1.j_2.b
            composerImpl.Z()
            // Whichever way this branch goes, the same setter calls follow, so the policy, locals
            // and modifier are applied on both paths.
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
            // The key hash is written only when O is set or K() differs from the captured value,
            // so an unchanged hash skips this write.
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                A.K0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = b1.j_2.d
            r0.d_2.V(setModifier, columnModifier, composer)

            // The row repeats the column sequence, reusing the constructor and the three setter
            // keys read above, with its own policy and 6 instead of 48.
            val rowPolicy = b0.g0_2.a(b0.n_2.g, D0.b_2.S, composer, 6)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = D0.a_2.d(fillMaxWidth, composer)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            r0.d_2.V(setMeasurePolicy, rowPolicy, composer)
            r0.d_2.V(setLocalMap, rowLocals, composer)
            if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                A.K0_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            r0.d_2.V(setModifier, rowModifier, composer)

            // The badge box combines 24f, a surface background with circleShape, then the accent
            // color and 1f on the same shape; the number text is emitted inside this box.
            val badgeSize = androidx.compose.foundation.layout.c_2.n(modifier, 24f)
            val surface = AppColors.surface
            val circleShape = i0.g_2.a
            val badgeBackground = androidx.compose.foundation.a_2.b(badgeSize, surface, circleShape)
            val accent = AppColors.accent
            val badgeModifier = C.h_2.j(badgeBackground, 1f, accent, circleShape)
            val boxPolicy = b0.r_2.e(D0.b_2.N, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = D0.a_2.d(badgeModifier, composer)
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

            val item = concept
            // The number is shown through toString, so number 7 displays as "7".
            val number = item.number.toString()
            val numberSize = p0.b_2.o(10)
            val bold = p1.l_2.O
            TextKt.Text__4IGK_g(number, null, accent, numberSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 200064, 0, 131026)
            // renderBasic opens three node sequences and makes three p(true) calls: after the
            // number, after the category label and at the end. Keep that count and order when
            // adding or moving nodes.
            composerImpl.p(true)

            // The category label uses the muted color at size 10, the same size as the badge
            // number.
            TextKt.Text__4IGK_g(item.category.label, null, AppColors.textMuted, p0.b_2.o(10), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            composerImpl.p(true)

            // An 8f gap separates the header from the name; a 4f gap follows before the subtitle.
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 8f), composer)
            val highlight = AppColors.highlight
            val nameSize = p0.b_2.o(24)
            // The name and the summary both pass the alignment value built from 3.
            val nameAlign = v1.i_2(3)
            TextKt.Text__4IGK_g(item.name, null, highlight, nameSize, null, bold, null, 0L, null, nameAlign, 0L, 0,
                false, 0, 0, null, null, composer, 200064, 0, 130514)

            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 4f), composer)
            val textPrimary = AppColors.textPrimary
            val subtitleSize = p0.b_2.o(13)
            val semiBold = p1.l_2.N
            TextKt.Text__4IGK_g(item.subtitle, null, textPrimary, subtitleSize, null, semiBold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)

            val textSecondary = AppColors.textSecondary
            val summarySize = p0.b_2.o(11)
            val summaryAlign = v1.i_2(3)
            TextKt.Text__4IGK_g(item.summary, null, textSecondary, summarySize, null, null, null, 0L, null,
                summaryAlign, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122354)
            composerImpl.p(true)
        }
    }

    private fun renderTheological(composer: r0.m_2, flags: Int) {
        // The same test as in renderBasic: masking with 0x11 keeps only bits 0 and 4, and only the
        // result 16 passes. For example, flags 0x10 and 0x12 pass the first check, while 0x11 and
        // 0 do not.
        if ((flags and 0x11) == 16 && (composer as r0.p_2).B()) {
            composer.P()
        } else {
            val modifier = D0.o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16f)
            // Unlike renderBasic, this uses alignment V and 0 and no fill element. Only a single
            // node sequence is opened, matched by the one p(true) at the end.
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
            r0.d_2.V(b1.j_2.f, columnPolicy, composer)
            r0.d_2.V(b1.j_2.e, columnLocals, composer)
            val setKeyHash = b1.j_2.g
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                A.K0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            r0.d_2.V(b1.j_2.d, columnModifier, composer)

            // The header passes p0.b_2.o(1) in the slot where the body texts pass 0L, and uses the
            // accent color.
            TextKt.Text__4IGK_g("SIGNIFICATION THÉOLOGIQUE", null, AppColors.accent, p0.b_2.o(11), null, p1.l_2.O,
                null, p0.b_2.o(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898)
            // A 6f gap sits between the header and the body text.
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 6f), composer)

            // The body text passes p0.b_2.o(20) in the slot where the headers pass 0L.
            TextKt.Text__4IGK_g(concept.theologicalMeaning, null, AppColors.textPrimary, p0.b_2.o(13), null, null,
                null, 0L, null, null, p0.b_2.o(20), 0, false, 0, 0, null, null, composer, 3456, 6, 130034)
            composerImpl.p(true)
        }
    }

    /**
     * This mirrors renderTheological except for the header string, the highlight header color and
     * concept.meditation as the body. A change to the shared layout has to be made in both
     * methods.
     */
    private fun renderMeditation(composer: r0.m_2, flags: Int) {
        if ((flags and 0x11) == 16 && (composer as r0.p_2).B()) {
            composer.P()
        } else {
            val modifier = D0.o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16f)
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
            r0.d_2.V(b1.j_2.f, columnPolicy, composer)
            r0.d_2.V(b1.j_2.e, columnLocals, composer)
            val setKeyHash = b1.j_2.g
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                A.K0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            r0.d_2.V(b1.j_2.d, columnModifier, composer)

            TextKt.Text__4IGK_g("MÉDITATION SPIRITUELLE (AL-KHULUQ)", null, AppColors.highlight, p0.b_2.o(11), null,
                p1.l_2.O, null, p0.b_2.o(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0,
                130898)
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 6f), composer)

            TextKt.Text__4IGK_g(concept.meditation, null, AppColors.textPrimary, p0.b_2.o(13), null, null, null, 0L,
                null, null, p0.b_2.o(20), 0, false, 0, 0, null, null, composer, 3456, 6, 130034)
            composerImpl.p(true)
        }
    }
}
