package app.text.layout;

import fonts.FontFamily;
import fonts.ResourceFonts;

import defaults.DefaultFontFamilies;

/**
 * Holds the default font family, resolved once when this class is first loaded.
 */
public abstract class DefaultTypography {
    public static final FontFamily defaultFont;

    static {
        // Read only so that ResourceFonts is initialized first.
        spec.FontSpec fontSpec = ResourceFonts.defaultSpec;
        // This runs after the ResourceFonts read above, so that class is already initialized at
        // this point.
        defaultFont = DefaultFontFamilies.defaultFamily;
    }
}
