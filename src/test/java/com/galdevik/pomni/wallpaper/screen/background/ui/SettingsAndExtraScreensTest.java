/*
 * Starts the app through its splash flow against the served config and checks three screens
 * reached from the main one. These are the extra-ads screen shown over the home grid, the settings
 * screen with its dark theme switch, and the video widget opening VideoFullscreenActivity.
 * startMain sets the device clock to real time, because the once-a-day extra ads compare dates.
 * clickableWithText searches the view tree depth first for a TextView whose text matches exactly
 * and climbs to its nearest clickable ancestor.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.ScreensKt.settle;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.App;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

/** Through the app's own start: settings, the extra-ads screen and the video screen. */
@RunWith(RobolectricTestRunner.class)
public final class SettingsAndExtraScreensTest {
    /** The served config through the splash flow, then the main screen it opens, settled. */
    private static MainActivity startMain() throws InterruptedException {
        // The phone's clock shows today's date, which "oneTime" extra ads compare against.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        MainActivity main = testing.ScreensKt.startMain();
        // A condition that never holds makes settle run until its own limit, so all pending
        // start-up work gets its time.
        settle(() -> false);
        return main;
    }

    /**
     * Returns the first match in child order, or null if no TextView matches. If no ancestor is
     * clickable, the climb stops at the top View and returns that.
     */
    private static View clickableWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View view = root;
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theHomeGridOpensTheExtraAdsScreenOncePerDayWithTheRectangleAd() throws Exception {
        MainActivity main = startMain();
        // On start, the home grid has moved on to the extra-ads destination.
        assertEquals(R.id.extraAdsFragment, Navigation.findNavController(main, R.id.fragment).getCurrentDestination().getId());
        assertNotNull("the MREC placeholder is shown", clickableWithText(main.getWindow().getDecorView(), "Ad"));

        // Shown today: the next screen with extra ads (music) stays on its own page.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back leaves the extra-ads screen, then the drawer list's "Music" entry is tapped.
        clickableWithText(main.findViewById(R.id.recycler_view), "Music").performClick();
        settle(() -> false);
        // Since extra ads were already shown today, the music destination opens directly and the
        // extra-ads screen is skipped.
        assertEquals(R.id.musicFragment, Navigation.findNavController(main, R.id.fragment).getCurrentDestination().getId());
    }

    @Test
    public void theSettingsMenuOpensTheScreenAndTheDarkThemeSwitchSetsTheNightMode() throws Exception {
        MainActivity main = startMain();
        Shadows.shadowOf(main).clickMenuItem(R.id.action_setting);
        settle(() -> false);
        assertEquals(R.id.settingFragment, Navigation.findNavController(main, R.id.fragment).getCurrentDestination().getId());

        // The first click turns night mode on and the second turns it off again, so the switch
        // toggles both ways.
        clickableWithText(main.getWindow().getDecorView(), "Dark theme").performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        clickableWithText(main.getWindow().getDecorView(), "Dark theme").performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void thePageVideoWidgetOpensTheVideoScreenWithItsClip() throws Exception {
        MainActivity main = startMain();
        // Opens the page from the drawer list.
        clickableWithText(main.findViewById(R.id.recycler_view), "Pomni Page").performClick();
        settle(() -> false);
        RecyclerView page = main.findViewById(R.id.recyclerView);
        // The video widget sits last, so the list scrolls to it and the row gets bound.
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        settle(() -> main.findViewById(R.id.video) != null);
        main.findViewById(R.id.video).performClick();

        Intent intent = Shadows.shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoFullscreenActivity.class.getName(), intent.getComponent().getClassName());
        VideoFullscreenActivity video = Robolectric.buildActivity(VideoFullscreenActivity.class, intent).setup().get();
        settle(() -> false);
        VideoView view = video.findViewById(R.id.video);
        // The served page gives the video widget this clip url.
        assertEquals("http://127.0.0.1:18089/page/clip.mp4", Shadows.shadowOf(view).getVideoURIString());
        // The served config always rolls the interstitial: the clip paused for it and plays again.
        assertEquals(ShadowVideoView.PAUSE, Shadows.shadowOf(view).getPrevVideoState());
        assertTrue(view.isPlaying());
    }
}
