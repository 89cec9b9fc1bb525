/*
 * Turns a one-argument callback into a no-argument action by binding one float, which is boxed
 * into a Float each time the action runs and handed to the callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackAction implements Function0 {
    public final Function1 callback;
    public final float value;

    public FloatCallbackAction(Function1 callback, float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(Float.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
