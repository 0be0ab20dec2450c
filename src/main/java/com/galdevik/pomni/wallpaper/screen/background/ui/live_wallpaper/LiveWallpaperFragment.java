package com.galdevik.pomni.wallpaper.screen.background.ui.live_wallpaper;

import app.fragment.HiltFragmentBase;

public final class LiveWallpaperFragment extends HiltFragmentBase {
    public LiveWallpaperFragment() {
        super(1);
    }
}
