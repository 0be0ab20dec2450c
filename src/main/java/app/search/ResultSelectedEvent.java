/*
 * SearchEvent carrying the chosen SearchItem, returned to the caller by SearchEffectHandler.
 */
package app.search;

import app.config.SearchItem;

public final class ResultSelectedEvent extends SearchEvent {
    public final SearchItem item;

    public ResultSelectedEvent(SearchItem searchItem) {
        this.item = searchItem;
    }
}
