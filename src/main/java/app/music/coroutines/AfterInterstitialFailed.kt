package app.music.coroutines

import androidx.lifecycle.viewModelScope
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel
import kotlinx.coroutines.launch

internal class AfterInterstitialFailed(private val viewModel: MusicViewModel) {
    suspend fun execute() {
        // Same order as after a hidden interstitial: review request, then reset, then the details request in a
        // separate coroutine.
        if (viewModel.adConfig.getShowInAppReview()) viewModel.playbackActions.emit(PlaybackAction.showReviewEvent)
        // This runs whether or not the review request was emitted.
        viewModel.requestInterstitial()
        // The launched coroutine is not joined, so execute can return before the track event is
        // emitted.
        viewModel.viewModelScope.launch { CurrentTrackPlayer(viewModel).execute() }
    }
}
