/*
 * Restart callback that reruns TafsirBottomSheet with the ayah, surah and three callbacks captured
 * when it was built. Each run hands over the composer it receives and the stored change flags. A
 * rerun therefore always sees the same arguments until a new instance is made.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.Ayah;
import app.islam.data.Surah;
import app.islam.screens.QuranScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker implements Function2 {
    public final Ayah ayah;
    public final Surah surah;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * Change flags recorded by the call site that built this callback, reused unchanged on each
     * rerun.
     */
    public final int changedFlags;

    public ComposeActionInvoker(Ayah ayah, Surah surah, Function0 onFirst, Function0 onSecond, Function0 onThird, int changedFlags) {
        this.ayah = ayah;
        this.surah = surah;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        // Bit 1 forces the rerun so the sheet is not skipped. The Integer argument is not used.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QuranScreensKt.TafsirBottomSheet(this.ayah, this.surah, this.onFirst, this.onSecond, this.onThird, composer, flags);
        return Unit.INSTANCE;
    }
}
