package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import java.util.List;
import java.util.Timer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles one TimerEvent: only a TimerSchedule starts a timer; any other event is ignored and
 * Unit is returned.
 */
public final class ScheduleTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFullscreenActivity activity;
    public Object event;

    public ScheduleTimerCoroutine(BrowserFullscreenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScheduleTimerCoroutine coroutine = new ScheduleTimerCoroutine(activity, completion);
        // The event is stored here and read by invokeSuspend. invoke goes through create, so
        // event is set before invokeSuspend runs.
        coroutine.event = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        TimerEvent event = (TimerEvent) this.event;
        if (event instanceof TimerSchedule) {
            TimerSchedule schedule = (TimerSchedule) event;
            String adNetwork = schedule.adNetwork;
            String unitId = schedule.unitId;
            List keywords = schedule.keywords;
            long delay = schedule.delay;
            long period = schedule.period;
            BrowserFullscreenActivity activity = this.activity;
            activity.getClass();
            // Each TimerSchedule creates its own Timer. With delay 5000 and period 60000, runs
            // fall at 5 s, 65 s, 125 s and so on. Timer.schedule throws IllegalArgumentException
            // for a negative delay or a period of zero or less.
            // The activity keeps its timer, so a newer schedule and onDestroy cancel it.
            if (activity.timer != null) {
                activity.timer.cancel();
            }
            activity.timer = new Timer();
            activity.timer.schedule(new DelayedLoadTask(activity, adNetwork, unitId, keywords), delay, period);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        ScheduleTimerCoroutine coroutine = (ScheduleTimerCoroutine) create((TimerEvent) event, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
