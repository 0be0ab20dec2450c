package app.music.coroutines

import androidx.lifecycle.viewModelScope
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel
import kotlinx.coroutines.launch

internal class PlaybackPauser(private val viewModel: MusicViewModel) {
    suspend fun execute() {
        // Same order as stopping: review request, then reset, then the details request in a
        // separate coroutine.
        if (viewModel.adConfig.getShowInAppReview()) viewModel.playbackActions.emit(PlaybackAction.showReviewEvent)
        viewModel.resetPlayer()
        viewModel.viewModelScope.launch { TrackClearer(viewModel).execute() }
    }
}
