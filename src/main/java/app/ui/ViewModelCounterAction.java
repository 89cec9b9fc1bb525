/*
 * No-argument action that writes its fixed int, boxed as an Integer, into the view model's counter
 * each time it runs. Repeated calls therefore set the same value rather than count up.
 */
package app.ui;

import auth.HistoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCounterAction implements Function0 {
    public final HistoryViewModel viewModel;
    public final int value;

    public ViewModelCounterAction(HistoryViewModel historyViewModel, int i) {
        this.viewModel = historyViewModel;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.getCounter().setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
