package com.galdevik.pomni.wallpaper.screen.background.ui.page;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.config.AdConfig;
import app.config.PageConfigLoader;
import app.config.PageItem;
import app.widget.BottomAdState;
import app.widget.InterstitialClickEmitter;
import app.widget.InterstitialDelayLoader;
import app.widget.PageEvent;
import app.widget.ReadyStateEmitter;
import app.widget.TitleCollector;
import app.widget.UrlLoader;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;

/**
 * State of a page screen: the page loaded from the "url" argument, its title and bottom banner,
 * the tapped widget, and the events (status, errors, ads, actions, share) PageFragment handles.
 */
@HiltViewModel
public final class PageViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final AdConfig adConfig;
    public final PageConfigLoader repository;
    // Seconds to wait after an interstitial click before the next interstitial; set from "extra".
    public long interstitialDelay;
    // The action JSON of the widget tapped last, performed once the interstitial gate lets it through.
    public JSONObject pendingAction;
    /**
     * Holds no value until the first load sets one, and observers are not called before that.
     */
    public final MutableLiveData<PageItem> page = new MutableLiveData<>();
    public final LiveData<String> title;
    public final LiveData<BottomAdState> bannerState;
    /**
     * The buffer has the default capacity of 64, and send suspends once it is full. Events sent
     * while the fragment is not collecting wait in the buffer. Each event reaches only one
     * collector.
     */
    public final Channel<PageEvent> events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    // The same channel as events, read by the fragment.
    public final Flow<PageEvent> eventFlow = FlowKt.receiveAsFlow(events);

    @Inject
    public PageViewModel(SavedStateHandle savedStateHandle, AdConfig adConfig, PageConfigLoader repository) {
        this.savedStateHandle = savedStateHandle;
        this.adConfig = adConfig;
        this.repository = repository;
        this.title = CoroutineLiveDataKt.liveData((scope, continuation) -> TitleCollector.INSTANCE.collect(scope, this, continuation));
        this.bannerState = CoroutineLiveDataKt.liveData((scope, continuation) -> ReadyStateEmitter.INSTANCE.emit(scope, this, continuation));
        // Called after title and bannerState are set, and before the interstitial steps are
        // launched.
        load();
        // The delay is read before the interstitial request that checks it; both run in order on
        // the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InterstitialDelayLoader.INSTANCE.load(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InterstitialClickEmitter.INSTANCE.emit(this, continuation));
    }

    // Loads (or, from swipe-to-refresh, reloads) the page.
    public final void load() {
        // Every call launches a separate load in the view model's scope, and an earlier load is
        // not cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UrlLoader.INSTANCE.load(this, continuation));
    }
}
