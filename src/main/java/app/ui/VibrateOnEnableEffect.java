/*
 * Runs as a coroutine body: invoke builds a fresh copy through create with the given continuation
 * and runs invokeSuspend on it at once, with no suspension inside. The buzz goes through
 * VibratorManager on API 31 and above and through the Vibrator service below that. If a service is
 * missing or any call throws, the buzz is skipped silently.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import androidx.compose.runtime.MutableState;
import app.islam.screens.MosqueScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Gives a 45 ms buzz when enabled is true and enabledState is still false, meaning on the switch
 * from off to on. It then stores enabled, so the next run compares against it.
 */
public final class VibrateOnEnableEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Context context;
    public final MutableState enabledState;

    public VibrateOnEnableEffect(boolean enabled, Context context, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new VibrateOnEnableEffect(this.enabled, this.context, this.enabledState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VibrateOnEnableEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MosqueScreensKt.throwIfFailure(obj);
        // If enabled is false, or enabledState is already true, no vibration happens, so staying
        // on or switching off is silent.
        if (this.enabled && !((Boolean) this.enabledState.getValue()).booleanValue()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Object managerService = this.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                    // The instanceof check also turns a null service into null, so a device
                    // without the service falls through without an exception.
                    VibratorManager vibratorManager = managerService instanceof VibratorManager ? (VibratorManager) managerService : null;
                    if (vibratorManager != null) {
                        Vibrator defaultVibrator = vibratorManager.getDefaultVibrator();
                        if (defaultVibrator != null) {
                            // createOneShot takes 45 ms with -1, the default amplitude constant.
                            defaultVibrator.vibrate(VibrationEffect.createOneShot(45L, -1));
                        }
                    }
                } else {
                    Object vibratorService = this.context.getSystemService(Context.VIBRATOR_SERVICE);
                    Vibrator vibrator = vibratorService instanceof Vibrator ? (Vibrator) vibratorService : null;
                    if (vibrator != null) {
                        // The long-only vibrate call is the pre-API 31 form and takes the same 45
                        // ms.
                        vibrator.vibrate(45L);
                    }
                }
            } catch (Exception unused) {
            }
        }
        // This is written even when no vibration ran, so the state always ends equal to enabled.
        this.enabledState.setValue(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
