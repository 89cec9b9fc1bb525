/*
 * Renders one string as composable text through the Function2 call that Compose makes with a
 * composer and a flags int. Kind 0 draws the text with size argument 12 in the secondary text
 * color. Kind 1 uses the same layout with a fixed color value instead. Any other kind adds a
 * French label before the text and uses size argument 11 with an explicit font weight argument.
 */
package app.ui;

import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class MessageText implements Function2 {
    // Selects which of the three text variants this instance renders.
    public final int kind;
    public final String text;

    public MessageText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Every branch returns Unit. obj must be the composer and obj2 a Number, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r0.m_2 composer = (r0.m_2) obj;
                // The body is skipped only when the flags' low two bits equal 2 and B() on the
                // composer returns true. For example, flags 6 pass the first test because 6 & 3 =
                // 2. When both hold, P() is called and no text is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl = (r0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                TextKt.Text__4IGK_g(this.text, androidx.compose.foundation.layout.a_2.i(D0.o_2.a, 10), AppColors.secondaryText, p0.b_2.o(12), null, null, null, 0L, null, new v1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                return Unit.INSTANCE;
            case 1:
                r0.m_2 composer2 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl2 = (r0.p_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                TextKt.Text__4IGK_g(this.text, androidx.compose.foundation.layout.a_2.i(D0.o_2.a, 10), K0.Q_2.d(4294747557L), p0.b_2.o(12), null, null, null, 0L, null, new v1.i_2(3), 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 130544);
                return Unit.INSTANCE;
            default:
                r0.m_2 composer3 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl3 = (r0.p_2) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                // Any kind other than 0 or 1 lands here, so the text "1234" is shown as "Code reçu
                // : 1234".
                TextKt.Text__4IGK_g("Code reçu : ".concat(this.text), androidx.compose.foundation.layout.a_2.k(D0.o_2.a, 0.0f, 6, 1), AppColors.secondaryText, p0.b_2.o(11), null, p1.l_2.M, null, 0L, null, new v1.i_2(3), 0L, 0, false, 0, 0, null, null, composer3, 199728, 0, 130512);
                return Unit.INSTANCE;
        }
    }
}
