/*
 * Navigation event carrying a URL to open in a Custom Tab.
 */
package app.routing;

public final class CustomTabEvent extends NavigationEvent {
    public final String url;

    public CustomTabEvent(String url) {
        this.url = url;
    }
}
