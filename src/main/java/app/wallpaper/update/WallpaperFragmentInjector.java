/*
 * Declares a single method that takes a WallpaperFragment to inject.
 */
package app.wallpaper.update;

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;

public interface WallpaperFragmentInjector {
    void injectWallpaperFragment(WallpaperFragment wallpaperFragment);
}
