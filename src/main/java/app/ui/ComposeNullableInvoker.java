/*
 * Restart callback for the authentication screens. A variant of 0 reruns AuthScreen and any other
 * value reruns NavigateToAuthScreen, both with the captured view model and action. The composer
 * comes from the first invoke argument and the second is not read. The flags are the stored value
 * with the lowest bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.screens.MosqueScreensKt;
import auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNullableInvoker implements Function2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The variant is the last constructor argument even though it is the first field.
     */
    public ComposeNullableInvoker(AuthViewModel viewModel, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MosqueScreensKt.AuthScreen(this.viewModel, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MosqueScreensKt.NavigateToAuthScreen(this.viewModel, this.action, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
