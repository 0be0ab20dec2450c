package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel

internal suspend fun SearchViewModel.emitSearchHistory() {
  // The open event is emitted only when the interstitial flag is set.
  if (adConfig.shouldShowInterstitial) {
    events.o(SearchEvent.OpenGroupEvent(network = adConfig.adNetwork, unitId = adConfig.bannerUnitId, keywords = adConfig.adKeywords))
  }
}
