/*
 * Sends an interstitial load event only when the ad config allows interstitials and enough time
 * has passed since the stored last click.
 */
package app.widget

import android.content.Context
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel
import java.util.Date

internal object InterstitialClickEmitter {
    suspend fun emit(viewModel: PageViewModel) {
        val now = Date().time
        // With no stored click, the default 0L makes the elapsed time huge, so the delay check
        // passes.
        val lastInterstitialClick = viewModel.adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE).getLong("adInterstitialLastClick", 0L)
        val timeSinceLastClick = now - lastInterstitialClick
        // the configured delay is in seconds
        val delayMillis = viewModel.interstitialDelay * 1000


        // For example, a delay of 30 becomes 30000 ms, so a click stored 10000 ms ago blocks the
        // event.
        if (viewModel.adConfig.getAdInterstitialCanShow() &&
            timeSinceLastClick >= delayMillis) {
            viewModel.events.send(LoadInterstitialEvent(viewModel.adConfig.getAdNetwork(), viewModel.adConfig.getAdInterstitialUnitId(), viewModel.adConfig.getAdKeywords()))

        }
}}
