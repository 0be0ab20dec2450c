package com.galdevik.pomni.wallpaper.screen.background.ui.web;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;

import com.bumptech.glide.e_2;

import app.config.AdConfig;

import d7.l_2;

import ea.b_2;

import f8.a_2;

import kotlinx.coroutines.flow.d_2;

import uc.h_2;

import web.TitleCollector;
import web.UrlCollector;
import web.WebViewConnectionSync;
import web.WebViewStateCollector;

/**
 * Exposes title, loading and error states, plus a one-way event channel read through eventFlow.
 */
public final class WebViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final AdConfig configRepository;
    public final k_2 loadingState;
    public final k_2 titleState;
    public final k_2 errorState;
    public final h_2 events;
    public final d_2 eventFlow;

    public WebViewModel(SavedStateHandle savedStateHandle, AdConfig configRepository) {
        super();
        l_2.q(savedStateHandle, "savedStateHandle");
        l_2.q(configRepository, "configRepository");
        this.savedState = savedStateHandle;
        this.configRepository = configRepository;
        // Each state is built from a collector that receives this view model.
        this.loadingState = jc.h_2.M0(new TitleCollector(this, null));
        this.titleState = jc.h_2.M0(new UrlCollector(this, null));
        this.errorState = jc.h_2.M0(new WebViewStateCollector(this, null));
        h_2 channel = a_2.a(-2, null, 6);
        this.events = channel;
        // events is kept for sending, and eventFlow is the view of the same channel that the
        // fragment collects.
        this.eventFlow = b_2.p(channel);
        // Starts in the view model's scope at construction, so it runs for as long as the view
        // model exists.
        e_2.Y(u2.i_2.S(this), null, 0, new WebViewConnectionSync(this, null), 3);
    }
}
