package app.widget;

/**
 * Page event carrying one key and its value, both stored unchanged.
 */
public final class KeyValueEvent extends PageEvent {

  public final String key;
  public final String value;

  public KeyValueEvent(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
