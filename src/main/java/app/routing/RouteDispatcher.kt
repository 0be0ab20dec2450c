/*
 * Turns a page type and its route data into a navigation event sent through the view model's
 * events. The send runs in viewModelScope, so callers don't need to suspend.
 */
package app.routing

import androidx.lifecycle.viewModelScope
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainViewModel
import kotlinx.coroutines.launch

/**
 * pageType chooses the event class, and the other arguments pass through unchecked. web, page,
 * music, wallpaper and live_wallpaper all receive title, url, extra and the bottom-bar flag in
 * that order.
 */
fun MainViewModel.dispatchRoute(
    pageType: String,
    isBottomBar: Boolean,
    pageTitle: String,
    pageUrl: String,
    pageExtra: String,
) {
    // Emitting inside a launched coroutine lets this non-suspending function return before the
    // event is sent.
    viewModelScope.launch {
        // Matching is exact and case-sensitive; any other pageType, including empty, emits
        // nothing. browser and customTabChrome carry only pageUrl, and fullscreen drops pageExtra
        // and isBottomBar.
        when (pageType) {
            "web" -> events.emit(WebEvent(pageTitle, pageUrl, pageExtra, isBottomBar))
            "page" -> events.emit(PageEvent(pageTitle, pageUrl, pageExtra, isBottomBar))
            "music" -> events.emit(
                MusicEvent(
                    pageTitle,
                    pageUrl,
                    pageExtra,
                    isBottomBar
                )
            )

            "browser" -> events.emit(ExternalUrlEvent(pageUrl))
            "customTabChrome" -> events.emit(CustomTabEvent(pageUrl))
            "fullscreen" -> events.emit(FullscreenEvent(pageTitle, pageUrl))
            "wallpaper" -> events.emit(
                WallpaperEvent(
                    pageTitle,
                    pageUrl,
                    pageExtra,
                    isBottomBar
                )
            )

            "live_wallpaper" -> events.emit(
                LiveWallpaperEvent(
                    pageTitle,
                    pageUrl,
                    pageExtra,
                    isBottomBar
                )
            )

            else -> Unit
        }
    }
}
