/*
 * Packs four unrelated zero-argument callbacks into one Function0, chosen by kind. Kind 0 returns
 * a clamped progress ratio for a reward, and kind 1 clears the aqidah view model's selected
 * chapter. Kind 2 sends a request to the host activity, and any other kind recolours the system
 * bars around a view. Only kind 0 returns something other than Unit.
 */
package app.prayer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import activity.HostActivity;
import kotlin.Unit;
import app.compose.graphics.ColorFactory;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import auth.AqidaViewModel;
import theme.AppColors;

/**
 * Zero-argument action. kind fixes both the behaviour and target's expected type: reward, aqidah
 * view model, host activity or view.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object value = this.target;
        switch (this.kind) {
            case 0:
                // Progress ratio clamped to [0, 1].
                SpiritualReward spiritualReward = (SpiritualReward) value;
                // The cast to float comes before the division, so this is not integer division.
                // With max 10, current 7 gives 0.7, and current 12 gives 1.2, which is clamped to
                // 1.0.
                return Float.valueOf(RangesKt.coerceIn((float) spiritualReward.current / spiritualReward.max, 0.0f, 1.0f));
            // Writing null into the selected-chapter state clears the selection.
            case 1:
                ((AqidaViewModel) value).getSelectedChapter().setValue(null);
                break;
            case 2:
                ((HostActivity) value).requestAction();
                break;
            // Any kind other than 0, 1 or 2 lands here, and target must be a View.
            default:
                View view = (View) value;
                Context context = view.getContext();
                // Only a context that is itself an Activity yields a window. Any other context
                // leaves the bars unchanged.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    // The same colour value is used for both the status bar and the navigation
                    // bar.
                    long barColor = AppColors.systemBars;
                    window.setStatusBarColor(ColorFactory.toArgb(barColor));
                    window.setNavigationBarColor(ColorFactory.toArgb(barColor));
                    if (29 < Build.VERSION.SDK_INT) {
                        WindowCompat.getInsetsController(window, view);
                    }
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, view);
                    // Passing false for both bars asks for light-coloured bar icons.
                    controller.setAppearanceLightStatusBars(false);
                    controller.setAppearanceLightNavigationBars(false);
                }
                break;
        }
        return unit;
    }
}
