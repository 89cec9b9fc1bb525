/*
 * Holds five static ComposableLambda wrappers. Four wrap ScreenSlotComposables slots and
 * iconDisabled wraps a ContentLambda spacer. Each is built once from an integer constant, its slot
 * and false.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class IconTokens {

    public static final ComposableLambda iconSmall = new ComposableLambda(-1139637756, ScreenSlotComposables.hadithSearchHintSlot, false);

    public static final ComposableLambda iconMedium = new ComposableLambda(-89768541, ScreenSlotComposables.searchIconSlot, false);

    public static final ComposableLambda iconLarge = new ComposableLambda(102439498, ScreenSlotComposables.clearIconSlot, false);

    public static final ComposableLambda iconTint = new ComposableLambda(2141876898, ScreenSlotComposables.allHadithsLabelSlot, false);

    /**
     * The only field here taken from ContentLambda.
     */
    public static final ComposableLambda iconDisabled = new ComposableLambda(1781777887, ContentLambda.SPACER_30_ITEM, false);
}
