/*
 * Restart callback that reruns DefaultListsKt.PrayerCard with the captured schedule item, enabled
 * flag and action. It hands over the composer from its first argument and ignores the second.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.data.PrayerScheduleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeToggleInvoker implements Function2 {
    public final PrayerScheduleItem item;
    public final boolean enabled;
    public final Function0 action;
    public final int changedFlags;

    public ComposeToggleInvoker(PrayerScheduleItem item, boolean enabled, Function0 action, int changedFlags) {
        this.item = item;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The lowest bit is set on the stored flags before updateChangedFlags, so each rerun
        // passes PrayerCard the same adjusted mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DefaultListsKt.PrayerCard(this.item, this.enabled, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
