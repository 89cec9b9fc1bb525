package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.AqidaChapter;
import app.islam.screens.IslamicScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for an Aqida chapter. Variant 0 reruns ChapterCard and any other value reruns
 * BackButtonCard, both with the same chapter and action.
 */
public final class ComposeDualInvoker implements Function2 {
    public final int variant;
    public final AqidaChapter state;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The third argument is the changed flags and the fourth selects the variant, which differs
     * from the field order.
     */
    public ComposeDualInvoker(AqidaChapter aqidaChapter, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.state = aqidaChapter;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 1 forces the rerun past skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.ChapterCard(this.state, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.BackButtonCard(this.state, this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
