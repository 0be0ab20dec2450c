package app.browser.support;

/**
 * Events from BrowserFullscreenViewModel to BrowserFullscreenActivity; TimerSchedule is the only
 * one.
 */
public abstract class TimerEvent {
}
