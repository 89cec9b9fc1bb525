/*
 * Builds two shared ComposableLambda objects once, when the class loads, each with a fixed integer
 * key and tracking turned off. One is a drag handle drawn by PreviewLambda.secondary and the other
 * is a discover button.
 */
package app.prayer.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsAlt {
    public static final ComposableLambda dragHandle = ComposableLambdaKt.composableLambdaInstance(-1203141067, false, PreviewLambda.secondary);
    public static final ComposableLambda discoverButton = ComposableLambdaKt.composableLambdaInstance(-598225957, false, ButtonContent.DISCOVER_BUTTON);
}
