/*
 * Navigation event for the page screen; popToHome decides whether home and everything above it are
 * popped first.
 */
package app.routing;

public final class PageEvent extends NavigationEvent {
    public final boolean popToHome;
    public final String extra;
    public final String title;
    public final String url;

    public PageEvent(String title, String url, String extra, boolean popToHome) {
        this.popToHome = popToHome;
        this.title = title;
        this.url = url;
        this.extra = extra;
    }
}
