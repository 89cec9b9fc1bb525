/*
 * Holds the 'Aqidah books as a kotlin.Lazy, built from content source 0 the first time store.value
 * is read.
 */
package briviren;

import app.islam.screens.OnboardingScreens;
import kotlin.Lazy;

public abstract class AqidaBooksHolder {
    /**
     * Index 0 here and 1 in AllahNamesHolder give each holder its own store.
     */
    public static final Lazy store = OnboardingScreens.createLazyInitializer(new ContentSource(0));
}
