package app.cache;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart lambdas' call to the Compose runtime's changed-flags update. */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
