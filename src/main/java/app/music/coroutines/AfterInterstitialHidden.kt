/*
 * Emits a review request if in-app review is on, then requests a new interstitial, then replays
 * the current track in a separate coroutine.
 */
package app.music.coroutines

import androidx.lifecycle.viewModelScope
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel
import kotlinx.coroutines.launch

internal class AfterInterstitialHidden(private val viewModel: MusicViewModel) {
    suspend fun execute() {
        if (viewModel.adConfig.getShowInAppReview()) viewModel.playbackActions.emit(PlaybackAction.showReviewEvent)
        viewModel.requestInterstitial()
        // launch returns at once, so execute finishes without waiting for the track event.
        viewModel.viewModelScope.launch { CurrentTrackPlayer(viewModel).execute() }
    }
}
