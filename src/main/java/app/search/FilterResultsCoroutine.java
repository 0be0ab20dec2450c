package app.search;

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.config.SearchItem;

/**
 * Filters allItems against query by title and publishes the outcome as a ResultsState.
 */
public final class FilterResultsCoroutine extends ec.i_2 implements ic.e_2 {
    public final SearchViewModel viewModel;
    public final String query;

    public FilterResultsCoroutine(SearchViewModel searchViewModel, String str, cc.d_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.query = str;
    }

    @Override
    public final cc.d_2 d(Object obj, cc.d_2 continuation) {
        return new FilterResultsCoroutine(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object k(Object obj) {
        com.bumptech.glide.e_2.s0(obj);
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
                    d7.l_2.p(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerCase2 = str.toLowerCase(locale);
                    d7.l_2.p(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (rc.i_2.X(lowerCase, lowerCase2)) {
                        filtered.add(item);
                    }
                }
            } else {
                result = ac.q_2.c;
            }
        } else {
            // When allItems is not yet loaded, the result is also an empty list.
            result = ac.q_2.c;
        }
        // Every path ends here, so an empty query shows an empty result list and never EmptyState.
        searchViewModel.uiState.i(new ResultsState(result));
        return zb.k_2.a;
    }

    @Override
    public final Object w(Object obj, Object obj2) {
        FilterResultsCoroutine coroutine = (FilterResultsCoroutine) d((sc.w_2) obj, (cc.d_2) obj2);
        zb.k_2 unit = zb.k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
