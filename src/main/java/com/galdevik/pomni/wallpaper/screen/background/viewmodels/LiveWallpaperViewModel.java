/*
 * Holds the state of the live-wallpaper list screen for its UI. Each piece of state is a
 * MutableStateFlow paired with a read-only StateFlow from asStateFlow, so readers watch the
 * read-only view and writes go through the matching State field. Items start at
 * WallpaperListState.INITIAL, flags start false, query starts empty, and the ad fields are seeded
 * from adConfig. The constructor launches LiveWallpaperInitTask with this model as its last step,
 * and listUrl is resolved lazily through DispatchingProvider.
 */
package com.galdevik.pomni.wallpaper.screen.background.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import app.config.AdConfig;
import app.config.ImageListParser;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.wallpaper.DispatchingProvider;

import wallpaperstate.LiveWallpaperInitTask;
import wallpaperstate.WallpaperListState;


@HiltViewModel
public final class LiveWallpaperViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final AdConfig adConfig;
    public final ImageListParser liveWallpaperRepository;
    /**
     * Raw Lazy that DispatchingProvider fills on the first getValue() and then caches; the
     * constructor never reads it.
     */
    public final Lazy listUrl;
    /**
     * Not final, so code holding the model can replace these kind labels after construction; they
     * start as "thumb" and "live".
     */
    public String thumbKind;
    public String liveKind;
    /**
     * A StateFlow keeps one current value and skips an update equal to it, so setting the same
     * WallpaperListState twice notifies collectors once.
     */
    public final MutableStateFlow<WallpaperListState> itemsState;
    public final StateFlow<WallpaperListState> items;
    public final MutableStateFlow<Boolean> loadingState;
    public final StateFlow<Boolean> loading;
    public final MutableStateFlow<Boolean> errorState;
    public final StateFlow<Boolean> error;
    public final MutableStateFlow<String> queryState;
    public final StateFlow<String> query;
    public final MutableStateFlow<String> adNetworkState;
    public final StateFlow<String> adNetwork;
    public final MutableStateFlow<Boolean> enabledState;
    public final StateFlow<Boolean> enabled;
    public final MutableStateFlow<String> unitIdState;
    public final StateFlow<String> unitId;
    public final MutableStateFlow<List<String>> keywordsState;
    public final StateFlow<List<String>> keywords;

    @Inject
    public LiveWallpaperViewModel(SavedStateHandle savedStateHandle, AdConfig adConfig, ImageListParser liveWallpaperRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        Intrinsics.checkNotNullParameter(liveWallpaperRepository, "liveWallpaperRepository");
        this.savedState = savedStateHandle;
        this.adConfig = adConfig;
        this.liveWallpaperRepository = liveWallpaperRepository;
        this.listUrl = LazyKt.lazy(new DispatchingProvider(this, 9));
        this.thumbKind = "thumb";
        this.liveKind = "live";
        // Until something writes itemsState, a collector of items receives INITIAL straight away
        // as its first value.
        MutableStateFlow<WallpaperListState> mutableItems = StateFlowKt.MutableStateFlow(WallpaperListState.INITIAL);
        this.itemsState = mutableItems;
        this.items = FlowKt.asStateFlow(mutableItems);
        MutableStateFlow<Boolean> mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = mutableLoading;
        this.loading = FlowKt.asStateFlow(mutableLoading);
        MutableStateFlow<Boolean> mutableError = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorState = mutableError;
        this.error = FlowKt.asStateFlow(mutableError);
        MutableStateFlow<String> mutableQuery = StateFlowKt.MutableStateFlow("");
        this.queryState = mutableQuery;
        this.query = FlowKt.asStateFlow(mutableQuery);
        // adNetwork, unitId and keywords are seeded from adConfig once, at construction.
        MutableStateFlow<String> mutableAdNetwork = StateFlowKt.MutableStateFlow(adConfig.getAdNetwork());
        this.adNetworkState = mutableAdNetwork;
        this.adNetwork = FlowKt.asStateFlow(mutableAdNetwork);
        // enabled starts false instead of coming from adConfig, so it stays false until code
        // writes enabledState.
        MutableStateFlow<Boolean> mutableEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.enabledState = mutableEnabled;
        this.enabled = FlowKt.asStateFlow(mutableEnabled);
        MutableStateFlow<String> mutableUnitId = StateFlowKt.MutableStateFlow(adConfig.getAdInterstitialUnitId());
        this.unitIdState = mutableUnitId;
        this.unitId = FlowKt.asStateFlow(mutableUnitId);
        MutableStateFlow<List<String>> mutableKeywords = StateFlowKt.MutableStateFlow(adConfig.getAdKeywords());
        this.keywordsState = mutableKeywords;
        this.keywords = FlowKt.asStateFlow(mutableKeywords);
        // Launched last so the task, which receives this model, finds every flow already built.
        // viewModelScope runs on Dispatchers.Main.immediate, so on the main thread the task can
        // begin inside this call, and an earlier launch could see null fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LiveWallpaperInitTask(this).invoke(continuation));
    }
}
