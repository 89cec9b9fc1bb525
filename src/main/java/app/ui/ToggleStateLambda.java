/*
 * Turns a switch's checked Boolean into a preference update through AuthViewModel. Variant 0
 * routes to notifications, and every other variant routes to haptics.
 */
package app.ui;

import app.islam.data.UserPreferences;
import auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateLambda implements Function1 {
    public final int variant;
    public final UserPreferences preferences;
    public final AuthViewModel viewModel;

    public ToggleStateLambda(UserPreferences preferences, AuthViewModel viewModel, int variant) {
        this.variant = variant;
        this.preferences = preferences;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object checkedObject) {
        // The argument must be a Boolean. A null or another type fails here before any update.
        boolean checked = ((Boolean) checkedObject).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // A null preferences makes the toggle a silent no-op. viewModel is never checked,
                // so it must be non-null whenever preferences is set.
                if (preferences != null) {
                    viewModel.setNotificationsEnabled(preferences, checked);
                }
                break;
            default:
                if (preferences != null) {
                    viewModel.setHapticsEnabled(preferences, checked);
                }
                break;
        }
        // Unit is returned on every path, whether or not an update ran.
        return unit;
    }
}
