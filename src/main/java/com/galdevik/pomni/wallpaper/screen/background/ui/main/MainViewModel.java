package com.galdevik.pomni.wallpaper.screen.background.ui.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.config.AdConfig;
import app.routing.DrawerData;
import app.routing.DrawerMenuLoaderKt;
import app.routing.NavigationEvent;
import app.routing.RouteDispatcherKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The main screen's state: the navigation events MainActivity collects, the drawer settings, and
 * the home page from the stored config.
 */
@HiltViewModel
public final class MainViewModel extends ViewModel {
    public final AdConfig adConfig;
    /** No replay: an event is delivered only to a collector present when it is emitted. */
    public final MutableSharedFlow<NavigationEvent> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final LiveData<DrawerData> drawerData;

    @Inject
    public MainViewModel(AdConfig adConfig) {
        this.adConfig = adConfig;
        // Built before the home page launch, so both exist by the time the activity observes.
        this.drawerData = DrawerMenuLoaderKt.loadDrawerMenu(this);
        // Posted to the main thread rather than run at once, so the home page event is emitted
        // after the activity that created this view model has started collecting events.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Missing keys give empty strings, and "{}" as the extra JSON.
            SharedPreferences config = adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE);
            // The home page replaces homeFragment (popToHome), so back from it leaves the app.
            handleNavigation(true, config.getString("homePageType", ""), config.getString("homePageTitle", ""),
                    config.getString("homePageUrl", ""), config.getString("homePageExtra", "{}"));
            return Unit.INSTANCE;
        });
    }

    /** Emits the event for pageType; see RouteDispatcher. */
    public final void handleNavigation(boolean isBottomBar, String pageType, String title, String url, String extra) {
        // Argument order differs here: isBottomBar moves after pageType.
        RouteDispatcherKt.dispatchRoute(this, pageType, isBottomBar, title, url, extra);
    }
}
