package app.prayer.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.islam.data.UserStats;
import app.islam.screens.QuranScreensKt;

/**
 * Recomposition callback for SurahProfileHeader. It ignores numChanged and replays the captured
 * arguments and flags.
 */
public final class ScreenLambda implements Function2 {
    public final int changedFlags;
    public final UserStats userStats;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public ScreenLambda(UserStats userStats, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.userStats = userStats;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object numChanged) {
        Composer composer2 = (Composer) composer;
        UserStats userStats = this.userStats;
        Function0 function0 = this.firstAction;
        // Bit 0 is set on the captured flags before updateChangedFlags. The caller's numChanged
        // plays no part.
        QuranScreensKt.SurahProfileHeader(userStats, function0, this.secondAction, this.thirdAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
