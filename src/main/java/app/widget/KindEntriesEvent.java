package app.widget;

import java.util.List;

/**
 * Page event with a kind, a label and an entry list, kept by reference.
 */
public final class KindEntriesEvent extends PageEvent {

  public final String kind;
  public final String label;
  public final List entries;

  public KindEntriesEvent(
    String kind,
    String label,
    List entries
  ) {
    this.kind = kind;
    this.label = label;
    this.entries = entries;
  }
}
