/*
 * Stores the interstitial delay that InterstitialClickEmitter reads, then may request an in-app
 * review and show extra ads, depending on the ad config.
 */
package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel
import json.JsonExtractor
import org.json.JSONObject

internal object InterstitialDelayLoader {
    suspend fun load(viewModel: PageViewModel) {
        // A missing "extra" parses as an empty object, so the key is absent, the result is null
        // and the delay becomes 0L.
        val delay = JsonExtractor.getLong("adInterstitialAfterClickDelay", JSONObject(viewModel.savedStateHandle.get<String>("extra")?:JSONObject().toString()))
        viewModel.interstitialDelay = delay ?: 0L
        if (viewModel.adConfig.getShowInAppReview()) viewModel.events.send(PageStatus.REQUEST_REVIEW)
        if (viewModel.adConfig.getShowExtraAds()) {
            viewModel.events.send(ShowExtraAdsEvent(viewModel.adConfig.getAdNetwork(), viewModel.adConfig.getAdRectangleBannerUnitId(), viewModel.adConfig.getAdKeywords()))
            // Extra ads are marked dismissed right after their show event is queued.
            viewModel.adConfig.setExtraAdsDismissed()
        }

    }
}
