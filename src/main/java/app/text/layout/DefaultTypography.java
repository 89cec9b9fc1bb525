/*
 * Holds the platform's default font family, read once when the class is loaded.
 */
package app.text.layout;

import androidx.compose.ui.text.font.FontFamily;

public abstract class DefaultTypography {
    public static final FontFamily defaultFont;

    static {
        // Runs only once, during class initialization, so every reader shares the same FontFamily
        // instance.
        defaultFont = FontFamily.Companion.getDefault();
    }
}
