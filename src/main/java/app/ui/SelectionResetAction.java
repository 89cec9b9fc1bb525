/*
 * No-argument action that writes the selected HadithCollection: null when clear is true, otherwise
 * the captured item. Both values are fixed when the action is built, so each call writes the same
 * value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.islam.data.HadithCollection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionResetAction implements Function0 {
    public final boolean clear;
    public final HadithCollection item;
    public final MutableState selectedState;

    public SelectionResetAction(boolean clear, HadithCollection item, MutableState selectedState) {
        this.clear = clear;
        this.item = item;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.selectedState.setValue(this.clear ? null : this.item);
        return Unit.INSTANCE;
    }
}
