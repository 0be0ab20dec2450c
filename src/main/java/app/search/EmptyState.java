/*
 * Singleton state for a non-empty query with no results; SearchStateHandler shows emptyView.
 */
package app.search;

public final class EmptyState extends SearchUiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
