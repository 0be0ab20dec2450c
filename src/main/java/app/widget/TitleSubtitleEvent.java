package app.widget;

/**
 * Page event opening the web screen with a title and a url.
 */
public final class TitleSubtitleEvent extends PageEvent {

  public final String title;
  public final String url;

  public TitleSubtitleEvent(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
