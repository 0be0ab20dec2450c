package web

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun WebViewStateCollector(collector: LiveDataScope<Any?>, viewModel: WebViewModel) {
    // Emits AdData only outside safe mode with the banner enabled; otherwise observers get no
    // value.
    if (!viewModel.configRepository.isSafeMode() && viewModel.configRepository.getAdBannerEnabled())
        collector.emit(
            AdData(
                viewModel.configRepository.getAdNetwork(),
                viewModel.configRepository.getAdBannerUnitId(),
                viewModel.configRepository.getAdKeywords()
            )
        )
}
