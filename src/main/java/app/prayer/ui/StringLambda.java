/*
 * Composable callback with three untyped slots whose meaning depends on kind. Kind 0 holds three
 * strings for the info block, and kind 1 holds an icon, a title and a subtitle for the onboarding
 * feature card. Any other kind holds three view models for the tab bar. invoke casts the slots
 * back and calls the matching screen with adjusted flags.
 */
package app.prayer.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import app.islam.screens.IslamAppScreensKt;
import app.islam.screens.IslamicScreensKt;
import app.islam.screens.OnboardingScreens;
import auth.HistoryViewModel;
import auth.AqidaViewModel;
import auth.NamesViewModel;

public final class StringLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * Fixes kind 1 and stores the icon in third, so title and subtitle keep the first two slots.
     */
    public StringLambda(ImageVector icon, String title, String subtitle, int changed) {
        this.kind = 1;
        this.third = icon;
        this.first = title;
        this.second = subtitle;
        this.changedFlags = changed;
    }

    /**
     * Kind 0 expects three strings. Any kind other than 0 or 1 expects the names, aqidah and history
     * view models, in that slot order.
     */
    public StringLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // Bit 0 of the stored flags is set and passed through updateChangedFlags, as in
                // every branch.
                IslamicScreensKt.InfoBlock((String) this.first, (String) this.second, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ImageVector imageVector = (ImageVector) this.third;
                // The icon from third is passed first, ahead of the title and subtitle.
                OnboardingScreens.FeatureCard(imageVector, (String) this.first, (String) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                IslamAppScreensKt.TabBar((NamesViewModel) this.first, (AqidaViewModel) this.second, (HistoryViewModel) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return unit;
    }
}
