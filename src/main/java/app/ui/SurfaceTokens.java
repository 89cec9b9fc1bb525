/*
 * Three static ComposableLambda wrappers, each with an integer constant and false. Two wrap
 * ContentLambda spacer constants, and surfaceRaised wraps ScreenSlotComposables.backIconSlot.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class SurfaceTokens {

    public static final ComposableLambda surfaceDefault = new ComposableLambda(1272956748, ContentLambda.SPACER_20, false);

    public static final ComposableLambda surfaceRaised = new ComposableLambda(2061806266, ScreenSlotComposables.backIconSlot, false);

    public static final ComposableLambda surfaceOutlined = new ComposableLambda(1349238320, ContentLambda.SPACER_24, false);
}
