package com.galdevik.pomni.wallpaper.screen.background.ui.home;

import app.fragment.HiltFragmentBase;

public final class HomeFragment extends HiltFragmentBase {
    public HomeFragment() {
        // It adds nothing of its own beyond passing 0 to HiltFragmentBase.
        super(0);
    }
}
