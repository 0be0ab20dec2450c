/*
 * Five payload-free singleton events that SplashFlowCoroutine matches with Intrinsics.areEqual to
 * choose the update, consent or navigation step.
 */
package app.splash;

public final class SplashTarget extends SplashEvent {
    public static final SplashTarget REQUEST_UPDATE_INFO = new SplashTarget();
    public static final SplashTarget CHECK_CONSENT_STATE = new SplashTarget();
    public static final SplashTarget START_UPDATE = new SplashTarget();
    public static final SplashTarget OPEN_MAIN = new SplashTarget();
    public static final SplashTarget SHOW_CONSENT_DIALOG = new SplashTarget();
}
