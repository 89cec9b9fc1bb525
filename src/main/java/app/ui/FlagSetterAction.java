/*
 * No-argument action that writes a fixed boolean into one state, chosen by variant. Some variants
 * write through MutableState.setValue and others through IslamicScreensKt.setFlagState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.islam.screens.IslamicScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public FlagSetterAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0, 1 and 6 write false directly, and 4 writes true directly. Variants 3 and 5
        // pass true to setFlagState, while 2 and every other value pass false. So an unknown
        // variant clears the flag through the helper.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                IslamicScreensKt.setFlagState(this.state, false);
                return Unit.INSTANCE;
            case 3:
                IslamicScreensKt.setFlagState(this.state, true);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                IslamicScreensKt.setFlagState(this.state, true);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                IslamicScreensKt.setFlagState(this.state, false);
                return Unit.INSTANCE;
        }
    }
}
