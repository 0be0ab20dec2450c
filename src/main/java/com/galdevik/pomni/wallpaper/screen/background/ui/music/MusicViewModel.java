package com.galdevik.pomni.wallpaper.screen.background.ui.music;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import javax.inject.Inject;

import app.config.AdConfig;
import app.config.MusicItem;
import app.music.coroutines.AdLoadParams;
import app.music.coroutines.MusicEvent;
import app.music.coroutines.BannerParamsLoader;
import app.music.coroutines.ExtraAdsRequester;
import app.music.coroutines.PlaylistLoader;
import app.music.coroutines.TitleLoader;
import app.music.coroutines.InterstitialRequester;
import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import lookup.MusicRepository;

/**
 * State of the music screen: the playlist loaded from the "url" argument, the title and bottom
 * banner, the track waiting behind the interstitial gate, and the events MusicFragment handles.
 */
@HiltViewModel
public final class MusicViewModel extends ViewModel {
    /**
     * Holds the "url" navigation argument that the loaders read.
     */
    public final SavedStateHandle savedStateHandle;
    public final AdConfig adConfig;
    public final MusicRepository musicRepository;
    // The track tapped last; it plays once the interstitial gate lets it through.
    public MusicItem currentTrack;
    /**
     * It has no replay and no buffer. An emit suspends until every collector has taken the event.
     * With no collector, the event is dropped.
     */
    public final MutableSharedFlow<MusicEvent> playbackActions = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final LiveData<String> title;
    public final LiveData<List<MusicItem>> playlist;
    public final LiveData<AdLoadParams> bannerState;

    @Inject
    public MusicViewModel(SavedStateHandle savedStateHandle, AdConfig adConfig, MusicRepository musicRepository) {
        this.savedStateHandle = savedStateHandle;
        this.adConfig = adConfig;
        this.musicRepository = musicRepository;
        // The liveData blocks start when the LiveData is first observed, not here in the
        // constructor.
        this.title = CoroutineLiveDataKt.liveData((scope, continuation) -> new TitleLoader(this).execute(scope, continuation));
        this.playlist = CoroutineLiveDataKt.liveData((scope, continuation) -> new PlaylistLoader(this).execute(scope, continuation));
        this.bannerState = CoroutineLiveDataKt.liveData((scope, continuation) -> new BannerParamsLoader(this).execute(scope, continuation));
        // Posted to the main thread rather than run at once, so the fragment that creates this
        // view model is already collecting the events when the extra-ads request is emitted.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ExtraAdsRequester(this).execute(continuation));
    }

    // Asks for the next interstitial to be loaded when the ad settings allow one.
    public final void requestInterstitial() {
        // Each call starts its own request in the view model's scope, so every onResume without a
        // held interstitial asks again. The requests are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InterstitialRequester(this).execute(continuation));
    }
}
