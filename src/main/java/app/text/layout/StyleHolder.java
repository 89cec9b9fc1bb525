package app.text.layout;

import app.cache.MutableState2;

/**
 * Pairs a style state with its layout parameters. Both references are stored exactly as passed in.
 */
public final class StyleHolder {
    public final MutableState2 style;
    public final params.TextLayoutParams layoutParams;

    public StyleHolder(MutableState2 mutableState2, params.TextLayoutParams textLayoutParams) {
        this.style = mutableState2;
        this.layoutParams = textLayoutParams;
    }
}
