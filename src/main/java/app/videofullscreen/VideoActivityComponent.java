package app.videofullscreen;

import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenActivity;

/**
 * Hook that receives a VideoFullscreenActivity instance to populate.
 */
public interface VideoActivityComponent {
    /**
     * Implementations receive an existing activity and return nothing, so any injection happens by
     * changing that activity.
     */
    void injectVideoFullscreenActivity(VideoFullscreenActivity activity);
}
