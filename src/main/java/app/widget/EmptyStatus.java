package app.widget;

/**
 * Fixed status instances; compare by identity, since the class adds no equals override.
 */
public final class EmptyStatus extends PageEvent {

  public static final EmptyStatus HIDE_MESSAGE = new EmptyStatus();
  public static final EmptyStatus STOP_REFRESHING = new EmptyStatus();
  public static final EmptyStatus SHOW_INTERSTITIAL = new EmptyStatus();
  public static final EmptyStatus START_REFRESHING = new EmptyStatus();
  public static final EmptyStatus REQUEST_REVIEW = new EmptyStatus();
}
