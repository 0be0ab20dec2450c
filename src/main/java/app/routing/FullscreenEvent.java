/*
 * Navigation event with a title and URL for the full-screen browser activity.
 */
package app.routing;

public final class FullscreenEvent extends NavigationEvent {
    public final String title;
    public final String url;

    public FullscreenEvent(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
