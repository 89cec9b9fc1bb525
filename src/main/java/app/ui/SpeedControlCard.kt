package app.ui

import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import app.prayer.ui.PrayerIconContent
import theme.AppColors
import util.ComposeHelper

/**
 * Row with a round button that runs onBack, a label showing the current speed, and one chip per
 * fixed speed. Choosing a chip passes its value to onSpeedChange.
 */
class SpeedControlCard(
    val onBack: () -> Unit,
    val autoScroll: Boolean,
    val speed: Float,
    val onSpeedChange: (Float) -> Unit
) : Function3<b0.A_2, r0.m_2, Int, Unit> {

    override fun invoke(
        modifier: b0.A_2,
        composer: r0.m_2,
        arrangement: Int
    ) {
        // Rien à recomposer : on saute le groupe
        if ((arrangement and 17) == 16 && (composer as r0.p_2).B()) {
            composer.P()
            return
        }

        val fillWidth = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 14f, 8f)
        val spaceBetween = b0.n_2.g
        val center = D0.b_2.T
        var scrollPosition: Any = b0.g0_2.a(spaceBetween, center, composer, 54)
        var localMeasurePolicy = composer as r0.p_2
        var horizontalArrangement = localMeasurePolicy.P
        var verticalArrangement = localMeasurePolicy.m()
        var playPauseIcon = D0.a_2.d(fillWidth, composer)
        var openDetailHeight = b1.j_2.b
        // Création ou réutilisation du nœud de mise en page
        localMeasurePolicy.Z()
        if (localMeasurePolicy.O) {
            localMeasurePolicy.l(openDetailHeight)
        } else {
            localMeasurePolicy.i0()
        }

        r0.d_2.V(b1.j_2.f, scrollPosition, composer)
        r0.d_2.V(b1.j_2.e, verticalArrangement, composer)
        var playPause = b1.j_2.g
        if (localMeasurePolicy.O || localMeasurePolicy.K() != horizontalArrangement) {
            ComposeHelper.applyCompositeKeyHash(horizontalArrangement, localMeasurePolicy, horizontalArrangement, playPause)
        }

        r0.d_2.V(b1.j_2.d, playPauseIcon, composer)
        val measurePolicy = b0.n_2.a
        scrollPosition = b0.g0_2.a(measurePolicy, center, composer, 48)
        horizontalArrangement = localMeasurePolicy.P
        verticalArrangement = localMeasurePolicy.m()
        playPauseIcon = D0.a_2.d(D0.o_2.a, composer)
        localMeasurePolicy.Z()
        if (localMeasurePolicy.O) {
            localMeasurePolicy.l(openDetailHeight)
        } else {
            localMeasurePolicy.i0()
        }

        r0.d_2.V(b1.j_2.f, scrollPosition, composer)
        r0.d_2.V(b1.j_2.e, verticalArrangement, composer)
        if (localMeasurePolicy.O || localMeasurePolicy.K() != horizontalArrangement) {
            ComposeHelper.applyCompositeKeyHash(horizontalArrangement, localMeasurePolicy, horizontalArrangement, playPause)
        }

        r0.d_2.V(b1.j_2.d, playPauseIcon, composer)
        // The button background is Primary while autoScroll is on and Surface otherwise. The icon
        // content also receives autoScroll.
        val detailIcon = if (autoScroll) AppColors.Primary else AppColors.Surface
        val infoRow = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.n(D0.o_2.a, 38f),
            detailIcon, i0.g_2.a
        )
        val playPauseTheme = z0.f.b(
            -459934559, PrayerIconContent(2, autoScroll), composer
        )
        IconButtonKt.IconButton(onBack, infoRow, false, null, null, playPauseTheme, composer, 196608, 28)
        b0.g_2.b(androidx.compose.foundation.layout.c_2.r(D0.o_2.a, 10f), composer)

        scrollPosition = b0.y_2.a(b0.n_2.c, D0.b_2.V, composer, 0)
        horizontalArrangement = localMeasurePolicy.P
        verticalArrangement = localMeasurePolicy.m()
        playPauseIcon = D0.a_2.d(D0.o_2.a, composer)
        localMeasurePolicy.Z()
        if (localMeasurePolicy.O) {
            localMeasurePolicy.l(openDetailHeight)
        } else {
            localMeasurePolicy.i0()
        }

        r0.d_2.V(b1.j_2.f, scrollPosition, composer)
        r0.d_2.V(b1.j_2.e, verticalArrangement, composer)
        if (localMeasurePolicy.O || localMeasurePolicy.K() != horizontalArrangement) {
            ComposeHelper.applyCompositeKeyHash(horizontalArrangement, localMeasurePolicy, horizontalArrangement, playPause)
        }

        r0.d_2.V(b1.j_2.d, playPauseIcon, composer)
        val speedLabel = if (autoScroll) "Lecture auto active" else "Défilement auto"
        TextKt.Text__4IGK_g(speedLabel, null, AppColors.TextBody, p0.b_2.o(12), null, p1.l_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        // Float formatting gives "1.0x" for 1f and "0.5x" for 0.5f, never "1x".
        TextKt.Text__4IGK_g("Vitesse : ${speed}x", null, AppColors.Accent, p0.b_2.o(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        // These two p(true) calls pair with the Z() of the text column and of the inner row. The
        // first Z() of this method is still unmatched at this point.
        localMeasurePolicy.p(true)

        localMeasurePolicy.p(true)
        scrollPosition = b0.g0_2.a(b0.n_2.h(4f), D0.b_2.S, composer, 6)
        horizontalArrangement = localMeasurePolicy.P
        verticalArrangement = localMeasurePolicy.m()
        playPauseIcon = D0.a_2.d(D0.o_2.a, composer)
        localMeasurePolicy.Z()
        if (localMeasurePolicy.O) {
            localMeasurePolicy.l(openDetailHeight)
        } else {
            localMeasurePolicy.i0()
        }

        r0.d_2.V(b1.j_2.f, scrollPosition, composer)
        r0.d_2.V(b1.j_2.e, verticalArrangement, composer)
        if (localMeasurePolicy.O || localMeasurePolicy.K() != horizontalArrangement) {
            ComposeHelper.applyCompositeKeyHash(horizontalArrangement, localMeasurePolicy, horizontalArrangement, playPause)
        }

        r0.d_2.V(b1.j_2.d, playPauseIcon, composer)
        localMeasurePolicy.V(-45897381)

        // These are fixed choices. A speed that is not exactly one of these values leaves every
        // chip unselected.
        val speedOptions = listOf(0.5f, 1.0f, 1.5f, 2.0f, 3.0f).iterator()

        // Une pastille cliquable par vitesse proposée
        do {
            if (!speedOptions.hasNext()) {
                // p(false) pairs with V(-45897381), and the two p(true) pair with the chip row's
                // Z() and the first Z() of this method. This is the only exit, so these calls must
                // stay in this branch.
                localMeasurePolicy.p(false)
                localMeasurePolicy.p(true)
                localMeasurePolicy.p(true)
                return
            }

            val rawSpeed = speedOptions.next()
            // Exact float equality: only a speed equal to a listed value highlights its chip.
            val isSelected = speed == rawSpeed
            val chipBackground = androidx.compose.foundation.a_2.b(
                N2.a_2.n(D0.o_2.a, i0.g_2.a(8f)),
                if (isSelected) AppColors.Accent else AppColors.ChipBackground,
                K0.Q_2.a_3
            )

            // Action de sélection mémorisée pour cette vitesse
            localMeasurePolicy.V(-652371864)
            val onSpeedChange = onSpeedChange
            // `or` keeps both f and c evaluated on every pass, so the cached action is checked
            // against both the callback and this chip's speed.
            val changed = localMeasurePolicy.f(onSpeedChange) or localMeasurePolicy.c(rawSpeed)
            var onClick = localMeasurePolicy.K()
            if (changed || onClick == r0.l_2.a) {
                // Each chip gets its own action bound to rawSpeed, so clicking the 1.5x chip
                // passes 1.5f to onSpeedChange.
                onClick = SelectSpeedAction(onSpeedChange, rawSpeed)
                localMeasurePolicy.f0(onClick)
            }
            // Pairs with V(-652371864).
            localMeasurePolicy.p(false)
            val speedRow = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.f(chipBackground, false, null, onClick as () -> Unit, 7),
                7f, 5f
            )

            val innerAlignment = D0.b_2.J
            val innerVerticalArrangement = b0.r_2.e(innerAlignment, false)
            val horizontalArrangementInner = localMeasurePolicy.P
            val verticalArrangementInner = localMeasurePolicy.m()
            val innerModifier = D0.a_2.d(speedRow, composer)

            localMeasurePolicy.Z()
            if (localMeasurePolicy.O) {
                localMeasurePolicy.l(openDetailHeight)
            } else {
                localMeasurePolicy.i0()
            }

            r0.d_2.V(b1.j_2.f, innerVerticalArrangement, composer)
            r0.d_2.V(b1.j_2.e, verticalArrangementInner, composer)
            if (localMeasurePolicy.O || localMeasurePolicy.K() != horizontalArrangementInner) {
                ComposeHelper.applyCompositeKeyHash(horizontalArrangementInner, localMeasurePolicy, horizontalArrangementInner, playPause)
            }

            r0.d_2.V(b1.j_2.d, innerModifier, composer)
            val textColor = if (isSelected) AppColors.OnAccent else AppColors.TextSecondary
            val fontWeight = if (isSelected) p1.l_2.P else p1.l_2.M
            // The same Float formatting applies, e.g. "2.0x". The selected chip uses OnAccent and
            // weight P; the others use TextSecondary and M.
            TextKt.Text__4IGK_g("${rawSpeed}x", null, textColor, p0.b_2.o(10), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026)

            // Pairs with this chip's Z().
            localMeasurePolicy.p(true)
        } while (true)
    }
    
}
