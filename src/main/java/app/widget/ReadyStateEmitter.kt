package app.widget

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

private object ReadyStateEmitter {
    suspend fun LiveDataScope<AdState?>.emit(viewModel: PageViewModel) {
        // Emits a bottom banner state only when banners are enabled; otherwise nothing is emitted
        // and the LiveData keeps its previous value.
        if (viewModel.adConfig.isAdBannerEnabled()) {
            val adState = BottomAdState(
                adNetwork = viewModel.adConfig.getAdNetwork(),
                adUnitId = viewModel.adConfig.getBannerUnitId(),
                keywords = viewModel.adConfig.getAdKeywords()
            )
            emit(adState)
        }
    }
}
