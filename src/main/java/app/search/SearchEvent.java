package app.search;

/**
 * One-shot events from SearchViewModel.events, handled by SearchActivity through
 * SearchEffectHandler.
 */
public abstract sealed class SearchEvent permits DismissEvent, LoadInterstitialEvent, ResultSelectedEvent {
}
