package app.widget;

/**
 * Page event opening the wallpaper grid with a title, a list url and its extra JSON text.
 */
public final class WallpaperEvent extends PageEvent {

  public final String title;
  public final String url;
  /**
   * Extra JSON text, passed through untouched; nothing here parses or checks it.
   */
  public final String extra;

  public WallpaperEvent(String title, String url, String extra) {
    this.title = title;
    this.url = url;
    this.extra = extra;
  }
}
