package app.layout;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/** The Kotlin library calls that the Java code makes under this name. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static ImageVector emailIcon() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }
}
