/*
 * Each static field pairs an integer constant and false with one slot object, built when the class
 * first initializes. The low, mid and high names set no elevation.
 */
package app.ui;

import app.runtime.ComposableLambda;

/**
 * Wraps three TelralorScreenLambda slots: createAccountButton, signOutButton and footerCard.
 */
public abstract class ElevationTokens {

    public static final ComposableLambda elevationLow = new ComposableLambda(1172455784, app.ui.TelralorScreenLambda.createAccountButton, false);

    public static final ComposableLambda elevationMid = new ComposableLambda(-6723633, app.ui.TelralorScreenLambda.signOutButton, false);

    public static final ComposableLambda elevationHigh = new ComposableLambda(-284504999, app.ui.TelralorScreenLambda.footerCard, false);
}
