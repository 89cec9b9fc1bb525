/*
 * Composable callback that re-invokes one of two screen functions with the arguments captured at
 * construction. The UserStats constructor sets kind 0, which draws the achievements sheet. The
 * SohbaFriend constructor sets kind 1, which draws the prayer-times card. The Composer arrives as
 * the first argument of invoke, and the second argument is never read.
 */
package app.prayer.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.islam.data.SohbaFriend;
import app.islam.data.UserStats;
import app.islam.screens.IslamAppScreensKt;
import app.islam.screens.IslamicScreensKt;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final int index;
    public final Function0 action;
    /**
     * Holds the SheetState for kind 0 and a second callback for kind 1, so its type depends on
     * which constructor ran.
     */
    public final Object extra;
    /**
     * Changed bits from the original call. invoke sets bit 0 and passes them through
     * updateChangedFlags before each call.
     */
    public final int changedFlags;

    /**
     * Fixes kind 1, and the second callback goes into extra.
     */
    public BottomSheetLambda(SohbaFriend friend, int index, Function0 action, Function0 extra, int changedFlags) {
        this.kind = 1;
        this.subject = friend;
        this.index = index;
        this.action = action;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 0, and the sheet state goes into extra.
     */
    public BottomSheetLambda(UserStats stats, int index, SheetState state, Function0 action, int changedFlags) {
        this.kind = 0;
        this.subject = stats;
        this.index = index;
        this.extra = state;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // subject and extra are cast to the kind-0 types here; an object of the wrong type
                // throws ClassCastException.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SheetState state = (SheetState) this.extra;
                UserStats userStats = (UserStats) this.subject;
                IslamAppScreensKt.AchievementsSheet(userStats, this.index, state, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SohbaFriend sohbaFriend = (SohbaFriend) this.subject;
                Function0 secondAction = (Function0) this.extra;
                // The second callback follows action, in the fourth parameter slot.
                IslamicScreensKt.PrayerTimesCard(sohbaFriend, this.index, this.action, secondAction, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
