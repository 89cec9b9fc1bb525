package briviren;

import app.islam.screens.OnboardingScreens;
import kotlin.Lazy;

public abstract class PrimaryStoreHolder {
    /**
     * Index 0 here and 1 in SecondaryStoreHolder give each holder its own store.
     */
    public static final Lazy store = OnboardingScreens.createLazyInitializer(new ContentSource(0));
}
