package app.ui;

import app.islam.data.UserPreferences;
import auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Switch callback that saves a copy of the preferences with the new checked value. Variant 0
 * writes one field and any other variant writes another.
 */
public final class ToggleStateLambda implements Function1 {
    public final int variant;
    public final UserPreferences state;
    public final AuthViewModel onUpdate;

    public ToggleStateLambda(UserPreferences state, AuthViewModel onUpdate, int variant) {
        this.variant = variant;
        this.state = state;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = variant;
        // A non-Boolean argument throws ClassCastException before anything is saved.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        UserPreferences preferences = state;
        AuthViewModel serverSync = onUpdate;
        switch (i) {
            case 0:
                // If no preferences are loaded, the toggle is dropped and nothing is saved.
                if (preferences != null) {
                    serverSync.setNotificationsEnabled(preferences, booleanValue);
                }
                break;
            default:
                if (preferences != null) {
                    serverSync.setHapticsEnabled(preferences, booleanValue);
                }
                break;
        }
        return unit;
    }
}
