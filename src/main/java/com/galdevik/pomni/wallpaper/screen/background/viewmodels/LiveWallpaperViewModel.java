package com.galdevik.pomni.wallpaper.screen.background.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.e_2;

import app.config.AdConfig;
import app.config.ImageListParser;

import d7.l_2;

import kotlinx.coroutines.flow.n0_2;
import kotlinx.coroutines.flow.y_2;

import u2.i_2;

import app.wallpaper.DispatchingProvider;

import wallpaperstate.LiveWallpaperInitTask;
import wallpaperstate.WallpaperListState;

import zb.h_2;

/**
 * Each mutable state field is paired with a second field wrapping the same holder, for example
 * itemsState with items.
 */
public final class LiveWallpaperViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final AdConfig configRepository;
    public final ImageListParser liveWallpaperRepository;
    public final h_2 scope;
    public String thumbKind;
    public String liveKind;
    public final n0_2 itemsState;
    public final y_2 items;
    public final n0_2 loadingState;
    public final y_2 loading;
    public final n0_2 errorState;
    public final y_2 error;
    public final n0_2 queryState;
    public final y_2 query;
    public final n0_2 selectedState;
    public final y_2 selected;
    public final n0_2 enabledState;
    public final y_2 enabled;
    public final n0_2 modeState;
    public final y_2 mode;
    public final n0_2 sizeState;
    public final y_2 size;

    public LiveWallpaperViewModel(SavedStateHandle savedStateHandle, AdConfig configRepository, ImageListParser liveWallpaperRepository) {
        super();
        l_2.q(savedStateHandle, "savedStateHandle");
        l_2.q(configRepository, "configRepository");
        l_2.q(liveWallpaperRepository, "liveWallpaperRepository");
        this.savedState = savedStateHandle;
        this.configRepository = configRepository;
        this.liveWallpaperRepository = liveWallpaperRepository;
        this.scope = new h_2(new DispatchingProvider(this, 9));
        // thumbKind and liveKind are mutable and start as "thumb" and "live".
        this.thumbKind = "thumb";
        this.liveKind = "live";
        n0_2 mutableItems = i_2.a(WallpaperListState.INITIAL);
        this.itemsState = mutableItems;
        this.items = new y_2(mutableItems);
        n0_2 mutableLoading = i_2.a(Boolean.FALSE);
        this.loadingState = mutableLoading;
        this.loading = new y_2(mutableLoading);
        n0_2 mutableError = i_2.a(Boolean.FALSE);
        this.errorState = mutableError;
        this.error = new y_2(mutableError);
        n0_2 mutableQuery = i_2.a("");
        this.queryState = mutableQuery;
        this.query = new y_2(mutableQuery);
        // selected, mode and size are seeded from configRepository once, at construction.
        n0_2 mutableSelected = i_2.a(configRepository.getAdNetwork());
        this.selectedState = mutableSelected;
        this.selected = new y_2(mutableSelected);
        n0_2 mutableEnabled = i_2.a(Boolean.FALSE);
        this.enabledState = mutableEnabled;
        this.enabled = new y_2(mutableEnabled);
        n0_2 mutableMode = i_2.a(configRepository.getInterstitialUnitId());
        this.modeState = mutableMode;
        this.mode = new y_2(mutableMode);
        n0_2 mutableSize = i_2.a(configRepository.getAdKeywords());
        this.sizeState = mutableSize;
        this.size = new y_2(mutableSize);
        // This is launched last, so every state field is already assigned when the task can first
        // read this.
        e_2.Y(i_2.S(this), null, 0, new LiveWallpaperInitTask(this, null), 3);
    }
}
