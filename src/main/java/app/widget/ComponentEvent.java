package app.widget;

/**
 * Page event naming a component by package and class name strings.
 */
public final class ComponentEvent extends PageEvent {

  public final String packageName;
  public final String className;

  public ComponentEvent(String packageName, String className) {
    this.packageName = packageName;
    this.className = className;
  }
}
