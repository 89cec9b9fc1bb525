package app.ui;

import androidx.compose.runtime.MutableState;
import app.islam.screens.MosqueScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback taking success and a message. It clears the loading flag, then runs action on success
 * or stores the message as the error. Both variants behave the same.
 */
public final class DialogResultInvoker implements Function2 {
    public final int variant;
    public final Function0 action;
    public final MutableState loadingState;
    public final MutableState errorState;

    public DialogResultInvoker(Function0 action, MutableState loadingState, MutableState errorState, int variant) {
        this.variant = variant;
        this.action = action;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object successObject, Object messageObject) {
        boolean success = ((Boolean) successObject).booleanValue();
        String message = (String) messageObject;
        switch (this.variant) {
            case 0:
                // Loading is cleared before action runs, so the action already sees loading as
                // off.
                MosqueScreensKt.setFlagValue(this.loadingState, false);
                if (success) {
                    this.action.invoke();
                } else {
                    this.errorState.setValue(message);
                }
                return Unit.INSTANCE;
            default:
                MosqueScreensKt.setFlagValue(this.loadingState, false);
                if (success) {
                    this.action.invoke();
                } else {
                    this.errorState.setValue(message);
                }
                return Unit.INSTANCE;
        }
    }
}
