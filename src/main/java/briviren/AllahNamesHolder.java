/*
 * Holds the names content as a kotlin.Lazy, built from content source 1 the first time store.value
 * is read.
 */
package briviren;

import app.islam.screens.OnboardingScreens;
import kotlin.Lazy;

public abstract class AllahNamesHolder {
    /**
     * Index 1 here and 0 in AqidaBooksHolder give each holder its own store.
     */
    public static final Lazy store = OnboardingScreens.createLazyInitializer(new ContentSource(1));
}
