/*
 * Runs the wallpaper grid end to end inside MainActivity. A cell tap opens the uCrop screen, its
 * result goes back to MainActivity, and the options dialog sets the wallpaper through the shadow
 * WallpaperManager. Robolectric records started activities without launching them, so each test
 * reads the intent from the shadow application's queue and builds the named activity by hand.
 * Every wait goes through settleUntil, which moves the looper clock forward and also sleeps in
 * real time. That lets timed UI passes and background work both finish.
 */
package app.wallpaper.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.App;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.yalantis.ucrop.UCropActivity;

import java.util.function.BooleanSupplier;

/** A grid cell goes through the crop screen and the options sheet onto the lock screen; its share button sends it. */
// Real bitmaps: the crop screen cuts the image it loaded.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public final class WallpaperGridTest {
    /**
     * Polls at most 200 times, about ten seconds of real time, then idles once more so that work
     * queued in the last round runs. It returns even when the condition never held, and the
     * caller's assertion then reports the failure.
     */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The clock moves on too, so that layout passes and the crop view's fitting run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the RecyclerView has laid out at least one child, because every caller then
     * clicks a child view.
     */
    private static MainActivity openGrid(App app) throws InterruptedException {
        MainActivity main = testing.ScreensKt.startMain();
        settleUntil(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerView);
            return grid != null && grid.getChildCount() > 0;
        });
        return main;
    }

    /**
     * The shown grid is the primary navigation fragment of the child manager of the fragment in
     * R.id.fragment.
     */
    private static WallpaperFragment shownGrid(MainActivity main) {
        return (WallpaperFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aCroppedCellIsSetAsTheLockScreenWallpaperWithTheAppliedToast() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity main = openGrid(app);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        grid.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        // A Java lambda cannot assign a local variable, so each polled intent is stored in a
        // one-element array. Each poll also removes that intent from the queue.
        settleUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UCropActivity.class.getName(), next[0].getComponent().getClassName());

        // The crop screen is built from the recorded intent, since nothing launched it.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, next[0]).setup().get();
        // The crop menu item only has an image to cut once the crop view's drawable is loaded.
        settleUntil(() -> ((android.widget.ImageView) crop.findViewById(R.id.image_view_crop)).getDrawable() != null);
        Shadows.shadowOf(crop).clickMenuItem(R.id.menu_crop);
        settleUntil(crop::isFinishing);
        // If the crop fails, the message carries uCrop's error read from the result intent.
        assertEquals("the crop screen ends with its image " + com.yalantis.ucrop.UCrop.getError(Shadows.shadowOf(crop).getResultIntent()), android.app.Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());
        // Hands the crop result back to MainActivity as if the started activity had returned, and
        // that opens the options dialog.
        Shadows.shadowOf(main).receiveResult(next[0], Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_lock_screen).performClick();
        settleUntil(() -> ShadowToast.getLatestToast() != null);

        // Only the lock-screen flag gets a bitmap; the home-screen wallpaper stays empty.
        assertNotNull(Shadows.shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(Shadows.shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageThatCanNoLongerBeReadShowsTheFailureToastInsteadOfClosingTheApp() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity main = openGrid(app);
        WallpaperFragment fragment = shownGrid(main);
        // A file URI in the cache directory under a name nothing has written, so reading it fails.
        Uri gone = Uri.fromFile(new java.io.File(app.getCacheDir(), "cropped-then-deleted.jpg"));
        // Skips the grid and the crop and shows the options sheet for the unreadable file, with a
        // FragmentCallback on the shown grid.
        new WallpaperOptionsSheet(gone, new FragmentCallback(fragment, 4)).show(fragment.getChildFragmentManager(), null);
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_home_screen).performClick();

        // The failure toast uses the app's string resource, and no home wallpaper was set.
        assertEquals(app.getString(R.string.ipyzugkmkxrczcmqbg), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aTapShowsTheHeldInterstitialFirstAndWithNoneHeldOpensTheCropAtOnce() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity main = openGrid(app);
        WallpaperFragment fragment = shownGrid(main);
        // Waits for the fragment to hold an interstitial manager built from the served config.
        settleUntil(() -> fragment.interstitialAdManager != null);
        assertNotNull("the served config loads an interstitial for the next tap", fragment.interstitialAdManager);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        Intent[] next = new Intent[1];
        // First tap: the held interstitial shows, then the crop opens and the manager is cleared.
        // Second tap: with none held, the crop opens at once. Each round expects exactly one crop
        // intent.
        for (int tap = 0; tap < 2; tap++) {
            grid.getChildAt(0).performClick();
            settleUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(UCropActivity.class.getName(), next[0].getComponent().getClassName());
            assertNull("a shown interstitial is not shown again", fragment.interstitialAdManager);
            // The poll above already took the crop intent, so another poll must find the queue
            // empty.
            assertNull("one tap opens one crop screen", Shadows.shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void theShareButtonSendsTheCellsWallpaperThroughTheFileProvider() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity main = openGrid(app);
        Intent[] next = new Intent[1];
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Clicks the share button inside the first cell, not the cell itself.
        grid.getChildAt(0).findViewById(R.id.btn_share).performClick();
        settleUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull("sharing starts an activity", next[0]);
        assertEquals(Intent.ACTION_SEND, next[0].getAction());
        Uri stream = next[0].getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream URI's authority is the package name plus ".provider".
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertEquals("wallpaper1.png", stream.getLastPathSegment());
        assertEquals("Shared from Pomni Wallpapers", next[0].getStringExtra(Intent.EXTRA_TEXT));
    }
}
