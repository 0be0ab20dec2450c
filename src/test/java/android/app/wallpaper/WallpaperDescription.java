package android.app.wallpaper;

/**
 * Host stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 framework class in
 * its method signatures, and the SDK 35 framework jar lacks it, so WallpaperManager cannot load
 * without it. Nothing constructs it.
 */
public final class WallpaperDescription {
}
