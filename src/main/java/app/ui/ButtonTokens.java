/*
 * Holds two static ComposableLambda wrappers, one around a ScreenSlotComposables slot and one
 * around ContentLambda.SPACER_30.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class ButtonTokens {

    public static final ComposableLambda buttonPrimary = new ComposableLambda(894733918, ScreenSlotComposables.resetIconLabelSlot, false);

    public static final ComposableLambda buttonSecondary = new ComposableLambda(822109889, ContentLambda.SPACER_30, false);
}
