package app.search;

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

/**
 * Interstitial callback. classId 0 is attached as onShowFailed and any other value as onHidden.
 */
public final class SearchClickAction extends jc.i_2 implements ic.a_2 {
    public final int classId;
    public final SearchActivity activity;

    public SearchClickAction(SearchActivity searchActivity, int i) {
        super(0);
        this.classId = i;
        this.activity = searchActivity;
    }

    public final void run() {
        int i = this.classId;
        SearchActivity searchActivity = this.activity;
        // Both branches clear adManager before notifying the view model, so the activity stops
        // holding the finished manager.
        switch (i) {
            case 0: {
                searchActivity.adManager = null;
                SearchViewModel viewModel = searchActivity.getViewModel();
                com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new DismissCoroutine(viewModel, null), 3);
                return;
            }
            default: {
                searchActivity.adManager = null;
                SearchViewModel viewModel2 = searchActivity.getViewModel();
                com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel2), null, 0, new AdHiddenCoroutine(viewModel2, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object e() {
        zb.k_2 unit = zb.k_2.a;
        switch (this.classId) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
