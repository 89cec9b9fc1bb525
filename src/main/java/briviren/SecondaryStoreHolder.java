package briviren;

import app.islam.screens.OnboardingScreens;
import z2.k_2;

public abstract class SecondaryStoreHolder {
    /**
     * Index 1 here and 0 in PrimaryStoreHolder give each holder its own store.
     */
    public static final k_2 store = OnboardingScreens.createLazyInitializer(new ContentSource(1));
}
