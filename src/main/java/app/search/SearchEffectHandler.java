/*
 * Reacts to one-shot SearchEvents for SearchActivity by dispatching on the type of the event held
 * in effect. A selected result is packed into an Intent and returned as the activity's result; a
 * load event swaps in a fresh InterstitialAdManager; a dismiss event either shows that manager's
 * interstitial or asks the view model to emit the selected result. The activity's adManager field
 * is the state shared between the load and dismiss paths, so dismiss behaviour depends on whether
 * a load happened earlier. Events of any other type do nothing.
 */
package app.search;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

import app.config.SearchItem;

/**
 * Handles one-shot SearchEvents. create copies the event into a new instance, and invoke runs that
 * instance at once.
 */
public final class SearchEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built by the constructor alone has null here, and
     * invokeSuspend then matches no branch.
     */
    public Object effect;
    public final SearchActivity activity;

    public SearchEffectHandler(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchEffectHandler searchEffectHandler = new SearchEffectHandler(this.activity, continuation);
        searchEffectHandler.effect = obj;
        return searchEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchEvent searchEvent = (SearchEvent) this.effect;
        boolean isResultSelected = searchEvent instanceof ResultSelectedEvent;
        Unit unit = Unit.INSTANCE;
        if (isResultSelected) {
            SearchItem searchItem = ((ResultSelectedEvent) searchEvent).item;
            SearchActivity searchActivity = this.activity;
            searchActivity.getClass();
            Intent intent = new Intent();
            // The extras use the keys title, type, url and extra; whoever reads this result must
            // use the same keys.
            intent.putExtra("title", searchItem.title);
            intent.putExtra("type", searchItem.type);
            intent.putExtra("url", searchItem.url);
            intent.putExtra("extra", searchItem.extra);
            // Finishing right after delivers the result.
            searchActivity.setResult(Activity.RESULT_OK, intent);
            searchActivity.finish();
        } else if (searchEvent instanceof LoadInterstitialEvent) {
            SearchActivity searchActivity2 = this.activity;
            LoadInterstitialEvent openGroupEvent = (LoadInterstitialEvent) searchEvent;
            String adNetwork = openGroupEvent.adNetwork;
            // Cleared first so a constructor failure leaves no previous manager behind, sending a
            // later DismissEvent down the view-model path.
            searchActivity2.adManager = null;
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(searchActivity2, adNetwork, openGroupEvent.unitId, openGroupEvent.keywords);
            searchActivity2.adManager = interstitialAdManager;
            // Two callbacks on the same activity, told apart only by their second argument: 0 for
            // a failed show and 1 for a hidden ad.
            interstitialAdManager.onShowFailed = new InterstitialClosedCallback(searchActivity2, 0);
            interstitialAdManager.onHidden = new InterstitialClosedCallback(searchActivity2, 1);
            interstitialAdManager.load();
        } else if (Intrinsics.areEqual(searchEvent, DismissEvent.INSTANCE)) {
            // A live manager shows its interstitial, whose callbacks then return the result. The
            // view model is notified directly only when no manager exists.
            InterstitialAdManager interstitialAdManager2 = this.activity.adManager;
            Unit dismissed;
            if (interstitialAdManager2 != null) {
                interstitialAdManager2.show();
                dismissed = unit;
            } else {
                dismissed = null;
            }
            // no ad manager to dismiss, so let the view model handle it
            if (dismissed == null) {
                SearchViewModel viewModel = this.activity.getViewModel();
                // Launched in the view model's scope, so the emit is cancelled along with the view
                // model rather than with this handler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> EmitSelectedResultKt.emitSelectedResult(viewModel, continuation));
            }
        }
        return unit;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // Runs the event synchronously to completion and returns Unit.
        return ((SearchEffectHandler) create((SearchEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
