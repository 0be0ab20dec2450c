package app.routing;

/**
 * What the main screen is asked to open: one subclass per page-type destination. MainViewModel
 * emits them on events; NavigationHandler tells them apart with instanceof.
 */
public abstract sealed class NavigationEvent
        permits CustomTabEvent, ExternalUrlEvent, FullscreenEvent, LiveWallpaperEvent, MusicEvent, PageEvent,
        WallpaperEvent, WebEvent {
}
