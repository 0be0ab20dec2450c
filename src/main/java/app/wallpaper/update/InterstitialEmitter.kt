/*
 * Decides whether to request an interstitial ad. It compares the current time with the last click
 * time stored in the "config" preferences, and emits an AdLoadRequest only when the ad config
 * allows interstitials and the configured delay has passed.
 */
package app.wallpaper.update

import android.content.Context

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

import java.util.Date

internal class InterstitialEmitter(
    private val viewModel: WallpaperViewModel
) {

    suspend operator fun invoke() {
        with(viewModel) {
            val currentTime = Date().time
            val lastClickTime = adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getLong("adInterstitialLastClick", 0L)
            val sinceLastClick = currentTime - lastClickTime
            // The delay is in seconds; e.g. a delay of 5 with the last click 3000 ms ago gives
            // 3000 < 5000, so nothing is emitted. A missing click time of 0 always passes.
            if (adConfig.adInterstitialCanShow && sinceLastClick >= (1000 * interstitialDelay)) {
                events.emit(
                    AdLoadRequest(
                        adConfig.adNetwork,
                        adConfig.adInterstitialUnitId,
                        adConfig.adKeywords
                    )
                )
            }
        }
    }
}
