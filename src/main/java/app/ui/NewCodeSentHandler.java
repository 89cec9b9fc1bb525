/*
 * Handles the result of a resend request, given as a success flag, a new code and an error
 * message. Loading is cleared through MosqueScreensKt.setFlagValue before either branch runs.
 * Success stores the new code and sets a fixed status saying a new code was sent; failure stores
 * only the error.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.islam.screens.MosqueScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NewCodeSentHandler implements Function3 {
    public final MutableState loadingState;
    public final MutableState codeState;
    public final MutableState statusState;
    public final MutableState errorState;

    public NewCodeSentHandler(MutableState loadingState, MutableState codeState, MutableState statusState, MutableState errorState) {
        this.loadingState = loadingState;
        this.codeState = codeState;
        this.statusState = statusState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object successObject, Object codeObject, Object errorObject) {
        boolean success = ((Boolean) successObject).booleanValue();
        String code = (String) codeObject;
        String error = (String) errorObject;
        MosqueScreensKt.setFlagValue(this.loadingState, false);
        if (success) {
            // The new code replaces the stored one outright, so the earlier code is no longer held
            // in codeState.
            this.codeState.setValue(code);
            this.statusState.setValue("Un nouveau code a \u00e9t\u00e9 envoy\u00e9 !");
        } else {
            this.errorState.setValue(error);
        }
        return Unit.INSTANCE;
    }
}
