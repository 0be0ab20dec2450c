package app.browser.support;

import java.util.List;

/**
 * Starts the periodic interstitial with the ad network, the interstitial unit id and the keywords;
 * the first load comes after delay ms, then one every period ms.
 */
public final class TimerSchedule extends TimerEvent {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;
    public final long delay;
    public final long period;

    /**
     * Nothing is checked here. delay and period are stored in milliseconds as given, and keywords
     * keeps the caller's list object.
     */
    public TimerSchedule(String adNetwork, String unitId, List keywords, long delay, long period) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
        this.delay = delay;
        this.period = period;
    }
}
