package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.islam.screens.MosqueScreensKt;
import prayer.alarm.AdhanScheduler;
import prayer.alarm.PrayerNotification;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Schedules the adhan alarms for the selected city preset, then shows the ongoing notification for
 * the same coordinates and method.
 */
public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdhanScheduler $client;
    public final String $message;
    public final Context $context;
    public final MutableState $state;

    public SendMessageCoroutine(AdhanScheduler adhanScheduler, String str, Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$client = adhanScheduler;
        this.$message = str;
        this.$context = context;
        this.$state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageCoroutine(this.$client, this.$message, this.$context, this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MosqueScreensKt.throwIfFailure(obj);
        // Scheduling runs first and is not inside the try. If it throws, the notification is never
        // shown and the exception leaves the coroutine.
        this.$client.scheduleAdhans(((CityPreset) this.$state.getValue()).lat, ((CityPreset) this.$state.getValue()).lon, ((CityPreset) this.$state.getValue()).method, this.$message);
        // A failure to show the notification is only logged, so alarms already scheduled stay in
        // place.
        try {
            PrayerNotification.showOngoingNotification(this.$context, ((CityPreset) this.$state.getValue()).lat, ((CityPreset) this.$state.getValue()).lon, ((CityPreset) this.$state.getValue()).method);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
