/*
 * Computes how far an ellipsized line of an Android text layout reaches past its left or right
 * edge, so that drawing can shift it back inside.
 */
package app.layout;

import android.graphics.Paint;
import android.text.Layout;

/** The ellipsis paddings of a text layout's lines. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** How far an ellipsized line starts left of the layout, to be shifted back in. */
    public static float ellipsisLeftPadding(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        // For example, a line whose left is -6 px with an ellipsis gives 6; unellipsized lines
        // give 0.
        return layout.getEllipsisCount(line) > 0 && left < 0 ? -left : 0f;
    }

    /** How far an ellipsized line's ellipsis ends right of the layout, as a shift to the left. */
    public static float ellipsisRightPadding(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0) {
            return 0f;
        }
        // The x of the ellipsis start plus the width of "…", e.g. 290 + 15 = 305.
        float end = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
                + paint.measureText("\u2026");
        // With a width of 300, 305 gives -5; a line that fits gives 0.
        return end > layout.getWidth() ? layout.getWidth() - end : 0f;
    }
}
