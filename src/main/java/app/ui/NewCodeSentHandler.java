package app.ui;

import androidx.compose.runtime.MutableState;
import app.islam.screens.MosqueScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Callback for resending a code. Its arguments are success, the new code and an error message.
 */
public final class NewCodeSentHandler implements Function3 {
    public final MutableState $loadingState;
    public final MutableState $codeState;
    public final MutableState $statusState;
    public final MutableState $errorState;

    public NewCodeSentHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$loadingState = mutableState;
        this.$codeState = mutableState2;
        this.$statusState = mutableState3;
        this.$errorState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        // Loading is cleared on both paths. On success the new code replaces the old one, and on
        // failure the old code and status stay.
        MosqueScreensKt.setFlagValue(this.$loadingState, false);
        if (booleanValue) {
            this.$codeState.setValue(str);
            this.$statusState.setValue("Un nouveau code a \u00e9t\u00e9 envoy\u00e9 !");
        } else {
            this.$errorState.setValue(str2);
        }
        return Unit.INSTANCE;
    }
}
