package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel

internal suspend fun SearchViewModel.emitSearchHistory() {
  // The open event (load the interstitial shown on selection) is emitted only when the
  // interstitial roll passes.
  if (adConfig.adInterstitialCanShow) {
    events.send(OpenGroupEvent(adConfig.adNetwork, adConfig.adInterstitialUnitId, adConfig.adKeywords))
  }
}
