/*
 * Holds only an action and flags, and ignores the Integer passed to invoke. The composer from the
 * first argument is handed straight to the chosen composable, which draws itself again with the
 * captured action.
 */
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
     * Unlike the other invokers, this constructor takes changedFlags first and the action last, so
     * argument order must follow this signature.
     */
    public ComposeInvoker(int changedFlags, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                // Both branches set the lowest bit before updateChangedFlags, so both composables
                // get the same flag treatment.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClearSearchButton.render(this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingScreens.TasbihScreen(this.action, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
