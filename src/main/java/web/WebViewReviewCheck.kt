package web

import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun WebViewReviewCheck(viewModel: WebViewModel) {
    // Emits RequestReview only when the in-app review gate passes; otherwise nothing.
    if (viewModel.adConfig.getShowInAppReview())
        // send suspends until the events channel accepts the event.
        viewModel.events.send(WebViewEvent.RequestReview)
}
