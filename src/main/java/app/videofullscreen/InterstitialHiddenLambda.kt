package app.videofullscreen

import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the view model only to reach its events; no ad config is read on this path.
 */
internal class InterstitialHiddenLambda(
    private val viewModel: VideoFullscreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        val defaultState = PlayVideoState
        // A hidden interstitial emits the same PlayVideoState as a failed one. The scope is unused.
        events.emit(defaultState)
    }
}
