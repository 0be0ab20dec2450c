package app.videofullscreen

import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only the view model. Every call emits the same PlayVideoState object, so repeated failures
 * emit it again each time.
 */
internal class InterstitialFailedLambda(
    private val viewModel: VideoFullscreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        val defaultState = PlayVideoState
        // A failed interstitial also emits PlayVideoState, so this emission alone does not set it
        // apart from a hidden one.
        events.emit(defaultState)
    }
}
