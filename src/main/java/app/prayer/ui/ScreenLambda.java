/*
 * Composable callback that redraws the surah profile header from the user stats and three
 * callbacks captured at construction, passing them in constructor order.
 */
package app.prayer.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.islam.data.UserStats;
import app.islam.screens.QuranScreensKt;

public final class ScreenLambda implements Function2 {
    public final int changedFlags;
    public final UserStats userStats;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public ScreenLambda(UserStats userStats, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        this.userStats = userStats;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object numChanged) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set on changedFlags before updateChangedFlags, and the numChanged argument is
        // never read.
        QuranScreensKt.SurahProfileHeader(this.userStats, this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
