/*
 * Declares nineteen static ComposableLambda wrappers, each built from an integer constant, a slot
 * and false when the class initializes. The progress, slider, switch, checkbox, radio, tooltip,
 * card and list names carry no behavior of their own; the wrapped slot alone decides the output.
 * All callers share these instances, so retargeting one field changes every screen that uses it.
 */
package app.ui;

import app.runtime.ComposableLambda;

/**
 * Seven fields wrap CompanionScreenSlots and render companion panel content. For example,
 * cardTitle shows "Ajouter un Compagnon", cardBody the invite code label, checkboxMark the QR code
 * heading, and listTrailing the errorColor "Retirer" icon. The rest wrap TelralorScreenLambda slots.
 */
public abstract class ContentTokens {

    /**
     * The first seven fields, and several after them, point at TelralorScreenLambda button and
     * spacer slots whose content is defined in that class.
     */
    public static final ComposableLambda progressTrack = new ComposableLambda(134510827, app.ui.TelralorScreenLambda.addButton, false);

    public static final ComposableLambda progressFill = new ComposableLambda(1867703394, app.ui.TelralorScreenLambda.qrCodeButton, false);

    public static final ComposableLambda sliderTrack = new ComposableLambda(1552242979, app.ui.TelralorScreenLambda.sendButton, false);

    public static final ComposableLambda sliderThumb = new ComposableLambda(1555196642, app.ui.TelralorScreenLambda.addRelativeButton, false);

    public static final ComposableLambda switchTrack = new ComposableLambda(-1191950077, app.ui.TelralorScreenLambda.spacerItem25, false);

    public static final ComposableLambda switchThumb = new ComposableLambda(552701432, app.ui.TelralorScreenLambda.shareLinkButton, false);

    public static final ComposableLambda checkboxBox = new ComposableLambda(-1314007242, app.ui.TelralorScreenLambda.closeButton, false);

    /**
     * qrCodeTitleSlot is index 7, so checkboxMark draws the same bold size 16 primaryColor style
     * as cardTitle.
     */
    public static final ComposableLambda checkboxMark = new ComposableLambda(2065610340, CompanionScreenSlots.qrCodeTitleSlot, false);

    public static final ComposableLambda radioOuter = new ComposableLambda(886675449, app.ui.TelralorScreenLambda.copyCodeButton, false);

    public static final ComposableLambda radioInner = new ComposableLambda(1471811874, app.ui.TelralorScreenLambda.copyLinkButton, false);

    public static final ComposableLambda tooltipText = new ComposableLambda(-642150417, app.ui.TelralorScreenLambda.joinButton, false);

    public static final ComposableLambda tooltipBackground = new ComposableLambda(747143597, app.ui.TelralorScreenLambda.cancelButton, false);

    public static final ComposableLambda cardTitle = new ComposableLambda(1564364123, CompanionScreenSlots.addCompanionTitleSlot, false);

    public static final ComposableLambda cardBody = new ComposableLambda(-677896790, CompanionScreenSlots.inviteCodeLabelSlot, false);

    /**
     * Index 3 makes cardAction show the sample invite code "ex: IHD-A79B14" in errorColor at size
     * 12.
     */
    public static final ComposableLambda cardAction = new ComposableLambda(-1038356501, CompanionScreenSlots.inviteCodeExampleSlot, false);

    public static final ComposableLambda listHeader = new ComposableLambda(-1815667280, app.ui.TelralorScreenLambda.pasteLinkButton, false);

    /**
     * listItem and listSubtitle wrap indexes 4 and 5. They are the hintColor name label and its
     * errorColor example "ex: Karim, Mon Frère...".
     */
    public static final ComposableLambda listItem = new ComposableLambda(1036124883, CompanionScreenSlots.nameLabelSlot, false);

    public static final ComposableLambda listSubtitle = new ComposableLambda(-1768273708, CompanionScreenSlots.nameExampleSlot, false);

    public static final ComposableLambda listTrailing = new ComposableLambda(212819360, CompanionScreenSlots.removeIconSlot, false);
}
