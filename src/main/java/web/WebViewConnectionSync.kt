package web

import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun WebViewConnectionSync(viewModel: WebViewModel) {
    // Emits ConfigChanged only when ads are enabled; otherwise nothing.
    if (viewModel.configRepository.isAdsEnabled())
        viewModel.events.emit(WebViewEvent.ConfigChanged)
}
