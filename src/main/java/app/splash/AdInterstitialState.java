/*
 * Event carrying the ad network, unit id and keywords from which SplashFlowCoroutine builds and
 * loads an interstitial.
 */
package app.splash;

import java.util.List;

public final class AdInterstitialState extends SplashEvent {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public AdInterstitialState(String adNetwork, String unitId, List keywords) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }
}
