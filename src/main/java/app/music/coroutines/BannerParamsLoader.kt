/*
 * Emits the music screen's banner settings into a LiveData builder: the ad network, banner unit id
 * and keywords. It emits only when safe mode is off and banners are enabled, and otherwise emits
 * nothing.
 */
package app.music.coroutines

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class BannerParamsLoader(private val viewModel: MusicViewModel) {
    suspend fun LiveDataScope<AdLoadParams>.execute() {
        if (!viewModel.adConfig.isSafeMode() && viewModel.adConfig.getAdBannerEnabled()) {
            emit(
                AdLoadParams(
                    viewModel.adConfig.getAdNetwork(),
                    viewModel.adConfig.getAdBannerUnitId(),
                    viewModel.adConfig.getAdKeywords()
                )
            )
        }
    }
}
