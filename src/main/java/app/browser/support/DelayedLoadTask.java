package app.browser.support;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import java.util.List;
import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs on the Timer's own thread at each period tick, not on the UI thread.
 */
public final class DelayedLoadTask extends TimerTask {
    public final BrowserFullscreenActivity activity;
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public DelayedLoadTask(BrowserFullscreenActivity activity, String adNetwork, String unitId, List keywords) {
        super();
        this.activity = activity;
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }

    @Override
    public final void run() {
        BrowserFullscreenActivity activity = this.activity;
        // A new setup starts only while no manager is held. An existing one is kept until a
        // ClearAdManagerAction hook nulls the field.
        if (activity.adManager == null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            // The setup is not run here on the timer thread. It is launched on the main
            // dispatcher in the activity's lifecycle scope.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BrowserSetupCoroutine(this.activity, adNetwork, unitId, keywords, null));
        }
    }
}
