/*
 * Lists a playlist served by the local content server and plays a tapped track, with interstitials
 * either always due or never due. setUp starts the server and makes every MediaPlayer source
 * report a 1000 ms length with no preparation delay. openMusic writes the ad settings, builds
 * MainActivity, routes it to the music page and returns the MusicFragment shown there. tap clicks
 * a row, then reads JcPlayerView's private MediaPlayer by reflection and waits until it is started
 * on the expected source. Both tests rely on openMusic running before tap, since tap needs the
 * fragment it returns.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.ScreensKt.settle;
import static testing.ScreensKt.text;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import stubs.ContentServer;

/** The served playlist is listed, and a tapped track plays once the interstitial gate lets it through. */
@RunWith(RobolectricTestRunner.class)
public final class MusicPlayTest {
    private static final String BASE = "http://127.0.0.1:" + ContentServer.PORT;
    /**
     * Kept as a field so the second test can rewrite the same activity's preferences after opening
     * the page.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ContentServer.start(ContentServer.PORT);
        // MediaInfo(1000, 0) gives each stream a duration of 1000 ms and no preparation delay, so
        // prepare completes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The main screen with interstitials due on every roll (101) or never (-1), routed to the music page. */
    private MusicFragment openMusic(int interstitialRoll) throws Exception {
        // These preferences are written before the activity is built, so it reads them when it
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putBoolean("safeMode", false).putInt("adInterstitialRandomNum", interstitialRoll)
                .putString("adInterstitialUnitId", "stub-interstitial").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the startup work posted to the main looper before navigation is requested.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        main.getViewModel().handleNavigation(false, "music", "Music", BASE + "/music.json", "{}");
        // The "Jax Jingle (E)" row appearing shows that the served playlist has loaded.
        settle(() -> text(main.getWindow().getDecorView(), "Jax Jingle (E)") != null);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The fragment at R.id.fragment hosts the navigation; its primary navigation child is the
        // page currently shown, so the cast fails if that is not the music page.
        return (MusicFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row showing title and checks that the player's MediaPlayer plays url. */
    private void tap(MusicFragment fragment, String title, String url) throws Exception {
        // text returns the title's TextView, and the click goes to its parent, the row.
        View row = text(fragment.binding.recyclerView, title);
        ((View) row.getParent()).performClick();
        // The player's MediaPlayer is private, so it is read by reflection; getDeclaredField
        // throws if JcPlayerView has no field by that name.
        Field field = JcPlayerView.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        JcPlayerView player = fragment.binding.player;
        settle(() -> {
            try {
                MediaPlayer mp = (MediaPlayer) field.get(player);
                // Both the state and the source are checked, so a player still started on the
                // earlier track in the second test does not end the wait.
                return mp != null && Shadows.shadowOf(mp).getState() == ShadowMediaPlayer.State.STARTED
                        && DataSource.toDataSource(url).equals(Shadows.shadowOf(mp).getDataSource());
            } catch (IllegalAccessException e) {
                // Field.get throws a checked exception, which the lambda cannot pass on, so it is
                // wrapped.
                throw new AssertionError(e);
            }
        });
        // The conditions are repeated as assertions, so a failed wait reports which of them
        // differs.
        MediaPlayer mediaPlayer = (MediaPlayer) field.get(player);
        assertNotNull("the player plays the tapped track", mediaPlayer);
        assertEquals(DataSource.toDataSource(url), Shadows.shadowOf(mediaPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, Shadows.shadowOf(mediaPlayer).getState());
    }

    @Test
    public void tappedTrackPlaysAfterTheInterstitial() throws Exception {
        // A roll of 101 makes an interstitial due on every tap, so one is loaded when the page
        // opens.
        MusicFragment fragment = openMusic(101);
        assertNotNull("an interstitial is held for the next tap", fragment.interstitialAdManager);

        tap(fragment, "Pomni Tune (C)", BASE + "/audio/tone-c.wav");
        // The shown-then-hidden interstitial let the track through and a new one was requested.
        assertNotNull(fragment.interstitialAdManager);
    }

    @Test
    public void trackPlaysWhenNoInterstitialIsDueOrItFailsToShow() throws Exception {
        MusicFragment fragment = openMusic(-1);
        assertNull("no interstitial when the roll never passes", fragment.interstitialAdManager);
        tap(fragment, "Circus Theme (A)", BASE + "/audio/tone-a.wav");

        // An interstitial that loaded nothing (no unit id) fails to show, and the track plays all the same.
        main.getSharedPreferences("config", 0).edit().putInt("adInterstitialRandomNum", 101)
                .putString("adInterstitialUnitId", "").commit();
        // With the preferences changed, a new interstitial is requested, this time with an empty
        // unit id.
        fragment.getViewModel().requestInterstitial();
        settle(() -> fragment.interstitialAdManager != null);
        // tap waits for tone-e.wav to play, so the wait only passes if the failed interstitial
        // still lets the track through.
        tap(fragment, "Jax Jingle (E)", BASE + "/audio/tone-e.wav");
    }
}
