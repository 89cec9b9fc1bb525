package app.text.layout;

public final class DefaultParagraphStyles {
    public static final params.TextLayoutParams defaultParagraphStyle;

    static {
        params.TextLayoutParams textLayoutParams = new params.TextLayoutParams(18, false);
        // The platform style is built only when PlatformSupport reports support. Otherwise it
        // stays null, and readers must allow for that.
        textLayoutParams.platformStyle = platform.PlatformSupport.isSupported() ? textLayoutParams.createPlatformStyle() : null;
        defaultParagraphStyle = textLayoutParams;
    }
}
