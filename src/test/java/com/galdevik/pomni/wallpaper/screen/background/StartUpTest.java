/*
 * Runs the splash against the local content server and checks that the downloaded remote config is
 * stored in the "config" preferences by the time the main screen starts. It then builds that main
 * screen and waits for the wallpaper grid to fill. Each wait uses settle with a condition, and the
 * asserts after it report what did not happen.
 */
package com.galdevik.pomni.wallpaper.screen.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.ScreensKt.settle;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.ContentServer;

/** The start-up and the main screen it leads to, through the app's own start-up flow. */
@RunWith(RobolectricTestRunner.class)
public final class StartUpTest {
    @Test
    public void splashStoresTheRemoteConfigAndOpensTheMainScreenWithTheWallpaperGrid() throws Exception {
        ContentServer.start(ContentServer.PORT);
        App app = (App) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent[] next = new Intent[1];
        // The intent is only recorded, so MainActivity is built from it further down.
        settle(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("the splash flow opens the main screen", next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        SharedPreferences config = app.getSharedPreferences("config", 0);
        // The ad network and drawer menu values are read back from what the download stored.
        assertEquals("applovin", config.getString("adNetwork", null));
        assertTrue(config.getString("drawerMenu", "").contains("wallpaper"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        settle(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerView);
            // Waits for items in the adapter, not just for the view, since the grid only fills
            // after its content loads.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertNotNull("the home page is the wallpaper grid", grid);
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }
}
