package app.widget;

/**
 * Page event carrying a single code string, stored as given.
 */
public final class CodeEvent extends PageEvent {

  public final String code;

  public CodeEvent(String code) {
    this.code = code;
  }
}
