package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Callback for the result of sending a verification code. Its arguments are success, the code and
 * an error message.
 */
public final class CodeSentStateHandler implements Function3 {
    public final MutableState $emailState;
    public final MutableState $codeState;
    public final MutableState $sentState;
    public final MutableState $addressState;
    public final MutableState $statusState;
    public final MutableState $errorState;

    public CodeSentStateHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.$emailState = mutableState;
        this.$codeState = mutableState2;
        this.$sentState = mutableState3;
        this.$addressState = mutableState4;
        this.$statusState = mutableState5;
        this.$errorState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        // This flag is reset to false on both the success and the failure path.
        this.$emailState.setValue(Boolean.FALSE);
        // On success the code, sent flag and status text are set. On failure only the error is
        // set, and earlier code and status values stay.
        if (booleanValue) {
            this.$codeState.setValue(str);
            this.$sentState.setValue(Boolean.TRUE);
            this.$statusState.setValue("Code envoy\u00e9 \u00e0 " + ((String) this.$addressState.getValue()));
        } else {
            this.$errorState.setValue(str2);
        }
        return Unit.INSTANCE;
    }
}
