/*
 * Holds three static ComposableLambda wrappers. Each pairs an integer constant and false with a
 * ScreenSlotComposables slot, so the border names set no border.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class BorderTokens {

    public static final ComposableLambda borderThin = new ComposableLambda(-251946475, ScreenSlotComposables.nameSearchHintSlot, false);

    public static final ComposableLambda borderMedium = new ComposableLambda(1891537686, ScreenSlotComposables.searchIconSmallSlot, false);

    public static final ComposableLambda borderThick = new ComposableLambda(-1753479665, ScreenSlotComposables.clearIconSmallSlot, false);
}
