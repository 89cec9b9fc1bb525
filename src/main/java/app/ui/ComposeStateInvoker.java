/*
 * Restart callback for an AllahName entry. A variant of 0 reruns NameItemCard and any other value
 * reruns NameDetailContent, each with the captured name and action and the composer from the first
 * invoke argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.AllahName;
import app.islam.screens.IslamicScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateInvoker implements Function2 {
    public final int variant;
    public final AllahName name;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The variant is taken last but stored first. Both branches compute the same flags, the stored
     * value with its lowest bit set, before calling their composable.
     */
    public ComposeStateInvoker(AllahName name, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.name = name;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.NameItemCard(this.name, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.NameDetailContent(this.name, this.action, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
