/*
 * Navigation event carrying a URL to hand to an outside app.
 */
package app.routing;

public final class ExternalUrlEvent extends NavigationEvent {
    public final String url;

    public ExternalUrlEvent(String url) {
        this.url = url;
    }
}
