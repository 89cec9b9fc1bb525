package briviren;

import java.io.Serializable;

import E2.a_2;
import F2.c_2;
import z2.j_2;

/**
 * Holds the state of sendVerificationCode between suspensions: the resumed result, the resume
 * label and a saved string.
 */
public final class SuspendContinuation extends c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final AccountManager this$0;

    public SuspendContinuation(AccountManager accountManager, c_2 continuation) {
        this.this$0 = accountManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendVerificationCode with this same continuation so it resumes from the saved
        // label.
        Serializable response = this.this$0.sendVerificationCode(null, this);
        // The suspension marker passes through unchanged; any other result is wrapped.
        return response == a_2.COROUTINE_SUSPENDED ? response : new j_2(response);
    }
}
