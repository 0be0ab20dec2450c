package com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;

import app.browser.support.GeneratedActivityBase;
import app.videofullscreen.InterstitialDueState;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;

import kotlin.Unit;

/**
 * Plays the "url" extra (a page Video widget's "src") full screen and looping. When the view
 * model's gate asks for an interstitial, the video pauses while the ad shows and goes on after it.
 */
public final class VideoFullscreenActivity extends GeneratedActivityBase {
    public VideoView video;
    public VideoFullscreenViewModel viewModel;
    // The interstitial of this screen; cleared once it is hidden or failed.
    public InterstitialAdManager adManager;

    public VideoFullscreenActivity() {
        super(4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_fullscreen);
        video = findViewById(R.id.video);
        // Looping can only be set on the MediaPlayer, which exists once preparation is done.
        video.setOnPreparedListener(player -> player.setLooping(true));
        // A video that cannot play leaves the black screen.
        video.setOnErrorListener((player, what, extra) -> true);
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // VideoView postpones this start until the video is prepared.
        video.start();
        viewModel = new ViewModelProvider(this).get(VideoFullscreenViewModel.class);
        new LifecycleFlowCollector(this, viewModel.events, (state, continuation) -> {
            if (state instanceof InterstitialDueState) {
                InterstitialDueState settings = (InterstitialDueState) state;
                // Kept in adManager so the ad manager stays referenced while it loads and shows.
                InterstitialAdManager manager = new InterstitialAdManager(this, settings.getAdNetwork(), settings.getUnitId(), settings.getKeywords());
                adManager = manager;
                manager.onLoaded = () -> {
                    // The video is paused before the ad shows, so it does not play behind it.
                    video.pause();
                    manager.show();
                    return Unit.INSTANCE;
                };
                manager.onHidden = () -> {
                    adManager = null;
                    viewModel.onInterstitialHidden();
                    return Unit.INSTANCE;
                };
                // A failed load and a failed show are handled by one callback. Either way the
                // video goes on.
                manager.onLoadFailed = manager.onShowFailed = () -> {
                    adManager = null;
                    viewModel.onInterstitialFailed();
                    return Unit.INSTANCE;
                };
                // Loading starts only after every callback is set, so no result is missed.
                manager.load();
            } else {
                // PlayVideoState: the video plays (again).
                video.start();
            }
            return Unit.INSTANCE;
        });
    }
}
