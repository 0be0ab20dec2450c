package app.widget;

/**
 * Page event sharing the image at imageUrl under the caption title (drawn in the
 * TextAppearance_MaterialComponents_<titleStyle> style), with text as the shared text.
 */
public final class ShareContent extends PageEvent {

  public final String title;
  /**
   * This is only the style suffix, so "Headline6" means
   * TextAppearance_MaterialComponents_Headline6.
   */
  public final String titleStyle;
  public final String imageUrl;
  public final String text;

  public ShareContent(String title, String titleStyle, String imageUrl, String text) {
    this.title = title;
    this.titleStyle = titleStyle;
    this.imageUrl = imageUrl;
    this.text = text;
  }
}
