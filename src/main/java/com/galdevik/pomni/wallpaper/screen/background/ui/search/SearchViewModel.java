package com.galdevik.pomni.wallpaper.screen.background.ui.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.config.AdConfig;
import app.config.SearchDataSync;
import app.config.SearchItem;
import app.search.EmitLoadInterstitialKt;
import app.search.LoadSuggestionsKt;
import app.search.SearchEvent;
import app.search.SearchUiState;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Search state: on creation it loads the stored search data (allItems) and, when the interstitial
 * roll passes, asks SearchActivity to load the interstitial shown on selection. uiState is
 * rendered by SearchStateHandler, events are handled by SearchEffectHandler.
 */
@HiltViewModel
public final class SearchViewModel extends ViewModel {
    public final SearchDataSync suggestionsRepository;
    public final AdConfig adConfig;
    /**
     * Holds no value until the first state is posted.
     */
    public final MutableLiveData<SearchUiState> uiState = new MutableLiveData<>();
    /**
     * This is a rendezvous channel: send suspends until SearchActivity receives the event, so
     * nothing is sent before the activity collects.
     */
    public final Channel<SearchEvent> events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    // Null until loaded, and when loading failed.
    public List<SearchItem> allItems;
    // The chosen result, returned once the interstitial is done.
    public SearchItem selectedItem;

    @Inject
    public SearchViewModel(SearchDataSync suggestionsRepository, AdConfig adConfig) {
        super();
        this.suggestionsRepository = suggestionsRepository;
        this.adConfig = adConfig;
        // viewModelScope runs on Dispatchers.Main.immediate. Each launch therefore starts at once
        // in the constructor, runs until its first suspension, and runs in this order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadSuggestionsKt.loadSuggestions(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> EmitLoadInterstitialKt.emitLoadInterstitial(this, continuation));
    }
}
