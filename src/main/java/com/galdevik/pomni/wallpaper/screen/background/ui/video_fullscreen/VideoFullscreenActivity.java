package com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen;

import app.browser.support.GeneratedActivityBase;

public final class VideoFullscreenActivity extends GeneratedActivityBase {
    public VideoFullscreenActivity() {
        super(4);
    }
}
