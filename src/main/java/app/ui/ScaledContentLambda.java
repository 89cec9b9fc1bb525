package app.ui;

import app.cache.Composer;
import app.cache.ComposerUpdater;
import app.islam.screens.ExtendedIconsCache;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to drawScaled with the captured scale, alpha, duration and looping arguments.
 */
public final class ScaledContentLambda implements Function2 {
    public final float scale;
    public final double alpha;
    public final int durationMs;
    public final boolean isLooping;
    public final int changedBits;

    public ScaledContentLambda(float scale, double alpha, int durationMs, boolean isLooping, int changedBits) {
        this.scale = scale;
        this.alpha = alpha;
        this.durationMs = durationMs;
        this.isLooping = isLooping;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and discarded. The captured bits are sent on with bit 0
        // set; for example, 4 becomes 5.
        int flags = this.changedBits | 1;
        ExtendedIconsCache.drawScaled(this.scale, this.alpha, this.durationMs, this.isLooping, composer, ComposerUpdater.changedFlags(flags));
        return kotlin.Unit.INSTANCE;
    }
}
