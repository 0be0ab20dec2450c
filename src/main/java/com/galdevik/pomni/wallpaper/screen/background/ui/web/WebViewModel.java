/*
 * Holds the web screen's state for WebFragment. Each LiveData comes from a liveData builder whose
 * block hands this model to TitleCollector, UrlCollector or WebViewBannerCollector. The
 * constructor also launches WebViewReviewCheck in viewModelScope, so it starts when the model is
 * created and is cancelled when the model is cleared.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.web;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import app.config.AdConfig;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import web.TitleCollectorKt;
import web.UrlCollectorKt;
import web.WebViewReviewCheckKt;
import web.WebViewEvent;
import web.WebViewBannerCollectorKt;


/**
 * Exposes title, url and banner states, plus a one-way event channel read through eventFlow.
 */
@HiltViewModel
public final class WebViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final AdConfig adConfig;
    public final LiveData<String> title;
    public final LiveData<String> url;
    public final LiveData<Object> bannerState;
    public final Channel<WebViewEvent> events;
    public final Flow<WebViewEvent> eventFlow;

    @Inject
    public WebViewModel(SavedStateHandle savedStateHandle, AdConfig adConfig) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        this.savedState = savedStateHandle;
        this.adConfig = adConfig;
        // A liveData block runs only while the LiveData has an active observer and is cancelled
        // after a timeout once none remain, so these collectors start when WebFragment observes
        // them.
        this.title = CoroutineLiveDataKt.liveData((scope, continuation) -> TitleCollectorKt.TitleCollector(scope, this, continuation));
        this.url = CoroutineLiveDataKt.liveData((scope, continuation) -> UrlCollectorKt.UrlCollector(scope, this, continuation));
        this.bannerState = CoroutineLiveDataKt.liveData((scope, continuation) -> WebViewBannerCollectorKt.WebViewBannerCollector(scope, this, continuation));
        // BUFFERED capacity with SUSPEND makes a sender wait once the buffer is full instead of
        // dropping events.
        Channel<WebViewEvent> channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.events = channel;
        // receiveAsFlow hands each event to only one collector, so two concurrent collectors would
        // split the events between them rather than each seeing all of them.
        this.eventFlow = FlowKt.receiveAsFlow(channel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WebViewReviewCheckKt.WebViewReviewCheck(this, continuation));
    }
}
