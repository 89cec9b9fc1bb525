package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The runtime's composableLambdaInstance in the (key, block, tracked) form that the token classes
 * build their shared slots with: content with no parameter, or with a scope.
 */
public final class ComposableLambda implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object> {
    private final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return lambda.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Composer composer, Integer changed) {
        return lambda.invoke(scope, composer, changed);
    }
}
