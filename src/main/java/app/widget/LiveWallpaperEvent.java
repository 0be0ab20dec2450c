package app.widget;

/**
 * Page event opening the live wallpaper list with a title, a list url and its extra JSON text.
 */
public final class LiveWallpaperEvent extends PageEvent {

  /**
   * Extra JSON text, kept as given; nothing here parses or checks it.
   */
  public final String title;
  public final String url;
  public final String extra;

  public LiveWallpaperEvent(String title, String url, String extra) {
    this.title = title;
    this.url = url;
    this.extra = extra;
  }
}
