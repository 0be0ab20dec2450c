package app.browser.support;

import java.util.List;

/**
 * Starts the periodic interstitial: url, title and items carry the ad network, the interstitial
 * unit id and the keywords; the first load comes after delay ms, then one every period ms.
 */
public final class TimerSchedule extends TimerEvent {
    public final String url;
    public final String title;
    public final List items;
    public final long delay;
    public final long period;

    public TimerSchedule(String url, String title, List items, long delay, long period) {
        this.url = url;
        this.title = title;
        this.items = items;
        this.delay = delay;
        this.period = period;
    }
}
