package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.screens.ClearSearchButton;
import app.islam.screens.OnboardingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that reruns one of two composables with the captured action. Variant 0 picks
 * ClearSearchButton.render and any other value picks TasbihScreen.
 */
public final class ComposeInvoker implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The first argument is the changed flags and the second selects the variant.
     */
    public ComposeInvoker(int i, int i2, Function0 function0) {
        this.variant = i2;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // Setting bit 1 of the changed flags forces the rerun, so the composable is not
                // skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClearSearchButton.render(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingScreens.TasbihScreen(this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
