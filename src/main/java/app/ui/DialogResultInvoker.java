package app.ui;

import androidx.compose.runtime.MutableState;
import app.islam.screens.MosqueScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback taking success and a message. It clears the loading flag, then runs $action on success
 * or stores the message as the error. Both variants behave the same.
 */
public final class DialogResultInvoker implements Function2 {
    public final int variant;
    public final Function0 $action;
    public final MutableState $loadingState;
    public final MutableState $errorState;

    public DialogResultInvoker(Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$action = function0;
        this.$loadingState = mutableState;
        this.$errorState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        switch (this.variant) {
            case 0:
                // Loading is cleared before $action runs, so the action already sees loading as
                // off.
                MosqueScreensKt.setFlagValue(this.$loadingState, false);
                if (booleanValue) {
                    this.$action.invoke();
                } else {
                    this.$errorState.setValue(str);
                }
                return Unit.INSTANCE;
            default:
                MosqueScreensKt.setFlagValue(this.$loadingState, false);
                if (booleanValue) {
                    this.$action.invoke();
                } else {
                    this.$errorState.setValue(str);
                }
                return Unit.INSTANCE;
        }
    }
}
