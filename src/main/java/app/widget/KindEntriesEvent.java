package app.widget;

import java.util.List;

/**
 * Page event opening the extra-ads screen with the ad network, unit id and keyword list.
 */
public final class KindEntriesEvent extends PageEvent {

  public final String adNetwork;
  public final String unitId;
  public final List keywords;

  public KindEntriesEvent(
    String adNetwork,
    String unitId,
    List keywords
  ) {
    this.adNetwork = adNetwork;
    this.unitId = unitId;
    this.keywords = keywords;
  }
}
