package app.browser.support;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import java.util.List;
import java.util.TimerTask;

import sc.e0_2;

/**
 * Runs on the Timer's own thread at each period tick, not on the UI thread.
 */
public final class DelayedLoadTask extends TimerTask {
    public final BrowserFullscreenActivity activity;
    public final String url;
    public final String title;
    public final List items;

    public DelayedLoadTask(BrowserFullscreenActivity activity, String url, String title, List items) {
        super();
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.items = items;
    }

    @Override
    public final void run() {
        BrowserFullscreenActivity activity = this.activity;
        // A new setup starts only while no manager is held. An existing one is kept until a
        // ClearHelperAction hook nulls the field.
        if (activity.adManager == null) {
            LifecycleCoroutineScopeImpl scope = gd.o_2.D(activity);
            kotlinx.coroutines.scheduling.d_2 dispatcher = e0_2.a;
            // The setup is not run here on the timer thread. It is handed to e_2.Y with the
            // activity's LifecycleCoroutineScopeImpl.
            com.bumptech.glide.e_2.Y(scope, kotlinx.coroutines.internal.l_2.a, 0, new BrowserSetupCoroutine(this.activity, url, title, items, null), 2);
        }
    }
}
