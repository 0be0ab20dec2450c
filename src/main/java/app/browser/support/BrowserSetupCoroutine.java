/*
 * Creates and starts an interstitial ad manager for BrowserFullscreenActivity from values captured
 * at construction. The new manager is stored in activity.adManager before its hooks are attached
 * and before load is called. The stored field is what DelayedLoadTask checks before launching
 * another setup and what PageLoadWebClient shows. The three ClearAdManagerAction hooks, kinds 0 to
 * 2, cover load failure, show failure and hiding.
 */
package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the activity's InterstitialAdManager from the scheduled ad network, unit id and
 * keywords, wires its hooks and starts loading.
 */
public final class BrowserSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFullscreenActivity activity;
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public BrowserSetupCoroutine(BrowserFullscreenActivity activity, String adNetwork, String unitId, List keywords, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies all four captured values into a fresh instance bound to the new
        // completion, and the incoming value is unused.
        return new BrowserSetupCoroutine(activity, adNetwork, unitId, keywords, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the resumption result carries an exception.
        ResultKt.throwOnFailure(result);
        BrowserFullscreenActivity activity = this.activity;
        // getClass() only forces a null check on the activity.
        activity.getClass();
        InterstitialAdManager adManager = new InterstitialAdManager(activity, adNetwork, unitId, keywords);
        // From this point activity.adManager is non-null, so a timer run that checks the field
        // skips starting a second setup.
        activity.adManager = adManager;
        adManager.onLoadFailed = new ClearAdManagerAction(activity, 0);
        adManager.onShowFailed = new ClearAdManagerAction(activity, 1);
        adManager.onHidden = new ClearAdManagerAction(activity, 2);
        adManager.load();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke never suspends. It builds an instance through create, runs its body at once and
        // returns Unit.
        BrowserSetupCoroutine coroutine = (BrowserSetupCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
