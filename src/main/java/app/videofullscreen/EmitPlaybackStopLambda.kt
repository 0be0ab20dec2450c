package app.videofullscreen

import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class EmitPlaybackStopLambda(
    private val viewModel: VideoFullscreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        val defaultState = VideoDefaultState
        // Playback stop also emits VideoDefaultState, so this emission alone does not set stop
        // apart from start.
        events.emit(defaultState)
    }
}
