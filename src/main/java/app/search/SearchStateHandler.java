/*
 * Single-argument callback for SearchActivity whose behaviour is chosen by classId at
 * construction. With classId 0 it takes a tapped SearchItem and launches applyQuerySelection in
 * the view model's scope. With any other value it takes a SearchUiState and switches which of the
 * activity's result views is visible, and for a ResultsState it also replaces the adapter's items
 * and redraws the list. It reads the activity's binding and searchListAdapter on every call, so it
 * may only run after both are set.
 */
package app.search;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

import databinding.SearchScreenBinding;
import app.config.SearchItem;

import java.util.List;

public final class SearchStateHandler extends Lambda implements Function1 {
    /**
     * 0 selects the item-click behaviour; every other value selects state rendering.
     */
    public final int classId;
    public final SearchActivity activity;

    public SearchStateHandler(SearchActivity searchActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        SearchActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The cast requires a SearchItem when classId is 0.
                SearchItem searchItem = (SearchItem) obj;
                // Throws if the clicked item is null.
                Intrinsics.checkNotNullParameter(searchItem, "it");
                SearchViewModel viewModel = activity.getViewModel();
                // launch returns at once; applyQuerySelection runs later in the view model's scope
                // and is cancelled with it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ApplyQuerySelectionKt.applyQuerySelection(viewModel, searchItem, continuation));
                return unit;
            default:
                // The cast throws ClassCastException if anything other than a SearchUiState
                // reaches a handler built with a non-zero classId.
                SearchUiState searchUiState = (SearchUiState) obj;
                // Each state makes exactly one of emptyView, resultsList and messageText visible.
                // View.INVISIBLE, not View.GONE, so hidden views keep their layout
                // space.
                boolean isError = searchUiState instanceof ErrorState;
                if (isError) {
                    // binding is checked again on each read; a null binding, as before the
                    // activity has set it, throws UninitializedPropertyAccessException.
                    SearchScreenBinding searchScreenBinding = activity.binding;
                    if (searchScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding.emptyView.setVisibility(View.INVISIBLE);
                    SearchScreenBinding searchScreenBinding2 = activity.binding;
                    if (searchScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding2.resultsList.setVisibility(View.INVISIBLE);
                    SearchScreenBinding searchScreenBinding3 = activity.binding;
                    if (searchScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding3.messageText.setVisibility(View.VISIBLE);
                    SearchScreenBinding searchScreenBinding4 = activity.binding;
                    if (searchScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the error path sets the message text; the other states just hide
                    // messageText, so old text stays but is not seen.
                    String errorText = activity.getString(R.string.khrxooxcqhvlzudghq);
                    searchScreenBinding4.messageText.setText(errorText);
                } else if (Intrinsics.areEqual(searchUiState, EmptyState.INSTANCE)) {
                    SearchScreenBinding searchScreenBinding5 = activity.binding;
                    if (searchScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding5.emptyView.setVisibility(View.VISIBLE);
                    SearchScreenBinding searchScreenBinding6 = activity.binding;
                    if (searchScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding6.resultsList.setVisibility(View.INVISIBLE);
                    SearchScreenBinding searchScreenBinding7 = activity.binding;
                    if (searchScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding7.messageText.setVisibility(View.INVISIBLE);
                } else if (searchUiState instanceof ResultsState) {
                    ResultsState resultsState = (ResultsState) searchUiState;
                    SearchScreenBinding searchScreenBinding8 = activity.binding;
                    if (searchScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding8.emptyView.setVisibility(View.INVISIBLE);
                    SearchScreenBinding searchScreenBinding9 = activity.binding;
                    if (searchScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: a query matching three items posts a ResultsState with three items,
                    // so the list becomes visible with three rows; the empty query posts an empty
                    // ResultsState, which also shows the list, but with zero rows.
                    searchScreenBinding9.resultsList.setVisibility(View.VISIBLE);
                    SearchScreenBinding searchScreenBinding10 = activity.binding;
                    if (searchScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchScreenBinding10.messageText.setVisibility(View.INVISIBLE);
                    // searchListAdapter must be initialised too; the same check runs again before
                    // notifying.
                    SearchResultAdapter searchResultAdapter = activity.searchListAdapter;
                    if (searchResultAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchListAdapter");
                        throw null;
                    }
                    // The list is stored as given; it must be non-null, or the check below throws.
                    List list = resultsState.items;
                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                    searchResultAdapter.items = list;
                    RecyclerView.Adapter searchResultAdapter2 = activity.searchListAdapter;
                    if (searchResultAdapter2 != null) {
                        // A full refresh is needed because the whole list was swapped with no
                        // diff.
                        searchResultAdapter2.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchListAdapter");
                        throw null;
                    }
                }
                // A SearchUiState of any other type reaches here with no view changed.
                return unit;
        }
    }
}
