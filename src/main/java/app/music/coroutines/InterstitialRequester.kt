/*
 * Emits a LoadInterstitialEvent with the ad network, interstitial unit id and keywords when the
 * config allows an interstitial. Otherwise it does nothing.
 */
package app.music.coroutines

import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class InterstitialRequester(private val viewModel: MusicViewModel) {
    suspend fun execute() {
        if (viewModel.adConfig.getAdInterstitialCanShow())
            viewModel.playbackActions.emit(
                LoadInterstitialEvent(
                    viewModel.adConfig.getAdNetwork(),
                    viewModel.adConfig.getAdInterstitialUnitId(),
                    viewModel.adConfig.getAdKeywords()
                )
            )
    }
}
