package app.ui

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import app.prayer.ui.ContentLambda
import app.islam.data.Hadith
import theme.AppColors
import util.ComposeHelper

/**
 * Draws one card for lesson: a header with the collection badge and grade, then book and
 * reference, narrator, the text, its translation, and a toggle row whose extra block appears only
 * while expanded is true.
 */
class LessonCard(
    val lesson: Hadith,
    val expanded: Boolean,
    val scope: B0.A_2
) : Function3<b0.A_2, r0.m_2, Int, Unit> {
    
    override fun invoke(
        modifier: b0.A_2, 
        pagerState: r0.m_2, 
        verticalArrangement: Int
    ) {
        val lesson = lesson
        val expanded = expanded
        val scope = scope
        // Rien à recomposer : on saute le groupe
        if ((verticalArrangement and 17) == 16 && (pagerState as r0.p_2).B()) {
            pagerState.P()
        } else {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            val modifier_fillWidth = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 16f)
            val itemsViewportHeight = b0.y_2.a(b0.n_2.c, D0.b_2.V, pagerState, 0)
            val itemsBeforePadding = pagerState as r0.p_2
            // P is read before Z() so the comparison with K() further down uses the value from
            // before that call.
            val horizontalArrangement = itemsBeforePadding.P
            val dpMax = itemsBeforePadding.m()
            val composed = D0.a_2.d(modifier_fillWidth, pagerState)
            val interactionSource = b1.j_2.b
            // Création ou réutilisation du nœud de mise en page
            itemsBeforePadding.Z()
            if (itemsBeforePadding.O) {
                itemsBeforePadding.l(interactionSource)
            } else {
                itemsBeforePadding.i0()
            }
            val mutatorMutex = b1.j_2.f
            r0.d_2.V(mutatorMutex, itemsViewportHeight, pagerState)
            val layoutOrientation = b1.j_2.e
            r0.d_2.V(layoutOrientation, dpMax, pagerState)
            val cachedInsets = b1.j_2.g
            // The hash step runs when O is true or when K() no longer equals the P value read
            // above; on any other pass it is skipped.
            if (itemsBeforePadding.O || itemsBeforePadding.K() != horizontalArrangement) {
                ComposeHelper.applyCompositeKeyHash(horizontalArrangement, itemsBeforePadding, horizontalArrangement, cachedInsets)
            }
            r0.d_2.V(b1.j_2.d, composed, pagerState)
            // En-tête : recueil et numéro à gauche, statut à droite
            val measurePolicy = b0.g0_2.a(b0.n_2.g, D0.b_2.T, pagerState, 54)
            val reverseLayout = itemsBeforePadding.P
            val remeasurement = itemsBeforePadding.m()
            val modifier_fillWidth2 = D0.a_2.d(fillMaxWidth, pagerState)
            itemsBeforePadding.Z()
            if (itemsBeforePadding.O) {
                itemsBeforePadding.l(interactionSource)
            } else {
                itemsBeforePadding.i0()
            }
            r0.d_2.V(mutatorMutex, measurePolicy, pagerState)
            r0.d_2.V(layoutOrientation, remeasurement, pagerState)
            if (itemsBeforePadding.O || itemsBeforePadding.K() != reverseLayout) {
                ComposeHelper.applyCompositeKeyHash(reverseLayout, itemsBeforePadding, reverseLayout, cachedInsets)
            }
            r0.d_2.V(b1.j_2.d, modifier_fillWidth2, pagerState)
            val modifier_clip = androidx.compose.foundation.layout.a_2.j(
                C.h_2.j(
                    androidx.compose.foundation.a_2.b(N2.a_2.n(D0.o_2.a, i0.g_2.a(8f)), AppColors.BadgeBackground, K0.Q_2.a_3),
                    1f, AppColors.Accent, i0.g_2.a(8f)
                ), 8f, 4f
            )
            val verticalArrangement_var = b0.r_2.e(D0.b_2.J, false)
            val horizontalArrangement_var = itemsBeforePadding.P
            val spaceBetween = itemsBeforePadding.m()
            val center_var = D0.a_2.d(modifier_clip, pagerState)
            itemsBeforePadding.Z()
            if (itemsBeforePadding.O) {
                itemsBeforePadding.l(interactionSource)
            } else {
                itemsBeforePadding.i0()
            }
            r0.d_2.V(mutatorMutex, verticalArrangement_var, pagerState)
            r0.d_2.V(layoutOrientation, spaceBetween, pagerState)
            if (itemsBeforePadding.O || itemsBeforePadding.K() != horizontalArrangement_var) {
                ComposeHelper.applyCompositeKeyHash(horizontalArrangement_var, itemsBeforePadding, horizontalArrangement_var, cachedInsets)
            }
            r0.d_2.V(b1.j_2.d, center_var, pagerState)
            // The badge reads the collection title, a space, then '#' and the number, so number 7
            // ends the badge with "#7".
            TextKt.Text__4IGK_g(
                text = "${lesson.collection.title} #${lesson.number}",
                modifier = null,
                color = AppColors.Accent,
                fontSize = p0.b_2.o(11),
                fontStyle = null,
                fontWeight = p1.l_2.O,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                200064,
                0,
                131026
            )
            // Every Z() in this method is later followed by exactly one p(true). This one pairs
            // with the badge box and the next one with the header row, so the counts must stay
            // equal.
            itemsBeforePadding.p(true)
            TextKt.Text__4IGK_g(
                text = lesson.grade,
                modifier = null,
                color = AppColors.Primary,
                fontSize = p0.b_2.o(11),
                fontStyle = null,
                fontWeight = p1.l_2.N,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                200064,
                0,
                131026
            )
            itemsBeforePadding.p(true)
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(D0.o_2.a, 8f), pagerState)
            TextKt.Text__4IGK_g(
                text = "${lesson.book} • ${lesson.reference}",
                modifier = null,
                color = AppColors.TextSecondary,
                fontSize = p0.b_2.o(12),
                fontStyle = null,
                fontWeight = p1.l_2.M,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                200064,
                0,
                131026
            )
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(D0.o_2.a, 6f), pagerState)
            TextKt.Text__4IGK_g(
                text = "D'après ${lesson.narrator} :",
                modifier = null,
                color = AppColors.Accent,
                fontSize = p0.b_2.o(12),
                fontStyle = null,
                fontWeight = p1.l_2.N,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                200064,
                0,
                131026
            )
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(D0.o_2.a, 10f), pagerState)
            // Only this text sets textAlign and a line height: 32 for a font size of 19, about 1.7
            // times the size.
            TextKt.Text__4IGK_g(
                text = lesson.text,
                modifier = fillMaxWidth,
                color = AppColors.Primary,
                fontSize = p0.b_2.o(19),
                fontStyle = null,
                fontWeight = p1.l_2.O,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = v1.i_2(2),
                lineHeight = p0.b_2.o(32),
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                200112,
                6,
                129488
            )
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(D0.o_2.a, 10f), pagerState)
            TextKt.Text__4IGK_g(
                text = lesson.translation,
                modifier = null,
                color = AppColors.TextBody,
                fontSize = p0.b_2.o(13),
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = p0.b_2.o(19),
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                3456,
                6,
                130034
            )
            b0.g_2.b(androidx.compose.foundation.layout.c_2.e(D0.o_2.a, 10f), pagerState)
            val modifier_clip2 = androidx.compose.foundation.a_2.b(N2.a_2.n(D0.o_2.a, i0.g_2.a(8f)), AppColors.ButtonBackground, K0.Q_2.a_3)
            // Action mémorisée, recréée quand la leçon ou l'état déplié change
            itemsBeforePadding.V(-486595609)
            // `or` rather than `||` makes both f(lesson) and g(expanded) run on every pass. With
            // short-circuiting, g would be skipped whenever f returned true.
            val identifierFor = itemsBeforePadding.f(lesson)
            val boolValue = identifierFor or itemsBeforePadding.g(expanded)
            var invokeAwait = itemsBeforePadding.K()
            // A new action is built when either input reports a change or when K() returns
            // r0.l_2.a. Otherwise the action stored by f0 on an earlier pass is reused.
            if (boolValue || invokeAwait == r0.l_2.a) {
                val nextPage_var = expanded
                // The action captures expanded as it is now. An action cached while expanded was
                // false would keep false after the card unfolds, which is why expanded is one of
                // the two inputs checked above.
                invokeAwait = ToggleMapEntryAction(scope, lesson, nextPage_var, 0)
                itemsBeforePadding.f0(invokeAwait)
            }
            // Pairs with V(-486595609) above.
            itemsBeforePadding.p(false)
            val verticalArrangement_var2 = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.f(modifier_clip2, false, null, invokeAwait as () -> Unit, 7), 10f, 6f
            )
            val measurePolicy_var = b0.g0_2.a(b0.n_2.a, D0.b_2.T, pagerState, 48)
            val verticalArrangement_var3 = itemsBeforePadding.P
            val density = itemsBeforePadding.m()
            val center_var2 = D0.a_2.d(verticalArrangement_var2, pagerState)
            itemsBeforePadding.Z()
            if (itemsBeforePadding.O) {
                itemsBeforePadding.l(interactionSource)
            } else {
                itemsBeforePadding.i0()
            }
            r0.d_2.V(mutatorMutex, measurePolicy_var, pagerState)
            r0.d_2.V(layoutOrientation, density, pagerState)
            if (itemsBeforePadding.O || itemsBeforePadding.K() != verticalArrangement_var3) {
                ComposeHelper.applyCompositeKeyHash(verticalArrangement_var3, itemsBeforePadding, verticalArrangement_var3, cachedInsets)
            }
            r0.d_2.V(b1.j_2.d, center_var2, pagerState)
            IconKt.Icon_ww6aTOc(B.e_2.w(), null, androidx.compose.foundation.layout.c_2.n(D0.o_2.a, 14f), AppColors.Accent, pagerState, 3504, 0)
            b0.g_2.b(androidx.compose.foundation.layout.c_2.r(D0.o_2.a, 6f), pagerState)
            // The label here and the trailing icon below both switch on expanded, so they change
            // together with the visibility of the extra block.
            val textText = if (expanded) "Masquer les Enseignements" else "Enseignements & Fawa'id"
            TextKt.Text__4IGK_g(
                text = textText,
                modifier = null,
                color = AppColors.Accent,
                fontSize = p0.b_2.o(11),
                fontStyle = null,
                fontWeight = p1.l_2.N,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                pagerState,
                200064,
                0,
                131026
            )
            b0.g_2.b(androidx.compose.foundation.layout.c_2.r(D0.o_2.a, 4f), pagerState)
            IconKt.Icon_ww6aTOc(if (expanded) B.e_2.C() else T2.i_2.K(), null, androidx.compose.foundation.layout.c_2.n(D0.o_2.a, 16f), AppColors.Accent, pagerState, 3504, 0)
            // Pairs with the Z() of the toggle row.
            itemsBeforePadding.p(true)
            // Enseignements affichés seulement quand la carte est dépliée
            androidx.compose.animation.a_2.d(
                expanded,
                null,
                null,
                null,
                null,
                z0.f.b(-2105762333, ContentLambda(5, lesson), pagerState),
                pagerState,
                1572870,
                30
            )
            // The last p(true), pairing with the first Z() of this method. It comes after the
            // animated block so that block stays inside the outer layout.
            itemsBeforePadding.p(true)
        }
    }
}
