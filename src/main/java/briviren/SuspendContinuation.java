package briviren;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of sendVerificationCode between suspensions: the resumed result, the resume
 * label and a saved string.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final AccountManager this$0;

    public SuspendContinuation(AccountManager accountManager, Continuation continuation) {
        super(continuation);
        this.this$0 = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendVerificationCode with this same continuation so it resumes from the saved
        // label. The suspension marker and any result pass through unchanged.
        return this.this$0.sendVerificationCode(null, this);
    }
}
