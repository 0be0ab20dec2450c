package app.wallpaper.update;

/**
 * Base of the events the wallpaper screen's view model sends to its fragment: AdFragmentRequest,
 * AdLoadRequest, WallpaperCommand and WallpaperPathAction.
 */
public abstract class WallpaperAction {
}
