package app.widget;

/**
 * Page event carrying one message string, stored without any checks.
 */
public final class MessageEvent extends PageEvent {

  public final String message;

  public MessageEvent(String message) {
    this.message = message;
  }
}
