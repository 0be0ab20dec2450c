package app.splash;

import java.util.List;

/**
 * These values are passed unchanged to InterstitialAdManager.
 */
public final class AdInterstitialState extends SplashEvent {
    public final String title;
    public final String subtitle;
    public final List needHighlight;

    public AdInterstitialState(String str, String str2, List list) {
        this.title = str;
        this.subtitle = str2;
        this.needHighlight = list;
    }
}
