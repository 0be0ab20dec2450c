package app.widget;

/**
 * Page event carrying a title and a subtitle, both stored unchanged.
 */
public final class TitleSubtitleEvent extends PageEvent {

  public final String title;
  public final String subtitle;

  public TitleSubtitleEvent(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }
}
