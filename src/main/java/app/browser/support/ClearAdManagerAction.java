/*
 * Drops the browser activity's held ad manager when called as a no-argument callback. invoke calls
 * clearAdManager and returns Unit for every kind value, and each branch of clearAdManager sets
 * activity.adManager to null. So kind never changes the outcome. ShowInterstitialCoroutine reads
 * the same field, so a show started after this runs finds null and does nothing.
 */
package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearAdManagerAction extends Lambda implements Function0 {
    public final int kind;
    public final BrowserFullscreenActivity activity;

    /**
     * super(0) gives the Kotlin Lambda an arity of zero, which matches Function0.
     */
    public ClearAdManagerAction(BrowserFullscreenActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void clearAdManager() {
        int kind = this.kind;
        BrowserFullscreenActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.adManager = null;
                return;
            case 1:
                activity.adManager = null;
                return;
            default:
                activity.adManager = null;
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                clearAdManager();
                return unit;
            case 1:
                clearAdManager();
                return unit;
            default:
                clearAdManager();
                return unit;
        }
    }
}
