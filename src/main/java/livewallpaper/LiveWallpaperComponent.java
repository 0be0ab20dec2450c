package livewallpaper;

import com.galdevik.pomni.wallpaper.screen.background.ui.live_wallpaper.LiveWallpaperFragment;

/**
 * Hook that receives a LiveWallpaperFragment instance to populate.
 */
public interface LiveWallpaperComponent {
    /**
     * Implementations set members on the given fragment. Nothing is returned.
     */
    void injectLiveWallpaperFragment(LiveWallpaperFragment fragment);
}
