/*
 * Composable callback that re-runs one of six screen components with the arguments captured at
 * construction, chosen by kind. Kinds 0 to 4 take one target plus one callback, and kind 5 draws
 * the onboarding navigation buttons with two callbacks. Each branch sets bit 0 of the stored flags
 * and passes them through updateChangedFlags before the call. The second invoke argument is never
 * read.
 */
package app.prayer.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.islam.data.Battle;
import app.islam.data.Companion;
import app.islam.data.ProphetStory;
import app.islam.data.SeerahEpisode;
import app.islam.screens.IslamAppScreensKt;
import app.islam.screens.IslamicScreensKt;
import app.islam.screens.OnboardingScreens;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Function0 action;
    public final int changedFlags;

    /**
     * Fixes kind 5 and keeps the second callback in target, which the default branch casts back to
     * Function0.
     */
    public ComposeLambda(Function0 action, Function0 other, int changedFlags) {
        this.kind = 5;
        this.action = action;
        this.target = other;
        this.changedFlags = changedFlags;
    }

    /**
     * kind must match target's type as invoke casts it: 0 SheetState, 1 SeerahEpisode, 2 Battle, 3
     * Companion, 4 ProphetStory. Any other kind treats target as a Function0, and a mismatch
     * throws ClassCastException.
     */
    public ComposeLambda(Object target, Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags is the same step every branch repeats.
                int sheetFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamicScreensKt.BottomSheetHost((SheetState) this.target, this.action, composer, sheetFlags);
                return Unit.INSTANCE;
            case 1:
                int episodeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamAppScreensKt.EpisodeCard((SeerahEpisode) this.target, this.action, composer, episodeFlags);
                return Unit.INSTANCE;
            case 2:
                int battleFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamAppScreensKt.GhazwaCard((Battle) this.target, this.action, composer, battleFlags);
                return Unit.INSTANCE;
            case 3:
                int companionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamAppScreensKt.CompanionCard((Companion) this.target, this.action, composer, companionFlags);
                return Unit.INSTANCE;
            case 4:
                int prophetFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IslamAppScreensKt.ProphetCard((ProphetStory) this.target, this.action, composer, prophetFlags);
                return Unit.INSTANCE;
            default:
                int navigationFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // action goes first and target second, the same order in which the kind-5
                // constructor received them.
                OnboardingScreens.NavigationButtons(this.action, (Function0) this.target, composer, navigationFlags);
                return Unit.INSTANCE;
        }
    }
}
