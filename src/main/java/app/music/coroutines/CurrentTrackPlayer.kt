/*
 * Emits a PlayTrackEvent for the current track; with no current track, nothing is emitted.
 */
package app.music.coroutines

import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class CurrentTrackPlayer(private val viewModel: MusicViewModel) {
    suspend fun execute() {
        viewModel.currentTrack?.let { viewModel.playbackActions.emit(PlayTrackEvent(it)) }
    }
}
