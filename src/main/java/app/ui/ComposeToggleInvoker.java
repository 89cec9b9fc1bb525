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

    public ComposeToggleInvoker(PrayerScheduleItem prayerScheduleItem, boolean z, Function0 function0, int i) {
        this.item = prayerScheduleItem;
        this.enabled = z;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DefaultListsKt.PrayerCard(this.item, this.enabled, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
