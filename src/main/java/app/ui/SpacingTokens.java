/*
 * Seven static ComposableLambda wrappers, built once at class initialization. The first two take
 * ScreenSlotComposables search and clear icon slots, and the other five take ContentLambda spacer
 * constants. Each pairs its slot with an integer constant and false, so none defines a spacing
 * value.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class SpacingTokens {

    public static final ComposableLambda spacingXs = new ComposableLambda(-1032367935, ScreenSlotComposables.searchIconLargeSlot, false);

    public static final ComposableLambda spacingSm = new ComposableLambda(-283971160, ScreenSlotComposables.clearIconLargeSlot, false);

    public static final ComposableLambda spacingMd = new ComposableLambda(-1777441419, ContentLambda.SPACER_ITEM, false);

    /**
     * spacingLg through spacingHuge take four separate ContentLambda constants, SPACER_24_ITEM and
     * its _2, _3 and _4 variants. What each renders is set in ContentLambda.
     */
    public static final ComposableLambda spacingLg = new ComposableLambda(-848880020, ContentLambda.SPACER_24_ITEM, false);

    public static final ComposableLambda spacingXl = new ComposableLambda(1287948574, ContentLambda.SPACER_24_ITEM_2, false);

    public static final ComposableLambda spacingXxl = new ComposableLambda(7617331, ContentLambda.SPACER_24_ITEM_3, false);

    public static final ComposableLambda spacingHuge = new ComposableLambda(-907280292, ContentLambda.SPACER_24_ITEM_4, false);
}
