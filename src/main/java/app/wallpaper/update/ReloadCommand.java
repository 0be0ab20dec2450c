package app.wallpaper.update;

/**
 * The two commands are matched by identity, so other instances never equal OPEN_WALLPAPER or REQUEST_REVIEW.
 */
public final class ReloadCommand extends WallpaperAction {
    public static final ReloadCommand OPEN_WALLPAPER = new ReloadCommand();
    public static final ReloadCommand REQUEST_REVIEW = new ReloadCommand();
}
