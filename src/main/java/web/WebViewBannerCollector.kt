package web

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun WebViewBannerCollector(collector: LiveDataScope<Any?>, viewModel: WebViewModel) {
    // Emits AdData only outside safe mode with the banner enabled; otherwise observers get no
    // value.
    if (!viewModel.adConfig.isSafeMode() && viewModel.adConfig.getAdBannerEnabled())
        // The config is read at emit time, so the banner reflects this call's values and not later
        // changes.
        collector.emit(
            AdData(
                viewModel.adConfig.getAdNetwork(),
                viewModel.adConfig.getAdBannerUnitId(),
                viewModel.adConfig.getAdKeywords()
            )
        )
}
