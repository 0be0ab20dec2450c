/*
 * Keeps ad and home-page settings in the app-private "config" SharedPreferences file and answers
 * display questions from them. saveConfig maps a remote JSON object onto keys. Safe mode, install
 * source, rectangle banner id and adPageEnable are written and committed at once. Every other key
 * goes into the caller's editor, which this class never commits. The getters reopen the same file
 * on each call and supply their own defaults for missing keys; because safe mode defaults to true,
 * the banner, interstitial, extra-ads and review checks all return false until a config turns it
 * off.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import json.JsonExtractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

@Singleton
public final class AdConfig {

    /**
     * Application context injected by Hilt; every accessor uses it to open the "config"
     * preferences by name.
     */
    public final Context context;

    @Inject
    public AdConfig(@ApplicationContext Context context) {
        this.context = context;
    }

    // With partial set, only values present in the JSON are stored; otherwise missing values fall back to defaults.
    public static final void saveConfig(AdConfig config, SharedPreferences.Editor editor, JSONObject object, boolean partial) {
        Boolean safeMode = JsonExtractor.optBoolean("safeMode", object);
        Boolean adPageEnable;
        // In partial mode a missing adPageEnable stays null and the stored flag is left untouched;
        // in full mode it falls back to false, so the adPageEnable write below always runs.
        if (partial) {
            String validInstallSource = JsonExtractor.optString("validInstallSource", object);
            String rectangleBannerUnitId = JsonExtractor.optString("adRectangleBannerUnitId", object);
            adPageEnable = JsonExtractor.optBoolean("adPageEnable", object);
            if (safeMode != null) {
                config.setSafeMode(safeMode);
            }
            if (validInstallSource != null) {
                config.setValidInstallSource(validInstallSource);
            }
            if (rectangleBannerUnitId != null) {
                config.setAdRectangleBannerUnitId(rectangleBannerUnitId);
            }
        } else {
            // Full-mode defaults: safe mode on, a two-entry comma-separated install-source list,
            // an empty rectangle id and adPageEnable false; each is committed through its setter
            // right away.
            config.setSafeMode(safeMode != null ? safeMode.booleanValue() : true);
            String validInstallSource = JsonExtractor.optString("validInstallSource", object);
            config.setValidInstallSource(validInstallSource == null ? "com.android.vending,com.google.android.feedback" : validInstallSource);
            String rectangleBannerUnitId = JsonExtractor.optString("adRectangleBannerUnitId", object);
            config.setAdRectangleBannerUnitId(rectangleBannerUnitId == null ? "" : rectangleBannerUnitId);
            adPageEnable = JsonExtractor.optBoolean("adPageEnable", object);
            if (adPageEnable == null) {
                adPageEnable = false;
            }
        }
        if (adPageEnable != null) {
            // adPageEnable is saved through its own editor with a synchronous commit, so it
            // persists whether or not the caller ever commits the passed editor.
            SharedPreferences sharedPreferences = config.context.getSharedPreferences("config", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026g\", Context.MODE_PRIVATE)");
            SharedPreferences.Editor adPageEditor = sharedPreferences.edit();
            adPageEditor.putBoolean("adPageEnable", adPageEnable);
            adPageEditor.commit();
        }
        // The remaining keys go only into the passed editor, each with its default ("applovin",
        // "never", "{}", "[]", -1, 10000 and so on); nothing here applies or commits that editor,
        // so the caller must.
        JsonExtractor.putString(editor, "adNetwork", JsonExtractor.optString("adNetwork", object), "applovin", partial);
        JsonExtractor.putString(editor, "adKeywords", JsonExtractor.optString("adKeywords", object), "", partial);
        JsonExtractor.putString(editor, "adConsent", JsonExtractor.optString("adConsent", object), "", partial);
        JsonExtractor.putString(editor, "showExtraAds", JsonExtractor.optString("showExtraAds", object), "never", partial);
        JsonExtractor.putString(editor, "homePageType", JsonExtractor.optString("homePageType", object), "", partial);
        JsonExtractor.putString(editor, "homePageUrl", JsonExtractor.optString("homePageUrl", object), "", partial);
        JsonExtractor.putString(editor, "homePageTitle", JsonExtractor.optString("homePageTitle", object), "", partial);
        JSONObject homePageExtra = JsonExtractor.optJsonObject("homePageExtra", object);
        // The nested object is stored as JSON text; when it is missing, null is passed alongside
        // the "{}" default.
        JsonExtractor.putString(editor, "homePageExtra", homePageExtra != null ? homePageExtra.toString() : null, "{}", partial);
        JsonExtractor.putBoolean(editor, "searchEnable", JsonExtractor.optBoolean("searchEnable", object), partial);
        JsonExtractor.putString(editor, "searchUrl", JsonExtractor.optString("searchUrl", object), "", partial);
        JsonExtractor.putString(editor, "adInterstitialUnitId", JsonExtractor.optString("adInterstitialUnitId", object), "", partial);
        JsonExtractor.putInt(editor, "adInterstitialSplashRandomNum", JsonExtractor.optInt("adInterstitialSplashRandomNum", object), -1, partial);
        // A stored -1 makes getAdInterstitialCanShow false for every draw, because the draw is
        // never below 0.
        JsonExtractor.putInt(editor, "adInterstitialRandomNum", JsonExtractor.optInt("adInterstitialRandomNum", object), -1, partial);
        JsonExtractor.putString(editor, "adBannerUnitId", JsonExtractor.optString("adBannerUnitId", object), "", partial);
        JsonExtractor.putBoolean(editor, "adBannerEnable", JsonExtractor.optBoolean("adBannerEnable", object), partial);
        JsonExtractor.putString(editor, "adNativeUnitId", JsonExtractor.optString("adNativeUnitId", object), "", partial);
        JsonExtractor.putInt(editor, "adInterstitialBrowserFullscreenRandomNum",
                JsonExtractor.optInt("adInterstitialBrowserFullscreenRandomNum", object), -1, partial);
        JsonExtractor.putLong(editor, "adInterstitialBrowserFullscreenDelay",
                JsonExtractor.optLong("adInterstitialBrowserFullscreenDelay", object), 0L, partial);
        JsonExtractor.putLong(editor, "adInterstitialBrowserFullscreenPeriod",
                JsonExtractor.optLong("adInterstitialBrowserFullscreenPeriod", object), 10000L, partial);
        // If 50 is stored, getShowInAppReview passes for draws 0 to 49, that is 50 of the 101
        // possible values.
        JsonExtractor.putInt(editor, "inAppReviewRandomNum", JsonExtractor.optInt("inAppReviewRandomNum", object), 50, partial);
        JsonExtractor.putBoolean(editor, "enableDrawer", JsonExtractor.optBoolean("enableDrawer", object), partial);
        JsonExtractor.putBoolean(editor, "drawerWithIcon", JsonExtractor.optBoolean("drawerWithIcon", object), partial);
        JsonExtractor.putString(editor, "drawerMenu", JsonExtractor.optString("drawerMenu", object), "[]", partial);
    }

    /**
     * Safe mode overrides adBannerEnable, and a missing banner flag also counts as disabled.
     */
    public final boolean getAdBannerEnabled() {
        return !isSafeMode() && this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("adBannerEnable", false);
    }

    public final String getAdBannerUnitId() {
        String unitId = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adBannerUnitId", "");
        // Null is mapped to "" so callers always receive a string, the same pattern the other
        // unit-id getters use.
        return unitId == null ? "" : unitId;
    }

    public final boolean getAdInterstitialCanShow() {
        int randomNum = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("adInterstitialRandomNum", -1);
        // IntRange(0, 100) is inclusive, so the draw has 101 values. With adInterstitialRandomNum
        // 30 it passes for 0 to 29, about 30 percent. Any value of 101 or more always passes, 0 or
        // less never does, and safe mode blocks it either way.
        IntRange range = new IntRange(0, 100);
        int random = RangesKt.random(range, Random.Default);
        return !isSafeMode() && random < randomNum;
    }

    public final String getAdInterstitialUnitId() {
        String unitId = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adInterstitialUnitId", "");
        return unitId == null ? "" : unitId;
    }

    public final List<String> getAdKeywords() {
        String keywords = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adKeywords", "");
        // Splits on commas with no limit, so "a,b" gives [a, b]; an empty or missing value gives a
        // one-element list holding "", not an empty list.
        return StringsKt.split(keywords != null ? keywords : "", new String[]{","}, false, 0);
    }

    public final String getAdNetwork() {
        // The "applovin" fallback matches the default saveConfig passes for adNetwork.
        String network = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adNetwork", "applovin");
        return network == null ? "applovin" : network;
    }

    public final String getAdRectangleBannerUnitId() {
        String unitId = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adRectangleBannerUnitId", "");
        return unitId == null ? "" : unitId;
    }

    public final boolean getShowExtraAds() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        String showExtraAds = sharedPreferences.getString("showExtraAds", "never");
        // "never" always hides. "oneTime" hides once extraAdsLastShow falls on the current day,
        // and any other value shows on every call. Example: under "oneTime", a dismissal this
        // morning gives false until midnight, then true again unless safe mode is on. A stored 0
        // is not today, so the first check can show.
        if (Intrinsics.areEqual(showExtraAds, "never")) {
            return false;
        }
        if (DateUtils.isToday(sharedPreferences.getLong("extraAdsLastShow", 0L)) && Intrinsics.areEqual(showExtraAds, "oneTime")) {
            return false;
        }
        return !isSafeMode();
    }

    public final boolean getShowInAppReview() {
        // Same 0 to 100 draw as the interstitial check; the -1 fallback means no review prompt
        // while the key is missing.
        int randomNum = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("inAppReviewRandomNum", -1);
        IntRange range = new IntRange(0, 100);
        int random = RangesKt.random(range, Random.Default);
        return !isSafeMode() && random < randomNum;
    }

    public final boolean isSafeMode() {
        // Returns true when the key is unset, which makes safe mode the starting state.
        return this.context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("safeMode", true);
    }

    /**
     * Stored asynchronously with apply; nothing in this class reads this key back.
     */
    public final void setAdInterstitialLastClick(long time) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026g\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("adInterstitialLastClick", time);
        editor.apply();
        editor.apply();
    }

    /**
     * Like the other setters below, this commits synchronously and ignores commit's boolean
     * result.
     */
    public final void setAdRectangleBannerUnitId(String unitId) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026g\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("adRectangleBannerUnitId", unitId);
        editor.commit();
    }

    public final void setExtraAdsDismissed() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        if (editor != null) {
            // Records the dismissal time in epoch milliseconds, which getShowExtraAds compares
            // with the current day to enforce "oneTime".
            editor.putLong("extraAdsLastShow", new Date().getTime());
            editor.apply();
        }
    }

    /**
     * Every ad-decision getter in this class reads this flag, so setting it true turns them all
     * off.
     */
    public final void setSafeMode(boolean enabled) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026g\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("safeMode", enabled);
        editor.commit();
    }

    /**
     * Stores the comma-separated list exactly as given; this class never reads it back.
     */
    public final void setValidInstallSource(String validInstallSource) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026g\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("validInstallSource", validInstallSource);
        editor.commit();
    }
}
