package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the activity's held interstitial. PageLoadWebClient launches it when a listed host
 * is requested.
 */
public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFullscreenActivity activity;

    public ShowInterstitialCoroutine(BrowserFullscreenActivity activity, Continuation completion) {
        // Arity 2 matches Function2: invoke takes the coroutine scope and the continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowInterstitialCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any ad is shown.
        ResultKt.throwOnFailure(result);
        // The field is read once into a local, so the null check and show use the same object.
        // This method never nulls the field itself.
        InterstitialAdManager adManager = activity.adManager;
        if (adManager != null) {
            adManager.show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create, so a single coroutine object never
        // runs twice.
        ShowInterstitialCoroutine coroutine = (ShowInterstitialCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so this returns only after show has been called or skipped.
        // invoke always gives Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
