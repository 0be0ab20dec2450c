package app.widget;

/**
 * Base of every event the page view model sends to PageFragment (PageStateHandler); the
 * subclasses in this package are the only kinds.
 */
public abstract class PageEvent {

  /**
   * This constructor is package-private, so only classes in app.widget can extend PageEvent.
   */
  PageEvent() {
  }
}
