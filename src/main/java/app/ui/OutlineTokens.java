package app.ui;

import app.runtime.ComposableLambda;

/**
 * A single shared wrapper around TelralorScreenLambda.arButton.
 */
public abstract class OutlineTokens {

    public static final ComposableLambda outlineStrong = new ComposableLambda(-1288106593, app.ui.TelralorScreenLambda.arButton, false);
}
