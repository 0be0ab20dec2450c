package app.widget;

/**
 * Page event opening the music screen with a title and a playlist url.
 */
public final class MusicEvent extends PageEvent {

  public final String title;
  /**
   * The playlist url is kept as passed; a null value is accepted unchecked.
   */
  public final String url;

  public MusicEvent(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
