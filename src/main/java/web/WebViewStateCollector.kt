package web

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun WebViewStateCollector(collector: LiveDataScope<Any?>, viewModel: WebViewModel) {
    // Emits AdData only for non-premium users with an ad configured; otherwise observers get no
    // value.
    if (!viewModel.configRepository.isPremium() && viewModel.configRepository.hasAd())
        collector.emit(
            AdData(
                viewModel.configRepository.adTitle(),
                viewModel.configRepository.adUrl(),
                viewModel.configRepository.adList()
            )
        )
}
