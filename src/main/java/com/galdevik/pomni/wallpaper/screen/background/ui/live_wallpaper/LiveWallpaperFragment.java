package com.galdevik.pomni.wallpaper.screen.background.ui.live_wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel;

import app.fragment.HiltFragmentBase;
import app.wallpaper.LiveWallpaperScreenKt;

/**
 * The live wallpaper list; its view is a ComposeView showing LiveWallpaperScreen.
 */
public final class LiveWallpaperFragment extends HiltFragmentBase {
    public LiveWallpaperFragment() {
        super(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built on the activity, so the screen can hand it to the interstitial.
        ComposeView view = new ComposeView(requireActivity(), null, 0);
        // A provider on this fragment returns the same view model for as long as the fragment's
        // scope lives.
        LiveWallpaperScreenKt.setLiveWallpaperContent(view, new ViewModelProvider(this).get(LiveWallpaperViewModel.class));
        // The inflater and container are unused; the compose view is the whole layout.
        return view;
    }
}
