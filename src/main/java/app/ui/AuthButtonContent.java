/*
 * Draws a rounded button whose click runs a remembered InviteActions built from the context and
 * the name, email, code and status states. The composer and change flags arrive as the two invoke
 * arguments. The body may skip early; otherwise it builds the colors and shape, remembers the
 * click handler inside a replaceable group, and passes all of it to the Material 3 Button.
 */
package app.ui;

import android.content.Context;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class AuthButtonContent implements Function2 {
    public final Context $context;
    public final MutableState $nameState;
    public final MutableState $emailState;
    public final MutableState $codeState;
    public final MutableState $statusState;

    public AuthButtonContent(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$context = context;
        this.$nameState = mutableState;
        this.$emailState = mutableState2;
        this.$codeState = mutableState3;
        this.$statusState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports it is skipping,
        // nothing is redrawn and the previous output stays.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.primary, 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12, 14);
        // The Int overload takes a percentage, so the corners are rounded at 10 percent of the
        // shape's smaller side.
        RoundedCornerShape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(10);
        composer.startReplaceableGroup(1488777876);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        boolean changed = composerImpl2.changed(this.$context);
        Object rememberedValue = composerImpl2.rememberedValue();
        // The handler is built on first composition and rebuilt only when the context changes.
        // Otherwise the same instance is reused, so the button does not get a new click lambda on
        // every recomposition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new InviteActions(this.$context, this.$nameState, this.$emailState, this.$codeState, this.$statusState, 2);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        ButtonKt.Button((Function0) rememberedValue, null, false, roundedShape, buttonColors, null, null, null, null, ContentTokens.tooltipText, composer, 805306368, 486);
        return Unit.INSTANCE;
    }
}
