package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel
import json.getLong
import org.json.JSONObject

private object InterstitialDelayLoader {
    suspend fun load(viewModel: PageViewModel) {
        // A missing "extra" entry parses as an empty object, so the key is absent and the delay is
        // stored as 0.
        val delay = getLong("adInterstitialAfterClickDelay", JSONObject(viewModel.savedStateHandle.get<String>("extra")?:JSONObject().toString()))
        viewModel.interstitialDelayMillis = delay ?: 0L
        if (viewModel.adConfig.shouldShowInAppReview()) viewModel.events.emit(EmptyStatus.CANCELLED)
        // The extra-ads display is recorded only after its event has been emitted, once per call
        // that passes the check.
        if (viewModel.adConfig.shouldShowExtraAds()) {
            viewModel.events.emit(KindEntriesEvent(viewModel.adConfig.getAdNetwork(), viewModel.adConfig.getRectangleBannerUnitId(), viewModel.adConfig.getAdKeywords()))
            viewModel.adConfig.recordExtraAdsShown()
        }

    }
}
