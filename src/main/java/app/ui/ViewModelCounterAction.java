package app.ui;

import auth.BookList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the counter to the captured value. Calling it again stores the same value rather than
 * incrementing.
 */
public final class ViewModelCounterAction implements Function0 {
    public final BookList viewModel;
    public final int value;

    public ViewModelCounterAction(BookList bookList, int i) {
        this.viewModel = bookList;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.getCounter().setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
