package com.galdevik.pomni.wallpaper.screen.background.ui.page;

import app.fragment.HiltFragmentBase;

public final class PageFragment extends HiltFragmentBase {
    public PageFragment() {
        super(3);
    }
}
