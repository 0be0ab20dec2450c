package com.galdevik.pomni.wallpaper.screen.background.ui.music;

import app.fragment.HiltFragmentBase;

public final class MusicFragment extends HiltFragmentBase {
    public MusicFragment() {
        super(2);
    }
}
