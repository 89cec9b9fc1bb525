package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.screens.QuranScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that reruns PlaybackCard with the captured enabled flag, size, action and
 * content.
 */
public final class ComposeSliderInvoker implements Function2 {
    public final boolean enabled;
    public final float size;
    public final Function0 action;
    public final Function1 content;
    public final int changedFlags;

    public ComposeSliderInvoker(boolean z, float f, Function0 function0, Function1 function1, int i) {
        this.enabled = z;
        this.size = f;
        this.action = function0;
        this.content = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 of the changed flags forces this rerun, so the card is not skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QuranScreensKt.PlaybackCard(this.enabled, this.size, this.action, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
