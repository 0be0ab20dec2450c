/*
 * Runs only when extra ads are enabled: it emits a ShowExtraAdsEvent with the rectangle banner
 * unit id, then marks extra ads dismissed in the config.
 */
package app.music.coroutines

import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class ExtraAdsRequester(private val viewModel: MusicViewModel) {
    suspend fun execute() {
        if (viewModel.adConfig.getShowExtraAds()) {
            viewModel.playbackActions.emit(
                ShowExtraAdsEvent(
                    viewModel.adConfig.getAdNetwork(),
                    viewModel.adConfig.getAdRectangleBannerUnitId(),
                    viewModel.adConfig.getAdKeywords()
                )
            )
            viewModel.adConfig.setExtraAdsDismissed()
        }
    }
}
