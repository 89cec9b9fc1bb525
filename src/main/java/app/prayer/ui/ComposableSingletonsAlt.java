package app.prayer.ui;

import app.compose.lambda.ComposableLambda;

/**
 * Same pattern as ComposableSingletons, built on the secondary preview lambda and the discover
 * button.
 */
public abstract class ComposableSingletonsAlt {
    public static final ComposableLambda enabledAltContent = new ComposableLambda(-1203141067, PreviewLambda.secondary, false);
    public static final ComposableLambda disabledAltContent = new ComposableLambda(-598225957, ButtonContent.DISCOVER_BUTTON, false);
}
