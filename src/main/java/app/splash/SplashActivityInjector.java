/*
 * Declares one method that receives a SplashActivity for injection.
 */
package app.splash;

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
