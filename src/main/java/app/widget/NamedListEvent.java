package app.widget;

import java.util.List;

/**
 * Page event with a name, a description and an option list, stored by reference.
 */
public final class NamedListEvent extends PageEvent {

  public final String name;
  public final String description;
  public final List options;

  public NamedListEvent(
    String name,
    String description,
    List options
  ) {
    this.name = name;
    this.description = description;
    this.options = options;
  }
}
