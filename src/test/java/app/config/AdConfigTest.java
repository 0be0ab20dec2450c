/*
 * Tests AdConfig.saveConfig against the app's "config" preferences in two passes through one
 * editor. A call with the flag false writes the base block and defaults, then a call with the flag
 * true writes only the keys its block holds. A second test checks what an empty block leaves for
 * safe mode.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The config rules the start-up rests on: defaults, then the country block applied as partial. */
@RunWith(RobolectricTestRunner.class)
public final class AdConfigTest {
    @Test
    public void defaultsFillMissingKeysAndThePartialCountryBlockOverridesOnlyWhatItHolds() throws Exception {
        AdConfig config = new AdConfig(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = config.context.getSharedPreferences("config", 0);

        SharedPreferences.Editor editor = prefs.edit();
        // Base block: the network and banner unit come from the JSON, and the other keys, such as
        // validInstallSource, get their defaults.
        AdConfig.saveConfig(config, editor, new JSONObject("{\"adNetwork\":\"applovin\",\"adBannerUnitId\":\"banner-1\"}"), false);
        // The partial block replaces only the banner unit and safeMode, so adNetwork keeps
        // "applovin" from the base.
        AdConfig.saveConfig(config, editor, new JSONObject("{\"adBannerUnitId\":\"banner-us\",\"safeMode\":false}"), true);
        // Both passes write into one editor, and every assertion runs only after this single
        // commit.
        editor.commit();

        assertEquals("banner-us", config.getAdBannerUnitId());
        assertEquals("applovin", config.getAdNetwork());
        assertFalse(config.isSafeMode());
        assertEquals("com.android.vending,com.google.android.feedback", prefs.getString("validInstallSource", null));
    }

    @Test
    public void aMissingSafeModeKeepsAdsOff() throws Exception {
        AdConfig config = new AdConfig(RuntimeEnvironment.getApplication());
        SharedPreferences.Editor editor = config.context.getSharedPreferences("config", 0).edit();
        // An empty block leaves safeMode at its default, which is on, so ads stay off.
        AdConfig.saveConfig(config, editor, new JSONObject("{}"), false);
        editor.commit();

        assertTrue(config.isSafeMode());
    }
}
