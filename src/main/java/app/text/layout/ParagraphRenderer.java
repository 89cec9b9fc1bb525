/*
 * Keeps a shared false-valued State and sets a text paint's alpha from a float opacity.
 */
package app.text.layout;

import android.text.TextPaint;

public abstract class ParagraphRenderer {
    public static final ConstantBoolean falseValue = new ConstantBoolean(false);

    public static final void setTextAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        // Clamps the opacity to 0..1, so -0.2 gives 0 and 1.7 gives 1; NaN has already returned
        // and leaves the paint unchanged.
        float clamped = alpha < 0.0f ? 0.0f : (alpha > 1.0f ? 1.0f : alpha);
        // Scales to the 0..255 range and rounds, so 0.5 becomes 127.5 and then 128.
        textPaint.setAlpha(Math.round(clamped * 255));
    }
}
