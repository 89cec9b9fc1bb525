/*
 * Restart callback for two chapter composables that take the same arguments. A variant of 0 reruns
 * ChapterCard and any other value reruns BackButtonCard. Both paths pass the captured chapter and
 * action plus the stored flags with the lowest bit set, so they differ only in the composable
 * called.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.AqidaChapter;
import app.islam.screens.IslamicScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDualInvoker implements Function2 {
    public final int variant;
    public final AqidaChapter chapter;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The variant comes last here while the fields list it first, so callers must pass it as the
     * fourth argument.
     */
    public ComposeDualInvoker(AqidaChapter chapter, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.chapter = chapter;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.ChapterCard(this.chapter, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.BackButtonCard(this.chapter, this.action, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
