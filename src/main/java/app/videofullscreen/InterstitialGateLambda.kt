/*
 * Chooses the next fullscreen-video state: when the ad config allows an interstitial, it emits
 * InterstitialDueState built from the config's network, unit id and keywords; otherwise it emits
 * PlayVideoState.
 */
package app.videofullscreen

import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class InterstitialGateLambda(
    private val viewModel: VideoFullscreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shouldShowInterstitial: Boolean = viewModel.adConfig.getAdInterstitialCanShow()
        val events = viewModel.events
        if (shouldShowInterstitial) {
            val adConfig = viewModel.adConfig
            val nextState =
                InterstitialDueState(
                    adConfig.getAdNetwork(),
                    adConfig.getAdInterstitialUnitId(),
                    adConfig.getAdKeywords())
            events.emit(nextState)
        } else {
            // This is the same state the failed and hidden interstitial handlers emit, so
            // downstream a skipped ad looks the same as one that failed or was hidden.
            events.emit(PlayVideoState)
        }
    }
}
