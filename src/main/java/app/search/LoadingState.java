package app.search;

/**
 * Singleton set while the search data loads; SearchStateHandler changes nothing for it.
 */
public final class LoadingState extends SearchUiState {
    /**
     * The shared instance has no fields, so one value serves every load.
     */
    public static final LoadingState INSTANCE = new LoadingState();
}
