/*
 * Handles the result of a code request, given as a Boolean success flag, the code and an error
 * message. It always turns loading off first. On success it stores the code, marks the code as
 * sent and writes a status naming the email; otherwise it stores only the error.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CodeSentStateHandler implements Function3 {
    public final MutableState loadingState;
    public final MutableState codeState;
    public final MutableState sentState;
    public final MutableState emailState;
    public final MutableState statusState;
    public final MutableState errorState;

    public CodeSentStateHandler(MutableState loadingState, MutableState codeState, MutableState sentState, MutableState emailState, MutableState statusState, MutableState errorState) {
        this.loadingState = loadingState;
        this.codeState = codeState;
        this.sentState = sentState;
        this.emailState = emailState;
        this.statusState = statusState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object successObject, Object codeObject, Object errorObject) {
        boolean success = ((Boolean) successObject).booleanValue();
        String code = (String) codeObject;
        String error = (String) errorObject;
        this.loadingState.setValue(Boolean.FALSE);
        if (success) {
            this.codeState.setValue(code);
            this.sentState.setValue(Boolean.TRUE);
            // The email is read when the result arrives, so the status shows whatever emailState
            // holds at that moment rather than when the request started.
            this.statusState.setValue("Code envoy\u00e9 \u00e0 " + ((String) this.emailState.getValue()));
        } else {
            this.errorState.setValue(error);
        }
        return Unit.INSTANCE;
    }
}
