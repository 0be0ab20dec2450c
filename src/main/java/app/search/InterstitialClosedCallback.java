/*
 * Search screen callback that drops the activity's held ad manager and then starts a follow-up
 * step. classId 0 launches emitSelectedResult, and any other value launches
 * emitSelectedResultAfterAd. Both run in the view model's scope, and invoke returns Unit in every
 * case.
 */
package app.search;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

public final class InterstitialClosedCallback extends Lambda implements Function0 {
    public final int classId;
    public final SearchActivity activity;

    /**
     * The arguments are the activity, then the class id; super(0) gives the Lambda an arity of
     * zero.
     */
    public InterstitialClosedCallback(SearchActivity searchActivity, int classId) {
        super(0);
        this.classId = classId;
        this.activity = searchActivity;
    }

    public final void run() {
        int i = this.classId;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0: {
                // The ad manager is nulled before the launch, so the coroutine never sees the used
                // manager through the activity.
                searchActivity.adManager = null;
                SearchViewModel viewModel = searchActivity.getViewModel();
                // launch returns at once; the selected result is emitted later, after run has
                // returned.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> EmitSelectedResultKt.emitSelectedResult(viewModel, continuation));
                return;
            }
            default: {
                searchActivity.adManager = null;
                SearchViewModel viewModel2 = searchActivity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> EmitSelectedResultAfterAdKt.emitSelectedResultAfterAd(viewModel2, continuation));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call run the same way; classId only matters inside run.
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
