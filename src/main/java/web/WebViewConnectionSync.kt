package web

import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun WebViewConnectionSync(viewModel: WebViewModel) {
    // Emits ConfigChanged only when the in-app review gate passes; otherwise nothing.
    if (viewModel.configRepository.getShowInAppReview())
        viewModel.events.send(WebViewEvent.ConfigChanged)
}
