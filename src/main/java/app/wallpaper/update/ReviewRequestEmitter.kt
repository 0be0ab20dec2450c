package app.wallpaper.update

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

/**
 * Sends at most one REQUEST_REVIEW per call, and nothing when not allowed.
 */
internal class ReviewRequestEmitter(private val viewModel: WallpaperViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            // REQUEST_REVIEW is sent only when adConfig allows an in-app review.
            if (adConfig.showInAppReview) {
                events.emit(WallpaperCommand.REQUEST_REVIEW)
            }
        }
    }
}
