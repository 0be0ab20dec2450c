package app.music.coroutines

import app.config.MusicItem
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class TrackSelector(private val viewModel: MusicViewModel, private val track: MusicItem) {
    suspend fun execute() {
        // The previous track, if any, is announced before being replaced; the first selection
        // emits only showInterstitialEvent (show the interstitial or play).
        viewModel.currentTrack?.let { viewModel.playbackActions.emit(PauseTrackEvent(it)) }
        viewModel.currentTrack = track
        viewModel.playbackActions.emit(PlaybackAction.showInterstitialEvent)
    }
}
