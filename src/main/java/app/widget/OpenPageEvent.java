package app.widget;

/**
 * Page event opening another page (action_pageFragment_self) with its title and url.
 */
public final class OpenPageEvent extends PageEvent {

  public final String title;
  public final String url;

  /**
   * Both values are stored without checks, so null is accepted.
   */
  public OpenPageEvent(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
