package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import coroutines.d_2;
import ec.i_2;
import ic.e_2;
import sc.w_2;
import zb.k_2;

/**
 * Releases the activity's current interstitial manager. It is handed to e_2.Y from
 * PageLoadWebClient when a listed host is requested.
 */
public final class StopHelperCoroutine extends i_2 implements e_2 {
    public final BrowserFullscreenActivity activity;

    public StopHelperCoroutine(BrowserFullscreenActivity activity, d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final d_2 d(Object value, d_2 completion) {
        return new StopHelperCoroutine(activity, completion);
    }

    @Override
    public final Object k(Object result) {
        com.bumptech.glide.e_2.s0(result);
        // The field is read once into a local, so the null check and release use the same object.
        // This method never nulls the field itself.
        InterstitialAdManager adManager = activity.adManager;
        if (adManager != null) {
            adManager.release();
        }
        return k_2.a;
    }

    @Override
    public final Object w(Object scope, Object completion) {
        StopHelperCoroutine coroutine = (StopHelperCoroutine) d((w_2) scope, (d_2) completion);
        k_2 unit = k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
