/*
 * Starts the launcher's splash screen with no installer recorded. It checks that the application
 * holds the Hilt singleton component generated for App, and that the splash layout shows its title
 * and progress bar.
 */
package com.galdevik.pomni.wallpaper.screen.background;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {
    @Test
    public void launcherActivityCreatesTheComponentAndShowsTheSplash() {
        App app = (App) RuntimeEnvironment.getApplication();
        // No initiating or installing package is recorded, so the splash starts as it would for a
        // sideloaded install.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(app.generatedComponent() instanceof App_HiltComponents.SingletonC);
        assertNotNull(activity.findViewById(R.id.txtTitle));
        assertNotNull(activity.findViewById(R.id.progressBar));
    }
}
