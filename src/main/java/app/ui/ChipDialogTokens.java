/*
 * Declares eighteen static ComposableLambda constants, created once when the class initializes.
 * Each is built from an integer constant, a slot object and false. Referencing a slot's static
 * field makes its owning class initialize first, so the first touch of this class also loads
 * TelralorScreenLambda, ScreenSlotComposables and CompanionScreenSlots. Because every field is
 * static final, all callers share one wrapper per field. Pointing a field at another slot
 * therefore changes what every use of that field shows.
 */
package app.ui;

import app.runtime.ComposableLambda;

/**
 * What renders is set by the slot each field wraps, not by its chip, badge, tab, menu, dialog,
 * snackbar or sheet name. The slots come from TelralorScreenLambda, ScreenSlotComposables and
 * CompanionScreenSlots.
 */
public abstract class ChipDialogTokens {

    /**
     * The content of this TelralorScreenLambda slot lives in that class. The chip name adds
     * nothing to it.
     */
    public static final ComposableLambda chipSelected = new ComposableLambda(1849850741, app.ui.TelralorScreenLambda.duaTelralorText, false);

    public static final ComposableLambda chipLabel = new ComposableLambda(108331908, ScreenSlotComposables.sourateSearchHintSlot, false);

    public static final ComposableLambda chipIcon = new ComposableLambda(1794231843, ScreenSlotComposables.searchIconAltSlot, false);

    public static final ComposableLambda chipBorder = new ComposableLambda(-1562033718, ScreenSlotComposables.clearIconAltSlot, false);

    public static final ComposableLambda badgeCount = new ComposableLambda(137974367, app.ui.TelralorScreenLambda.spacerItem, false);

    public static final ComposableLambda badgeText = new ComposableLambda(-657854844, ScreenSlotComposables.spacerSlot, false);

    public static final ComposableLambda tabSelected = new ComposableLambda(-1251844113, app.ui.TelralorScreenLambda.basmalaItem, false);

    public static final ComposableLambda tabIndicator = new ComposableLambda(-1511079021, app.ui.TelralorScreenLambda.spacerItem80, false);

    /**
     * dragHandleSlot is CompanionScreenSlots index 0, so menuItem draws the 44 by 4 handleColor
     * bar with rounded corners from that class, not any menu row.
     */
    public static final ComposableLambda menuItem = new ComposableLambda(742537869, CompanionScreenSlots.dragHandleSlot, false);

    public static final ComposableLambda menuIcon = new ComposableLambda(1718760249, app.ui.TelralorScreenLambda.telralorInvocationItem, false);

    public static final ComposableLambda menuDivider = new ComposableLambda(-1116322256, app.ui.TelralorScreenLambda.telralorSummaryItem, false);

    public static final ComposableLambda dialogTitle = new ComposableLambda(-935693982, app.ui.TelralorScreenLambda.cardItem, false);

    public static final ComposableLambda dialogBody = new ComposableLambda(-731186927, app.ui.TelralorScreenLambda.acceptText, false);

    /**
     * Only dialogAction, badgeText and the first four chip fields take ScreenSlotComposables
     * slots; the rest come from the other two slot classes.
     */
    public static final ComposableLambda dialogAction = new ComposableLambda(369657948, ScreenSlotComposables.dividerSlot, false);

    public static final ComposableLambda snackbarText = new ComposableLambda(-991561024, app.ui.TelralorScreenLambda.shareVerseButton, false);

    public static final ComposableLambda snackbarAction = new ComposableLambda(-618091543, app.ui.TelralorScreenLambda.checkpointButton, false);

    public static final ComposableLambda sheetHandle = new ComposableLambda(1058931784, app.ui.TelralorScreenLambda.copyArabicButton, false);

    /**
     * sheetContent wraps a TelralorScreenLambda button slot.
     */
    public static final ComposableLambda sheetContent = new ComposableLambda(508759621, app.ui.TelralorScreenLambda.tafsirButton, false);
}
