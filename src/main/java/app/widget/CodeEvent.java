package app.widget;

/**
 * Page event carrying the load error message that the message view shows.
 */
public final class CodeEvent extends PageEvent {

  public final String message;

  public CodeEvent(String message) {
    this.message = message;
  }
}
