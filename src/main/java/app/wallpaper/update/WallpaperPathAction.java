/*
 * Wallpaper action that holds a non-null path string, which WallpaperEventHandler parses as a URI
 * and opens for cropping.
 */
package app.wallpaper.update;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPathAction extends WallpaperAction {

    public final String path;

    public WallpaperPathAction(String path) {
        // A null path throws at construction, so the handler can use the path without a check.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }
}
