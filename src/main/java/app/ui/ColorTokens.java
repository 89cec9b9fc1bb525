/*
 * Exposes twenty static ComposableLambda wrappers, built once at class initialization. Each pairs
 * an integer constant and false with a composable slot, so none of them holds a color value
 * despite its name. The slots come from ContentLambda, ScreenSlotComposables and a single
 * TelralorScreenLambda entry. Editing a field's slot changes what every caller of that field
 * renders, because the wrappers are shared static instances.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class ColorTokens {

    /**
     * colorPrimary through colorBackground, the first five fields, each wrap a ContentLambda
     * constant, such as the ignore and adjust buttons.
     */
    public static final ComposableLambda colorPrimary = new ComposableLambda(-318426618, ContentLambda.IGNORE_BUTTON, false);

    public static final ComposableLambda colorOnPrimary = new ComposableLambda(1953956979, ContentLambda.ADJUST_BUTTON, false);

    public static final ComposableLambda colorSecondary = new ComposableLambda(1658783016, ContentLambda.SCHEDULE_HEADER_ITEM, false);

    public static final ComposableLambda colorTertiary = new ComposableLambda(-950284345, ContentLambda.SPACER_16, false);

    public static final ComposableLambda colorBackground = new ComposableLambda(511925612, ContentLambda.CHANGE_MOSQUE_BUTTON, false);

    /**
     * The only field here that takes its slot from TelralorScreenLambda.
     */
    public static final ComposableLambda colorSurface = new ComposableLambda(1475466442, app.ui.TelralorScreenLambda.gpsLabel, false);

    /**
     * colorError, colorOnError, colorOutline and colorSuccess are the only four fields here backed
     * by ScreenSlotComposables. They sit in a row, taking a search hint, a search icon, a clear
     * icon and a close icon slot.
     */
    public static final ComposableLambda colorError = new ComposableLambda(-1257947884, ScreenSlotComposables.citySearchHintSlot, false);

    public static final ComposableLambda colorOnError = new ComposableLambda(-1007846605, ScreenSlotComposables.searchIconPlainSlot, false);

    public static final ComposableLambda colorOutline = new ComposableLambda(381142618, ScreenSlotComposables.clearIconPlainSlot, false);

    public static final ComposableLambda colorSuccess = new ComposableLambda(-1051075781, ScreenSlotComposables.closeIconSlot, false);

    /**
     * From colorWarning to the last field, every wrapper again takes a ContentLambda constant, a
     * mix of card and info item entries.
     */
    public static final ComposableLambda colorWarning = new ComposableLambda(-1142052672, ContentLambda.DISTINCTION_CARD, false);

    public static final ComposableLambda colorInfo = new ComposableLambda(-1212728114, ContentLambda.ITEM_CARD_17, false);

    public static final ComposableLambda colorDisabled = new ComposableLambda(1258253815, ContentLambda.TEMPS_CARD, false);

    public static final ComposableLambda colorPlaceholder = new ComposableLambda(2058630789, ContentLambda.ITEM_CARD_19, false);

    public static final ComposableLambda colorShadow = new ComposableLambda(-161070216, ContentLambda.RAKAH_RULE_ITEM, false);

    public static final ComposableLambda colorDivider = new ComposableLambda(639306758, ContentLambda.FIRST_INFO_ITEM, false);

    public static final ComposableLambda colorHighlight = new ComposableLambda(-1580394247, ContentLambda.PRAYER_LIMITS_ITEM, false);

    public static final ComposableLambda colorSelected = new ComposableLambda(-780017273, ContentLambda.SECOND_INFO_ITEM, false);

    public static final ComposableLambda colorHover = new ComposableLambda(1295249018, ContentLambda.MALIKI_DIFFERENCES_ITEM, false);

    /**
     * colorPressed wraps ContentLambda.THIRD_INFO_ITEM, which follows the FIRST_INFO_ITEM and
     * SECOND_INFO_ITEM slots used by colorDivider and colorSelected.
     */
    public static final ComposableLambda colorPressed = new ComposableLambda(2095625992, ContentLambda.THIRD_INFO_ITEM, false);
}
