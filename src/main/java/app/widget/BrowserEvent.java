package app.widget;

/**
 * Page event opening a url in an outside browser (ACTION_VIEW).
 */
public final class BrowserEvent extends PageEvent {

  public final String url;

  /**
   * The url is stored as given, with no null or format check.
   */
  public BrowserEvent(String url) {
    this.url = url;
  }
}
