package app.widget;

/**
 * Page event carrying the load error message that the message view shows.
 */
public final class ErrorMessageEvent extends PageEvent {

  public final String message;

  /**
   * The message is stored as given, and null is not rejected.
   */
  public ErrorMessageEvent(String message) {
    this.message = message;
  }
}
