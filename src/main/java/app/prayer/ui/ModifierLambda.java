/*
 * Composable callback that draws one titled info block from a modifier, title, subtitle and colour
 * captured at construction. Kind 0 calls InfoSurface, and any other kind calls InfoCard with the
 * same arguments.
 */
package app.prayer.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.islam.screens.IslamAppScreensKt;
import app.islam.screens.MosqueScreensKt;

public final class ModifierLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * Packed colour as a long, passed unchanged to either screen function.
     */
    public final long color;
    public final int changedFlags;

    public ModifierLambda(Modifier modifier, String title, String subtitle, long color, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, as in the default
                // branch.
                IslamAppScreensKt.InfoSurface(this.modifier, this.title, this.subtitle, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                MosqueScreensKt.InfoCard(this.modifier, this.title, this.subtitle, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return unit;
    }
}
