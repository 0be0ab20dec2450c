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

/**
 * Filters allItems against query by title and publishes the outcome as a ResultsState.
 */
public final class FilterResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final String query;

    public FilterResultsCoroutine(SearchViewModel searchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.query = str;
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
        Iterable iterable = searchViewModel.allItems;
        List result;
        if (iterable != null) {
            String str = this.query;
            // an empty query yields no results
            if (!(str.length() > 0)) {
                iterable = null;
            }
            if (iterable != null) {
                // Matches keep the order of allItems.
                ArrayList filtered = new ArrayList<>();
                result = filtered;
                for (Object item : iterable) {
                    String title = ((SearchItem) item).title;
                    // Locale.ROOT keeps lowercasing independent of the device locale, so case is
                    // ignored the same way everywhere.
                    Locale locale = Locale.ROOT;
                    String lowerCase = title.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                        filtered.add(item);
                    }
                }
            } else {
                result = CollectionsKt.emptyList();
            }
        } else {
            // When allItems is not yet loaded, the result is also an empty list.
            result = CollectionsKt.emptyList();
        }
        // Every path ends here: an empty query shows an empty result list, and a query that
        // matches nothing shows EmptyState.
        searchViewModel.uiState.postValue(result.isEmpty() && this.query.length() > 0 ? EmptyState.INSTANCE : new ResultsState(result));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterResultsCoroutine coroutine = (FilterResultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
