package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import java.util.List;

import coroutines.d_2;
import ec.i_2;
import ic.e_2;
import sc.w_2;
import zb.k_2;

/**
 * Builds the activity's InterstitialAdManager from the scheduled url, title and items, wires its
 * hooks and starts loading.
 */
public final class BrowserSetupCoroutine extends i_2 implements e_2 {
    public final BrowserFullscreenActivity activity;
    public final String url;
    public final String title;
    public final List items;

    public BrowserSetupCoroutine(BrowserFullscreenActivity activity, String url, String title, List items, d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.items = items;
    }

    @Override
    public final d_2 d(Object value, d_2 completion) {
        // Copies the captured activity and arguments into a fresh instance; the value argument is
        // ignored.
        return new BrowserSetupCoroutine(activity, url, title, items, completion);
    }

    @Override
    public final Object k(Object result) {
        com.bumptech.glide.e_2.s0(result);
        int requestId = BrowserFullscreenActivity.REQUEST_ID;
        BrowserFullscreenActivity activity = this.activity;
        activity.getClass();
        InterstitialAdManager adManager = new InterstitialAdManager(activity, url, title, items);
        // The manager is stored before hooks are set and before load. A timer tick after this
        // point sees a non-null adManager and starts no second setup.
        activity.adManager = adManager;
        // Each hook clears adManager, so a failed load, failed show or hidden ad lets the next
        // tick retry.
        adManager.onLoadFailed = new ClearHelperAction(activity, 0);
        adManager.onShowFailed = new ClearHelperAction(activity, 1);
        adManager.onHidden = new ClearHelperAction(activity, 2);
        adManager.load();
        return k_2.a;
    }

    @Override
    public final Object w(Object scope, Object completion) {
        BrowserSetupCoroutine coroutine = (BrowserSetupCoroutine) d((w_2) scope, (d_2) completion);
        k_2 unit = k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
