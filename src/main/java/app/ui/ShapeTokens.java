/*
 * Three static ComposableLambda wrappers around ContentLambda card and credit slots, each built
 * from an integer constant, the slot and false. No shape value is defined here.
 */
package app.ui;

import app.runtime.ComposableLambda;

public abstract class ShapeTokens {

    public static final ComposableLambda shapeSmall = new ComposableLambda(-1155475572, ContentLambda.CREATE_ACCOUNT_CARD, false);

    public static final ComposableLambda shapeMedium = new ComposableLambda(591422581, ContentLambda.LOCAL_MODE_CARD, false);

    public static final ComposableLambda shapeLarge = new ComposableLambda(-1921848347, ContentLambda.DEVELOPER_CREDIT_ITEM, false);
}
