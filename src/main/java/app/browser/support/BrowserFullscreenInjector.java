/*
 * Injection entry point that GeneratedActivityBase's flavor 0 casts its component to and calls.
 */
package app.browser.support;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

public interface BrowserFullscreenInjector {
    void injectBrowserFullscreenActivity(BrowserFullscreenActivity activity);
}
