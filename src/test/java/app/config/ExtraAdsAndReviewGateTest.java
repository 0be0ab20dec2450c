/*
 * Tests AdConfig's extra-ads and in-app review gates by editing the shared "config" preferences
 * directly between getter calls. setUp turns safe mode off first, because both gates report false
 * while it is on. Each test then turns it back on through setSafeMode as its last check.
 */
package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gates of job 11: showExtraAds (never / oneTime / any other value) and the in-app review roll. */
@RunWith(RobolectricTestRunner.class)
public final class ExtraAdsAndReviewGateTest {
    private AdConfig config;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The phone's clock shows today's date, which "oneTime" compares the last showing against.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        config = new AdConfig(RuntimeEnvironment.getApplication());
        prefs = config.context.getSharedPreferences("config", 0);
        prefs.edit().putBoolean("safeMode", false).commit();
    }

    @Test
    public void neverHidesExtraAdsOneTimeShowsThemOncePerDayAndAnyOtherValueAlways() {
        prefs.edit().putString("showExtraAds", "never").commit();
        assertFalse(config.getShowExtraAds());

        prefs.edit().putString("showExtraAds", "oneTime").commit();
        assertTrue(config.getShowExtraAds());
        // Dismissing marks a showing today, so oneTime now reports false.
        config.setExtraAdsDismissed();
        assertFalse("shown today", config.getShowExtraAds());
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms before now lands on an earlier day, so oneTime
        // shows the ads again.
        prefs.edit().putLong("extraAdsLastShow", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit();
        assertTrue("last shown two days ago", config.getShowExtraAds());

        // Any value other than never or oneTime ignores the dismissal recorded on the next line.
        prefs.edit().putString("showExtraAds", "always").commit();
        config.setExtraAdsDismissed();
        assertTrue(config.getShowExtraAds());
        config.setSafeMode(true);
        assertFalse("safe mode hides them", config.getShowExtraAds());
    }

    @Test
    public void theReviewRollPassesAbove100FailsAt0OrUnsetAndNeverInSafeMode() {
        // With no stored roll the gate fails. A roll of 0 also fails, while 101 passes.
        assertFalse("unset", config.getShowInAppReview());
        prefs.edit().putInt("inAppReviewRandomNum", 0).commit();
        assertFalse(config.getShowInAppReview());
        prefs.edit().putInt("inAppReviewRandomNum", 101).commit();
        assertTrue(config.getShowInAppReview());
        config.setSafeMode(true);
        assertFalse(config.getShowInAppReview());
    }
}
