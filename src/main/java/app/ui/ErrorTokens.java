/*
 * Its one wrapper shows CompanionScreenSlots index 8, the hintColor "Reset" refresh icon.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class ErrorTokens {

    public static final ComposableLambda errorBanner = new ComposableLambda(59883690, CompanionScreenSlots.resetIconSlot, false);
}
