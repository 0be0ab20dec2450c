package app.routing

import androidx.lifecycle.viewModelScope
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainViewModel
import kotlinx.coroutines.launch

fun MainViewModel.dispatchRoute(
    pageType: String,
    isBottomBar: Boolean,
    pageUrl: String,
    pageExtra: String,
    pageTitle: String,
) {
    // Runs in viewModelScope, so the event is dropped if the view model is cleared first.
    viewModelScope.launch {
        // Matching is exact and case-sensitive; any other pageType, including empty, emits
        // nothing. browser and customTabChrome carry only pageExtra, and fullscreen drops title
        // and isBottomBar.
        when (pageType) {
            "web" -> events.emit(WebEvent(pageUrl, pageExtra, pageTitle, isBottomBar))
            "page" -> events.emit(PageEvent(pageUrl, pageExtra, pageTitle, isBottomBar))
            "music" -> events.emit(
                MusicEvent(
                    pageUrl,
                    pageExtra,
                    pageTitle,
                    isBottomBar
                )
            )

            "browser" -> events.emit(ExternalUrlEvent(pageExtra))
            "customTabChrome" -> events.emit(CustomTabEvent(pageExtra))
            "fullscreen" -> events.emit(FullscreenEvent(pageUrl, pageExtra))
            "wallpaper" -> events.emit(
                WallpaperEvent(
                    pageUrl,
                    pageExtra,
                    pageTitle,
                    isBottomBar
                )
            )

            "live_wallpaper" -> events.emit(
                LiveWallpaperEvent(
                    pageUrl,
                    pageExtra,
                    pageTitle,
                    isBottomBar
                )
            )

            else -> Unit
        }
    }
}
