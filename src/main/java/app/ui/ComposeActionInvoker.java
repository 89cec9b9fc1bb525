package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.Ayah;
import app.islam.data.Surah;
import app.islam.screens.QuranScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that reruns TafsirBottomSheet with the same captured ayah, surah and three
 * callbacks, in the order they were given.
 */
public final class ComposeActionInvoker implements Function2 {
    public final Ayah viewModel;
    public final Surah state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final int changedFlags;

    public ComposeActionInvoker(Ayah ayah, Surah surah, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.viewModel = ayah;
        this.state = surah;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 forces the rerun so the sheet is not skipped. The Integer argument is unboxed but
        // its value is not used.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QuranScreensKt.TafsirBottomSheet(this.viewModel, this.state, this.onFirst, this.onSecond, this.onThird, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
