/*
 * Filters the view model's allItems against a query and posts the outcome to its uiState as a
 * ResultsState or EmptyState. The coroutine carries the view model and query from construction
 * through create, and invoke runs the filter at once without suspending. Matching is a
 * case-insensitive substring test on each item's title, and kept items stay in the order of
 * allItems.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.config.SearchItem;

public final class FilterResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    /**
     * Matched as given; it is lowercased for each item inside the loop, and its emptiness also
     * decides between EmptyState and ResultsState.
     */
    public final String query;

    public FilterResultsCoroutine(SearchViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterResultsCoroutine(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.getClass();
        // Items not loaded yet (null) count as no matches: an empty list, or EmptyState if the
        // query is non-empty.
        Iterable allItems = searchViewModel.allItems;
        List result;
        if (allItems != null) {
            String query = this.query;
            // an empty query yields no results
            if (!(query.length() > 0)) {
                allItems = null;
            }
            if (allItems != null) {
                ArrayList filtered = new ArrayList<>();
                result = filtered;
                for (Object item : allItems) {
                    String title = ((SearchItem) item).title;
                    Locale locale = Locale.ROOT;
                    String lowerTitle = title.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerQuery = query.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // For example, query "Sea" matches title "Blue Seas" because "blue seas"
                    // contains "sea".
                    if (StringsKt.contains(lowerTitle, lowerQuery, false)) {
                        filtered.add(item);
                    }
                }
            } else {
                result = CollectionsKt.emptyList();
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        // Every path ends here: an empty query shows an empty result list, and a query that
        // matches nothing shows EmptyState.
        searchViewModel.uiState.postValue(result.isEmpty() && this.query.length() > 0 ? EmptyState.INSTANCE : new ResultsState(result));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies viewModel and query into a fresh instance; its body then runs
        // synchronously and invoke returns Unit.
        FilterResultsCoroutine coroutine = (FilterResultsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
