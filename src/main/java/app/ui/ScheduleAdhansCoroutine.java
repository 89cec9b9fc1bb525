/*
 * Coroutine body that schedules the adhan alarms for the city in cityState, then shows the ongoing
 * prayer notification for the same city. invoke builds a fresh copy through create with the given
 * continuation and runs invokeSuspend on it at once. The body has no suspension point, so it
 * finishes in that single call.
 */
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

public final class ScheduleAdhansCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdhanScheduler scheduler;
    public final String adhanType;
    public final Context context;
    public final MutableState cityState;

    public ScheduleAdhansCoroutine(AdhanScheduler scheduler, String adhanType, Context context, MutableState cityState, Continuation continuation) {
        super(2, continuation);
        this.scheduler = scheduler;
        this.adhanType = adhanType;
        this.context = context;
        this.cityState = cityState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleAdhansCoroutine(this.scheduler, this.adhanType, this.context, this.cityState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleAdhansCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MosqueScreensKt.throwIfFailure(obj);
        // cityState must hold a CityPreset, or the cast fails; lat, lon and method are read from
        // it for both calls. An exception from scheduleAdhans is not caught, so it ends the
        // coroutine before any notification is shown.
        this.scheduler.scheduleAdhans(((CityPreset) this.cityState.getValue()).lat, ((CityPreset) this.cityState.getValue()).lon, ((CityPreset) this.cityState.getValue()).method, this.adhanType);
        // Only the notification step is guarded. A failure there is printed, and the alarms
        // already scheduled stay in place.
        try {
            PrayerNotification.showOngoingNotification(this.context, ((CityPreset) this.cityState.getValue()).lat, ((CityPreset) this.cityState.getValue()).lon, ((CityPreset) this.cityState.getValue()).method);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
