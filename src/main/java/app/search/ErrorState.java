/*
 * Singleton state that makes SearchStateHandler show messageText with an error string.
 */
package app.search;

public final class ErrorState extends SearchUiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
