/*
 * Loads search items into allItems after showing loading, then shows an error on failure or an
 * empty results list on success.
 */
package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel
import app.config.SearchItem

internal suspend fun SearchViewModel.loadSuggestions() {
  uiState.setValue(LoadingState.INSTANCE)
  allItems = suggestionsRepository.loadSearchItems().getOrNull()
  uiState.setValue(if (allItems == null) {
    ErrorState.INSTANCE
  } else {
    ResultsState(listOf<SearchItem>())
  })
}
