/*
 * Five field-less PageEvent singletons; with no state and no equals override, each one differs
 * from the others only by reference.
 */
package app.widget;

public final class PageStatus extends PageEvent {

  public static final PageStatus HIDE_MESSAGE = new PageStatus();
  public static final PageStatus STOP_REFRESHING = new PageStatus();
  public static final PageStatus SHOW_INTERSTITIAL = new PageStatus();
  public static final PageStatus START_REFRESHING = new PageStatus();
  public static final PageStatus REQUEST_REVIEW = new PageStatus();
}
