/*
 * No-argument action that resets one piece of NamesViewModel state chosen by index. Index 1 writes
 * an empty string to the message, while 0 and every other value set the selected item to null.
 */
package app.ui;

import auth.NamesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelFlowResetAction implements Function0 {
    public final int index;
    public final NamesViewModel viewModel;

    public ViewModelFlowResetAction(NamesViewModel namesViewModel, int i) {
        this.index = i;
        this.viewModel = namesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.getSelectedItem().set(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getMessage().setValue("");
                return Unit.INSTANCE;
            default:
                this.viewModel.getSelectedItem().set(null);
                return Unit.INSTANCE;
        }
    }
}
