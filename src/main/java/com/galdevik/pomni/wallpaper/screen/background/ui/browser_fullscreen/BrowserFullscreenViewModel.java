/*
 * The constructor exposes the saved-state "url" entry as LiveData, opens a buffered channel that
 * the activity reads as a flow of TimerEvent, and rolls the interstitial gate once from the
 * "config" preferences. When the roll passes, a TimerSchedule with the network, interstitial unit,
 * keywords, delay and period is sent into the channel from the view model scope. receiveAsFlow
 * hands each event to one collector only.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.browser.support.TimerEvent;
import app.browser.support.TimerSchedule;
import app.config.AdConfig;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Random;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds the page url from the intent extras and, when the fullscreen interstitial gate passes,
 * sends one TimerSchedule that starts the periodic interstitial.
 */
@HiltViewModel
public final class BrowserFullscreenViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final AdConfig adConfig;
    public final LiveData<String> url;
    public final Channel<TimerEvent> events;
    public final Flow<TimerEvent> eventFlow;

    @Inject
    public BrowserFullscreenViewModel(SavedStateHandle savedStateHandle, AdConfig adConfig) {
        super();
        this.savedState = savedStateHandle;
        this.adConfig = adConfig;
        this.url = savedStateHandle.getLiveData("url");
        // BUFFERED with SUSPEND means send waits only when the buffer is full, so the schedule
        // sits queued until collection starts.
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.events);
        SharedPreferences prefs = adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The same percentage gate as the other interstitials, with the fullscreen browser's number.
        if (!adConfig.isSafeMode() && new Random().nextInt(100) < prefs.getInt("adInterstitialBrowserFullscreenRandomNum", -1)) {
            TimerSchedule schedule = new TimerSchedule(adConfig.getAdNetwork(), adConfig.getAdInterstitialUnitId(), adConfig.getAdKeywords(),
                    prefs.getLong("adInterstitialBrowserFullscreenDelay", 0L), prefs.getLong("adInterstitialBrowserFullscreenPeriod", 10000L));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.events.send(schedule, continuation));
        }
    }
}
