package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.AllahName;
import app.islam.screens.IslamicScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for a name. Variant 0 reruns NameItemCard and any other value reruns
 * NameDetailContent, passing the same name and action.
 */
public final class ComposeStateInvoker implements Function2 {
    public final int variant;
    public final AllahName state;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The third argument is the changed flags and the fourth selects the variant.
     */
    public ComposeStateInvoker(AllahName allahName, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.state = allahName;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 1 forces the rerun so the item is not skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.NameItemCard(this.state, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.NameDetailContent(this.state, this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
