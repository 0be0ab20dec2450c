package app.wallpaper.update;

/**
 * The two commands are matched by identity, so other instances never equal REFRESH or CHECK_SETUP.
 */
public final class ReloadCommand extends WallpaperAction {
    public static final ReloadCommand REFRESH = new ReloadCommand();
    public static final ReloadCommand CHECK_SETUP = new ReloadCommand();
}
