package com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import javax.inject.Inject;

import app.config.AdConfig;
import app.config.ImageListRepository;
import app.wallpaper.DispatchingProvider;
import app.wallpaper.update.BannerStateEmitter;
import app.wallpaper.update.BottomAdState;
import app.wallpaper.update.FeedAdConfigLoader;
import app.wallpaper.update.InterstitialEmitter;
import app.wallpaper.update.TitleEmitter;
import app.wallpaper.update.WallpaperAction;
import app.wallpaper.update.WallpaperFeedState;
import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * State of the wallpaper grid: the feed loaded from the "url" argument, the title and bottom
 * banner, and the events (crop, interstitial, review, extra ads) that WallpaperFragment handles.
 */
@HiltViewModel
public final class WallpaperViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final AdConfig adConfig;
    public final ImageListRepository imageRepository;
    // The "url" navigation argument, read on first use.
    public final Lazy listUrl;
    // Seconds to wait after an interstitial click before the next interstitial; set from "extra".
    public long interstitialDelay;
    // The image tapped last, opened in the crop screen once the interstitial gate lets it through.
    public String pendingPath = "";
    /**
     * Holds no value until the feed is loaded.
     */
    public final MutableLiveData<WallpaperFeedState> uiState = new MutableLiveData<>();
    /**
     * It has no replay and no buffer. An emit suspends until every collector has the event, and is
     * dropped when nobody collects.
     */
    public final MutableSharedFlow<WallpaperAction> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final LiveData<String> title;
    public final LiveData<BottomAdState> bannerState;

    @Inject
    public WallpaperViewModel(SavedStateHandle savedState, AdConfig adConfig, ImageListRepository imageRepository) {
        this.savedState = savedState;
        this.adConfig = adConfig;
        this.imageRepository = imageRepository;
        this.listUrl = LazyKt.lazy(new DispatchingProvider(this, 8));
        // The liveData blocks start when the LiveData is first observed.
        this.title = CoroutineLiveDataKt.liveData((scope, continuation) -> new TitleEmitter(this).invoke(scope, continuation));
        this.bannerState = CoroutineLiveDataKt.liveData((scope, continuation) -> new BannerStateEmitter(this).invoke(scope, continuation));
        // Started last, when every field it reads is set: loads the feed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FeedAdConfigLoader(this).invoke(continuation));
    }

    // Asks for an interstitial to be loaded when the ad settings and the after-click delay allow.
    public final void requestInterstitial() {
        // Every call launches its own request, and earlier requests are not cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InterstitialEmitter(this).invoke(continuation));
    }
}
