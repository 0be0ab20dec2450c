package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import java.util.List;
import java.util.Timer;

import coroutines.d_2;
import ec.i_2;
import ic.e_2;
import zb.k_2;

/**
 * Handles one TimerEvent: only a TimerSchedule starts a timer; any other event is ignored and
 * k_2.a is returned.
 */
public final class ScheduleTimerCoroutine extends i_2 implements e_2 {
    public final BrowserFullscreenActivity activity;
    public Object result;

    public ScheduleTimerCoroutine(BrowserFullscreenActivity activity, d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final d_2 d(Object value, d_2 completion) {
        ScheduleTimerCoroutine coroutine = new ScheduleTimerCoroutine(activity, completion);
        // The event is stored here and read by k. w goes through d, so result is set before k
        // runs.
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object k(Object value) {
        com.bumptech.glide.e_2.s0(value);
        TimerEvent event = (TimerEvent) this.result;
        if (event instanceof TimerSchedule) {
            TimerSchedule schedule = (TimerSchedule) event;
            String url = schedule.url;
            String title = schedule.title;
            List items = schedule.items;
            long delay = schedule.delay;
            long period = schedule.period;
            int requestId = BrowserFullscreenActivity.REQUEST_ID;
            BrowserFullscreenActivity activity = this.activity;
            activity.getClass();
            // Each TimerSchedule creates its own Timer. With delay 5000 and period 60000, runs
            // fall at 5 s, 65 s, 125 s and so on. Timer.schedule throws IllegalArgumentException
            // for a negative delay or a period of zero or less.
            new Timer().schedule(new DelayedLoadTask(activity, url, title, items), delay, period);
        }
        return k_2.a;
    }

    @Override
    public final Object w(Object event, Object completion) {
        ScheduleTimerCoroutine coroutine = (ScheduleTimerCoroutine) d((TimerEvent) event, (d_2) completion);
        k_2 unit = k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
