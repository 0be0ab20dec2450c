package com.galdevik.pomni.wallpaper.screen.background.ui.search;

import app.browser.support.GeneratedActivityBase;

public final class SearchActivity extends GeneratedActivityBase {
    public SearchActivity() {
        super(2);
    }
}
