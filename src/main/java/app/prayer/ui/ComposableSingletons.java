package app.prayer.ui;

import app.compose.lambda.ComposableLambda;

/**
 * Each lambda is built once, at class initialization, and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda enabledContent = new ComposableLambda(-1373377743, PreviewLambda.primary, false);
    public static final ComposableLambda disabledContent = new ComposableLambda(-1550394409, ButtonContent.SHARE_BUTTON, false);
}
