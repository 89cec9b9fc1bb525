/*
 * Builds two shared ComposableLambda objects once, when the class loads, each with a fixed integer
 * key and tracking turned off. One is a drag handle drawn by PreviewLambda.primary and the other
 * is a share button.
 */
package app.prayer.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda dragHandle = ComposableLambdaKt.composableLambdaInstance(-1373377743, false, PreviewLambda.primary);
    public static final ComposableLambda shareButton = ComposableLambdaKt.composableLambdaInstance(-1550394409, false, ButtonContent.SHARE_BUTTON);
}
