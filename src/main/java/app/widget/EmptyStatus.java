package app.widget;

/**
 * Fixed status instances; compare by identity, since the class adds no equals override.
 */
public final class EmptyStatus extends PageEvent {

  public static final EmptyStatus LOADING = new EmptyStatus();
  public static final EmptyStatus ERROR = new EmptyStatus();
  public static final EmptyStatus EMPTY = new EmptyStatus();
  public static final EmptyStatus SUCCESS = new EmptyStatus();
  public static final EmptyStatus CANCELLED = new EmptyStatus();
}
