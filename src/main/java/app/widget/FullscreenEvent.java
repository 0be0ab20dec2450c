package app.widget;

/**
 * Page event opening BrowserFullscreenActivity with a title and a url.
 */
public final class FullscreenEvent extends PageEvent {

  public final String title;
  public final String url;

  /**
   * Both values are kept together as given, and neither is checked.
   */
  public FullscreenEvent(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
