/*
 * A music screen event asking for an interstitial load. The constructor takes adNetwork, unitId
 * and keywords, in that order.
 */
package app.music.coroutines;

import java.util.List;

public final class LoadInterstitialEvent extends MusicEvent {

    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public LoadInterstitialEvent(String adNetwork, String unitId, List keywords) {
        super();
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }
}
