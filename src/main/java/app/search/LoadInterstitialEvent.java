package app.search;

import java.util.List;

public final class LoadInterstitialEvent extends SearchEvent {
    /**
     * The fields are declared keywords first, unlike the constructor's argument order.
     */
    public final List keywords;
    public final String adNetwork;
    public final String unitId;

    /**
     * Arguments are adNetwork, unitId, then keywords, all passed on to InterstitialAdManager.
     */
    public LoadInterstitialEvent(String adNetwork, String unitId, List keywords) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }
}
