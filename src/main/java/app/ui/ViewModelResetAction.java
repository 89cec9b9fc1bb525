/*
 * No-argument action that clears one HistoryViewModel field chosen by variant by setting it to
 * null: 0 the query, 1 the category, 2 the filter and 3 the sort order.
 */
package app.ui;

import auth.HistoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelResetAction implements Function0 {
    public final int variant;
    public final HistoryViewModel viewModel;

    public ViewModelResetAction(HistoryViewModel historyViewModel, int i) {
        this.variant = i;
        this.viewModel = historyViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.getQuery().set(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getCategory().set(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.getFilter().set(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.getSortOrder().set(null);
                return Unit.INSTANCE;
            // Any other variant, not only 4, sets the selection to an empty string through
            // setValue.
            default:
                this.viewModel.getSelection().setValue("");
                return Unit.INSTANCE;
        }
    }
}
