/*
 * Captures the arguments of one settings switch row so that a later two-argument call with a
 * Composer can draw MosqueScreensKt.SettingsSwitchRow with them. The values are fixed at
 * construction. Only the composer comes from the caller.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.screens.MosqueScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompanionFieldLambda implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    /**
     * Stores every argument unchanged. changed is the flag word forwarded to the row after the
     * adjustment in invoke.
     */
    public CompanionFieldLambda(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The passed Integer is ignored. Only the captured flags go on, with the
        // lowest bit forced on; for example, changed 6 becomes 7.
        int flags = this.changed | 1;
        // The flags pass through the Compose runtime's updateChangedFlags before use, and the row
        // receives that result rather than the raw flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        MosqueScreensKt.SettingsSwitchRow(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, composer, updatedFlags);
        // Unit is returned because the Kotlin Function2 contract of a composable lambda expects
        // it.
        return Unit.INSTANCE;
    }
}
