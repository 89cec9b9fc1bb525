package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.screens.MosqueScreensKt;
import auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for authentication. Variant 0 reruns AuthScreen and any other value reruns
 * NavigateToAuthScreen, with the same view model and action.
 */
public final class ComposeNullableInvoker implements Function2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The third argument is the changed flags and the fourth selects the variant.
     */
    public ComposeNullableInvoker(AuthViewModel authViewModel, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.viewModel = authViewModel;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 1 forces the rerun so the screen is not skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MosqueScreensKt.AuthScreen(this.viewModel, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MosqueScreensKt.NavigateToAuthScreen(this.viewModel, this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
