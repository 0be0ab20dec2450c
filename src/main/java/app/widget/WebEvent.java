package app.widget;

/**
 * Page event opening the web screen with a title and a url.
 */
public final class WebEvent extends PageEvent {

  public final String title;
  public final String url;

  /**
   * No checks are made, so a null or empty url is stored as given.
   */
  public WebEvent(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
