/*
 * A music screen event carrying the ad network, rectangle banner unit id and keywords for the
 * extra ad.
 */
package app.music.coroutines;

import java.util.List;

public final class ShowExtraAdsEvent extends MusicEvent {

    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public ShowExtraAdsEvent(String adNetwork, String unitId, List keywords) {

        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }
}
