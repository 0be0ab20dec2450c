package com.galdevik.pomni.wallpaper.screen.background.ui.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.config.AdConfig;
import app.splash.SplashEvent;
import app.splash.SplashInstallSourceCheckKt;
import app.splash.SplashStartKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Drives the splash: every step emits a SplashEvent on eventFlow, which SplashActivity handles
 * with SplashFlowCoroutine. The first step (Start) requests the update info.
 */
@HiltViewModel
public final class SplashViewModel extends ViewModel {
    public final AdConfig adConfig;
    /**
     * It has no replay and no buffer, and an emit suspends until every collector has received it.
     */
    public final MutableSharedFlow<SplashEvent> eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Inject
    public SplashViewModel(AdConfig adConfig) {
        super();
        this.adConfig = adConfig;
        // Posted on the main dispatcher, so Start is emitted once the activity has started and is
        // collecting eventFlow (a shared flow drops what nobody collects).
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashStartKt.SplashStart(this, continuation));
    }

    /**
     * Downloads and stores the remote config, then emits the allowed installers.
     */
    public final void continueWithoutUpdate() {
        // Each call launches the step again, so every non-OK update result for request code 1
        // starts a config download.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashInstallSourceCheckKt.SplashInstallSourceCheck(this, continuation));
    }
}
