package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel;

import databinding.SearchScreenBinding;
import app.config.SearchItem;

import java.util.List;

/**
 * Two handlers in one. classId 0 receives a clicked SearchItem, and any other id renders a
 * SearchUiState onto the activity's views.
 */
public final class SearchStateHandler extends jc.i_2 implements ic.c_2 {
    public final int classId;
    public final SearchActivity activity;

    public SearchStateHandler(SearchActivity searchActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        SearchActivity activity = this.activity;
        zb.k_2 unit = zb.k_2.a;
        switch (i) {
            case 0:
                // An argument that is not a SearchItem fails this cast.
                SearchItem searchItem = (SearchItem) obj;
                d7.l_2.q(searchItem, "it");
                int i2 = SearchActivity.stable;
                SearchViewModel viewModel = activity.getViewModel();
                // The selection is forwarded to the view model rather than handled here.
                com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new SelectItemCoroutine(viewModel, searchItem, null), 3);
                return unit;
            default:
                SearchUiState searchUiState = (SearchUiState) obj;
                // Each state makes exactly one of emptyView, resultsList and messageText visible.
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their layout
                // space.
                boolean z = searchUiState instanceof ErrorState;
                if (z) {
                    // binding must be set before the first state arrives. A null binding ends the
                    // branch in a throw.
                    SearchScreenBinding searchScreenBinding = activity.binding;
                    if (searchScreenBinding == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding.emptyView.setVisibility(4);
                    SearchScreenBinding searchScreenBinding2 = activity.binding;
                    if (searchScreenBinding2 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding2.resultsList.setVisibility(4);
                    SearchScreenBinding searchScreenBinding3 = activity.binding;
                    if (searchScreenBinding3 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding3.messageText.setVisibility(0);
                    SearchScreenBinding searchScreenBinding4 = activity.binding;
                    if (searchScreenBinding4 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    // The error text replaces whatever the message view held before.
                    String string = activity.getString(R.string.khrxooxcqhvlzudghq);
                    searchScreenBinding4.messageText.setText(string);
                } else if (d7.l_2.f(searchUiState, EmptyState.INSTANCE)) {
                    SearchScreenBinding searchScreenBinding5 = activity.binding;
                    if (searchScreenBinding5 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding5.emptyView.setVisibility(0);
                    SearchScreenBinding searchScreenBinding6 = activity.binding;
                    if (searchScreenBinding6 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding6.resultsList.setVisibility(4);
                    SearchScreenBinding searchScreenBinding7 = activity.binding;
                    if (searchScreenBinding7 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding7.messageText.setVisibility(4);
                } else if (searchUiState instanceof ResultsState) {
                    ResultsState resultsState = (ResultsState) searchUiState;
                    SearchScreenBinding searchScreenBinding8 = activity.binding;
                    if (searchScreenBinding8 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding8.emptyView.setVisibility(4);
                    SearchScreenBinding searchScreenBinding9 = activity.binding;
                    if (searchScreenBinding9 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding9.resultsList.setVisibility(0);
                    SearchScreenBinding searchScreenBinding10 = activity.binding;
                    if (searchScreenBinding10 == null) {
                        d7.l_2.Y("binding");
                        throw null;
                    }
                    searchScreenBinding10.messageText.setVisibility(4);
                    SearchResultAdapter searchResultAdapter = activity.searchListAdapter;
                    if (searchResultAdapter == null) {
                        d7.l_2.Y("searchListAdapter");
                        throw null;
                    }
                    List list = resultsState.items;
                    d7.l_2.q(list, "<set-?>");
                    // The state's list becomes the adapter's list directly. A full refresh follows
                    // because no per-item change is reported.
                    searchResultAdapter.items = list;
                    RecyclerView.Adapter searchResultAdapter2 = activity.searchListAdapter;
                    if (searchResultAdapter2 != null) {
                        searchResultAdapter2.notifyDataSetChanged();
                    } else {
                        d7.l_2.Y("searchListAdapter");
                        throw null;
                    }
                }
                // Any other state type changes nothing.
                return unit;
        }
    }
}
