package app.widget;

/**
 * Page event pairing a label with a target string, both kept unchanged.
 */
public final class LabelTargetEvent extends PageEvent {

  public final String label;
  public final String target;

  public LabelTargetEvent(String label, String target) {
    this.label = label;
    this.target = target;
  }
}
