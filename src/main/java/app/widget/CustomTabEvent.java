package app.widget;

/**
 * Page event opening a url in a Custom Tab.
 */
public final class CustomTabEvent extends PageEvent {

  public final String url;

  /**
   * The url is stored as given, with no null or format check.
   */
  public CustomTabEvent(String url) {
    this.url = url;
  }
}
