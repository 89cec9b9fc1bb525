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

/**
 * One class serves eleven composables. kind picks which one is called, and target must be of the
 * type that branch casts to, or ClassCastException is thrown.
 */
public final class PreviewSwitchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    /**
     * Parameter order is flags, kind, target. Both ints share a type, so swapping them still
     * compiles and picks the wrong branch.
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
                Object reward = this.target;
                // Every branch sets bit 0 of the captured flags before updateChangedFlags. The
                // changed argument is never read.
                IslamAppScreensKt.BadgeCard((SpiritualReward) reward, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                Object controller = this.target;
                IslamicScreensKt.ChapterListScreen((AqidaViewModel) controller, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                Object section = this.target;
                IslamicScreensKt.SectionCard((AqidaSection) section, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                Object companion = this.target;
                IslamAppScreensKt.CompanionSection((Companion) companion, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                Object story = this.target;
                IslamAppScreensKt.ProphetSection((ProphetStory) story, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                Object episode = this.target;
                IslamAppScreensKt.EpisodeSection((SeerahEpisode) episode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                Object battle = this.target;
                IslamAppScreensKt.GhazwaSection((Battle) battle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                Object item = this.target;
                IslamAppScreensKt.ShamailCard((ShamailItem) item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                Object books = this.target;
                IslamAppScreensKt.BiographyScreen((HistoryViewModel) books, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 9:
                Object listState = this.target;
                IslamicScreensKt.NamesScreen((NamesViewModel) listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Kind 10 and above, and any negative kind, reach AuthScreen.
            default:
                Object viewModel = this.target;
                MosqueScreensKt.AuthScreen((AuthViewModel) viewModel, () -> Unit.INSTANCE, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return unit;
    }
}
