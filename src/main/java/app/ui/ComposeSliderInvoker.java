/*
 * Takes the composer from the first invoke argument and ignores the second. It passes every
 * captured value through unchanged, so a rerun shows the same toggle state and speed it was built
 * with.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.islam.screens.QuranScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that reruns PlaybackCard with the captured autoScroll flag, speed, onToggle and
 * onSpeedChange.
 */
public final class ComposeSliderInvoker implements Function2 {
    public final boolean autoScroll;
    /**
     * Kept as a primitive float and handed to PlaybackCard as is.
     */
    public final float speed;
    public final Function0 onToggle;
    public final Function1 onSpeedChange;
    public final int changedFlags;

    public ComposeSliderInvoker(boolean autoScroll, float speed, Function0 onToggle, Function1 onSpeedChange, int changedFlags) {
        this.autoScroll = autoScroll;
        this.speed = speed;
        this.onToggle = onToggle;
        this.onSpeedChange = onSpeedChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The stored flags get their lowest bit set before updateChangedFlags, the same step the
        // other restart callbacks take, then go to PlaybackCard as its change mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QuranScreensKt.PlaybackCard(this.autoScroll, this.speed, this.onToggle, this.onSpeedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
