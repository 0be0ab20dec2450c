package com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.config.AdConfig;
import app.videofullscreen.InterstitialHiddenLambda;
import app.videofullscreen.InterstitialFailedLambda;
import app.videofullscreen.InterstitialGateLambda;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The video screen's interstitial gate: on creation it emits InterstitialDueState when an
 * interstitial is due, otherwise PlayVideoState; after the ad it emits PlayVideoState.
 */
@HiltViewModel
public final class VideoFullscreenViewModel extends ViewModel {
    public final AdConfig adConfig;
    /**
     * InterstitialDueState or PlayVideoState. The last one is replayed, so the gate's result
     * emitted at creation reaches the activity once it starts collecting.
     */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Inject
    public VideoFullscreenViewModel(AdConfig adConfig) {
        super();
        this.adConfig = adConfig;
        // viewModelScope runs on Dispatchers.Main.immediate, so the gate starts during
        // construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialGateLambda(this));
    }

    /** The interstitial was hidden: the video goes on. */
    public final void onInterstitialHidden() {
        // Launched in the view model's scope, so it is not tied to the activity's lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialHiddenLambda(this));
    }

    /** The interstitial failed to load or show: the video goes on. */
    public final void onInterstitialFailed() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialFailedLambda(this));
    }
}
