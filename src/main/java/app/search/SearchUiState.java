package app.search;

/**
 * States of SearchViewModel.uiState, rendered by SearchStateHandler.
 */
public abstract sealed class SearchUiState permits EmptyState, ErrorState, LoadingState, ResultsState {
}
