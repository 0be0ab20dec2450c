package app.search;

import java.util.List;

public final class OpenGroupEvent extends SearchEvent {
    public final List items;
    public final String title;
    public final String type;

    /**
     * Arguments are title, type, then items, all passed on to InterstitialAdManager.
     */
    public OpenGroupEvent(String str, String str2, List list) {
        this.title = str;
        this.type = str2;
        this.items = list;
    }
}
