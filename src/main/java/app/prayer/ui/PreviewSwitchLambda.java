/*
 * Composable callback that re-runs one of eleven single-argument screens, chosen by kind, passing
 * target plus adjusted flags. The type of target follows kind: a reward, aqidah view model, aqidah
 * section, companion, prophet story, seerah episode, battle, shamail item, history view model or
 * names view model for kinds 0 to 9. Any kind above 9 expects an auth view model. The second
 * invoke argument is never read.
 */
package app.prayer.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.islam.data.AqidaSection;
import app.islam.data.Battle;
import app.islam.data.Companion;
import app.islam.data.ProphetStory;
import app.islam.data.SeerahEpisode;
import app.islam.data.ShamailItem;
import app.islam.screens.IslamAppScreensKt;
import app.islam.screens.IslamicScreensKt;
import app.islam.screens.MosqueScreensKt;
import auth.AuthViewModel;
import auth.HistoryViewModel;
import auth.AqidaViewModel;
import auth.NamesViewModel;

public final class PreviewSwitchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    /**
     * Takes the flags first, then kind, then target, unlike the other callbacks in this package,
     * which take flags after their data; callers must keep this order.
     */
    public PreviewSwitchLambda(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // Each branch sets bit 0 of changedFlags and passes it through updateChangedFlags
                // before the call. A target of the wrong type for kind throws ClassCastException.
                IslamAppScreensKt.BadgeCard((SpiritualReward) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                IslamicScreensKt.ChapterListScreen((AqidaViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                IslamicScreensKt.SectionCard((AqidaSection) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                IslamAppScreensKt.CompanionSection((Companion) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                IslamAppScreensKt.ProphetSection((ProphetStory) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                IslamAppScreensKt.EpisodeSection((SeerahEpisode) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                IslamAppScreensKt.GhazwaSection((Battle) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                IslamAppScreensKt.ShamailCard((ShamailItem) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                IslamAppScreensKt.BiographyScreen((HistoryViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 9:
                IslamicScreensKt.NamesScreen((NamesViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                // AuthScreen gets a fixed callback that does nothing but return Unit.
                MosqueScreensKt.AuthScreen((AuthViewModel) this.target, () -> Unit.INSTANCE, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return unit;
    }
}
