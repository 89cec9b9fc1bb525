/*
 * Zero-argument wrapper that forwards invoke to a stored callback.
 */
package app.prayer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public LambdaRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch calls action once and returns Unit, so kind does not change what happens,
        // and action's own result is discarded.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
