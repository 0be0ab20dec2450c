package app.widget;

/**
 * Page event carrying a single URL string, stored as given.
 */
public final class UrlEvent extends PageEvent {

  public final String url;

  public UrlEvent(String url) {
    this.url = url;
  }
}
