/*
 * Thirteen static ComposableLambda wrappers, each built once at class initialization from an
 * integer constant, its slot and false. Ten wrap ScreenSlotComposables slots and three wrap
 * ContentLambda constants. The text role names do not style anything; the slot alone decides the
 * output.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class TextTokens {

    /**
     * textTitle, for example, wraps devConnectionSlot, and its content is defined in
     * ScreenSlotComposables.
     */
    public static final ComposableLambda textTitle = new ComposableLambda(1880940801, ScreenSlotComposables.devConnectionSlot, false);

    public static final ComposableLambda textHeadline = new ComposableLambda(2092196747, ScreenSlotComposables.sixDigitLabelSlot, false);

    public static final ComposableLambda textBody = new ComposableLambda(1938423692, ScreenSlotComposables.sixDigitInputSlot, false);

    public static final ComposableLambda textCaption = new ComposableLambda(865955193, ScreenSlotComposables.devCodeTextSlot, false);

    /**
     * textLabel, textOverline and textFooter are the only three fields here that draw from
     * ContentLambda.
     */
    public static final ComposableLambda textLabel = new ComposableLambda(1844446820, ContentLambda.EMAIL_BUTTON, false);

    public static final ComposableLambda textOverline = new ComposableLambda(-1305558963, ContentLambda.RESEND_BUTTON, false);

    public static final ComposableLambda textSubtitle = new ComposableLambda(767714461, ScreenSlotComposables.fullNamePlaceholderSlot, false);

    public static final ComposableLambda textButton = new ComposableLambda(-1234397281, ScreenSlotComposables.nameIconSlot, false);

    public static final ComposableLambda textInput = new ComposableLambda(-1708858728, ScreenSlotComposables.emailAddressLabelSlot, false);

    public static final ComposableLambda textHint = new ComposableLambda(1470140442, ScreenSlotComposables.emailIconSlot, false);

    /**
     * textError and textSuccess wrap passwordLabelSlot and passwordIconSlot. Nothing in this class
     * ties them to error or success styling.
     */
    public static final ComposableLambda textError = new ComposableLambda(-1375674303, ScreenSlotComposables.passwordLabelSlot, false);

    public static final ComposableLambda textSuccess = new ComposableLambda(-79219389, ScreenSlotComposables.passwordIconSlot, false);

    public static final ComposableLambda textFooter = new ComposableLambda(-513328112, ContentLambda.INVITE_BUTTON, false);
}
