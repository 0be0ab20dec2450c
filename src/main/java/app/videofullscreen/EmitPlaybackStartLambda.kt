package app.videofullscreen

import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class EmitPlaybackStartLambda(
    private val viewModel: VideoFullscreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        val defaultState = VideoDefaultState
        // Playback start emits the same VideoDefaultState as playback stop. The scope is unused.
        events.emit(defaultState)
    }
}
