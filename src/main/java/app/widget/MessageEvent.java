package app.widget;

/**
 * Page event opening a url in a Custom Tab.
 */
public final class MessageEvent extends PageEvent {

  public final String url;

  public MessageEvent(String url) {
    this.url = url;
  }
}
