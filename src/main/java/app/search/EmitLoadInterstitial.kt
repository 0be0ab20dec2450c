package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel

internal suspend fun SearchViewModel.emitLoadInterstitial() {
  // The open event (load the interstitial shown on selection) is emitted only when the
  // interstitial roll passes.
  if (adConfig.adInterstitialCanShow) {
    // The arguments go network, interstitial unit id, keywords.
    events.send(LoadInterstitialEvent(adConfig.adNetwork, adConfig.adInterstitialUnitId, adConfig.adKeywords))
  }
}
