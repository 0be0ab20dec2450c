/*
 * Emits a BottomAdState built from the ad network, banner unit id and keywords, but only when
 * banners are enabled; otherwise this call emits nothing.
 */
package app.widget

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

internal object ReadyStateEmitter {
    suspend fun LiveDataScope<BottomAdState?>.emit(viewModel: PageViewModel) {
        if (viewModel.adConfig.getAdBannerEnabled()) {
            val adState = BottomAdState(
                viewModel.adConfig.getAdNetwork(),
                viewModel.adConfig.getAdBannerUnitId(),
                viewModel.adConfig.getAdKeywords()
            )
            emit(adState)
        }
    }
}
