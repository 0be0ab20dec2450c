package app.widget;

/**
 * Page event opening a url in an outside browser (ACTION_VIEW).
 */
public final class UrlEvent extends PageEvent {

  public final String url;

  public UrlEvent(String url) {
    this.url = url;
  }
}
