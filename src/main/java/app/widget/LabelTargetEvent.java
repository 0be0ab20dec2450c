package app.widget;

/**
 * Page event opening BrowserFullscreenActivity with a title and a url.
 */
public final class LabelTargetEvent extends PageEvent {

  public final String title;
  public final String url;

  public LabelTargetEvent(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
