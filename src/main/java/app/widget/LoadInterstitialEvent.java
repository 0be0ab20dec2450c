package app.widget;

import java.util.List;

/**
 * Page event asking for an interstitial with the ad network, unit id and keyword list.
 */
public final class LoadInterstitialEvent extends PageEvent {

  public final String adNetwork;
  public final String unitId;
  /**
   * A raw List kept by reference, not copied, so later edits to it show here.
   */
  public final List keywords;

  public LoadInterstitialEvent(
    String adNetwork,
    String unitId,
    List keywords
  ) {
    this.adNetwork = adNetwork;
    this.unitId = unitId;
    this.keywords = keywords;
  }
}
