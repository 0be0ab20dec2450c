package app.wallpaper.update;

/**
 * The two commands are matched by identity, so other instances never equal OPEN_WALLPAPER or REQUEST_REVIEW.
 */
public final class WallpaperCommand extends WallpaperAction {
    /**
     * Equality is identity, so compare with == against these two fields.
     */
    public static final WallpaperCommand OPEN_WALLPAPER = new WallpaperCommand();
    public static final WallpaperCommand REQUEST_REVIEW = new WallpaperCommand();
}
