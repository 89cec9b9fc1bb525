package briviren;

import app.islam.screens.OnboardingScreens;
import z2.k_2;

public abstract class PrimaryStoreHolder {
    /**
     * Index 0 here and 1 in SecondaryStoreHolder give each holder its own store.
     */
    public static final k_2 store = OnboardingScreens.createLazyInitializer(new ContentSource(0));
}
