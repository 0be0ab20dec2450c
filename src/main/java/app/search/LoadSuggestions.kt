package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel

internal suspend fun SearchViewModel.loadSuggestions() {
  uiState.h(SearchUiState.LoadingState)
  // getOrNull turns a failed fetch into null, which selects the error state below.
  suggestions = suggestionsRepository.fetchSuggestions().getOrNull()
  uiState.h(if (suggestions == null) {
    SearchUiState.ErrorState
  } else {
    SearchUiState.ResultsState(suggestions = listOf())
  })
}
