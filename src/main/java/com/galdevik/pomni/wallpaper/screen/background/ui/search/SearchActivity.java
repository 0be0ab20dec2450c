package com.galdevik.pomni.wallpaper.screen.background.ui.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.widget.TextViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browser.support.GeneratedActivityBase;
import app.search.FilterResultsCoroutine;
import app.search.EmptySearchCoroutine;
import app.search.SearchEffectHandler;
import app.search.SearchResultAdapter;
import app.search.SearchStateHandler;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;

import databinding.SearchScreenBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Search screen: filters the search data by the typed query and returns the chosen item (extras
 * title, type, url, extra) as its RESULT_OK result, after the search interstitial when one loaded.
 */
public final class SearchActivity extends GeneratedActivityBase {
    public SearchScreenBinding binding;
    public SearchResultAdapter searchListAdapter;
    // The interstitial loaded for this screen; cleared once it is shown or failed.
    public InterstitialAdManager adManager;
    /**
     * Created on the first getViewModel call and kept for the activity's life.
     */
    private SearchViewModel viewModel;

    public SearchActivity() {
        super(2);
    }

    public final SearchViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        // The views only exist after setContentView, so this line has to follow it.
        binding = new SearchScreenBinding(findViewById(R.id.searchRoot), findViewById(R.id.searchInput),
                findViewById(R.id.resultsList), findViewById(R.id.emptyView), findViewById(R.id.messageText));
        searchListAdapter = new SearchResultAdapter(new SearchStateHandler(this, 0));
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultsList.setAdapter(searchListAdapter);
        SearchStateHandler render = new SearchStateHandler(this, 1);
        // Observed with the activity as owner, so rendering stops while the activity is stopped.
        getViewModel().uiState.observe(this, render::invoke);
        // The events channel has capacity 0, so each send in the view model waits until this
        // collector takes the event.
        new LifecycleFlowCollector(this, FlowKt.onEach(FlowKt.receiveAsFlow(getViewModel().events), new SearchEffectHandler(this, null)),
                new EmptySearchCoroutine(null));
        // Every change of the query filters the loaded items again.
        TextViewKt.doAfterTextChanged(binding.searchInput, text -> {
            // Each text change launches its own filtering in the view model's scope, and earlier
            // filterings are not cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FilterResultsCoroutine(getViewModel(), String.valueOf(text), null));
            return Unit.INSTANCE;
        });
    }
}
