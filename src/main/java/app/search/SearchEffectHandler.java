package app.search;

import android.content.Intent;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

import app.config.SearchItem;

/**
 * Handles one-shot SearchEvents. d copies the event into a new instance, and w runs that instance
 * at once.
 */
public final class SearchEffectHandler extends ec.i_2 implements ic.e_2 {
    public Object effect;
    public final SearchActivity activity;

    public SearchEffectHandler(SearchActivity searchActivity, cc.d_2 continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final cc.d_2 d(Object obj, cc.d_2 continuation) {
        SearchEffectHandler searchEffectHandler = new SearchEffectHandler(this.activity, continuation);
        searchEffectHandler.effect = obj;
        return searchEffectHandler;
    }

    @Override
    public final Object k(Object obj) {
        com.bumptech.glide.e_2.s0(obj);
        SearchEvent searchEvent = (SearchEvent) this.effect;
        boolean z = searchEvent instanceof ResultSelectedEvent;
        zb.k_2 unit = zb.k_2.a;
        if (z) {
            SearchItem searchItem = ((ResultSelectedEvent) searchEvent).item;
            SearchActivity searchActivity = this.activity;
            int i = SearchActivity.stable;
            searchActivity.getClass();
            // The keys title, type, url and extra form the result contract with the calling
            // screen.
            Intent intent = new Intent();
            intent.putExtra("title", searchItem.title);
            intent.putExtra("type", searchItem.type);
            intent.putExtra("url", searchItem.url);
            intent.putExtra("extra", searchItem.extra);
            // -1 is Activity.RESULT_OK. Finishing right after delivers the result.
            searchActivity.setResult(-1, intent);
            searchActivity.finish();
        } else if (searchEvent instanceof OpenGroupEvent) {
            SearchActivity searchActivity2 = this.activity;
            OpenGroupEvent openGroupEvent = (OpenGroupEvent) searchEvent;
            String title = openGroupEvent.title;
            // Any earlier manager reference is dropped before the new one is stored.
            searchActivity2.adManager = null;
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(searchActivity2, title, openGroupEvent.type, openGroupEvent.items);
            searchActivity2.adManager = interstitialAdManager;
            // Both callbacks are attached before show, so a failure or hide during show still
            // reaches them.
            interstitialAdManager.onShowFailed = new SearchClickAction(searchActivity2, 0);
            interstitialAdManager.onHidden = new SearchClickAction(searchActivity2, 1);
            interstitialAdManager.show();
        } else if (d7.l_2.f(searchEvent, DismissEvent.INSTANCE)) {
            // A live manager is dismissed directly. The view model is notified only when no
            // manager exists.
            InterstitialAdManager interstitialAdManager2 = this.activity.adManager;
            zb.k_2 dismissed;
            if (interstitialAdManager2 != null) {
                interstitialAdManager2.dismiss();
                dismissed = unit;
            } else {
                dismissed = null;
            }
            // no ad manager to dismiss, so let the view model handle it
            if (dismissed == null) {
                SearchViewModel viewModel = this.activity.getViewModel();
                com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new DismissCoroutine(viewModel, null), 3);
            }
        }
        return unit;
    }

    @Override
    public final Object w(Object obj, Object obj2) {
        return ((SearchEffectHandler) d((SearchEvent) obj, (cc.d_2) obj2)).k(zb.k_2.a);
    }
}
