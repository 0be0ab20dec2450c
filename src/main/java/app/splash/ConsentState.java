/*
 * Event whose provider decides whether SplashFlowCoroutine initializes AppLovin; keywords become
 * targeting data.
 */
package app.splash;

import java.util.List;

public final class ConsentState extends SplashEvent {
    public final String provider;
    public final List keywords;

    public ConsentState(String provider, List keywords) {
        this.provider = provider;
        this.keywords = keywords;
    }
}
