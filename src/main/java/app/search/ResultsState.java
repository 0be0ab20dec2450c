/*
 * State holding the list SearchStateHandler hands to the result adapter.
 */
package app.search;

import java.util.List;

public final class ResultsState extends SearchUiState {
    public final List items;

    public ResultsState(List items) {
        this.items = items;
    }
}
