/*
 * Drives the page screen inside MainActivity, opened either from the drawer's entry or by
 * navigating to it with a url as page actions do. The main field is set by openMain and read by
 * every helper, so openMain has to run first. settleUntil moves the looper in 50 ms steps with 20
 * ms real sleeps, so loads from the local content server can land. Tests cover the widget count
 * and a card's navigation, the flex defaults for absent or unknown names, the error text for a
 * failing url, and the image that PageShareTarget writes for sharing.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.ScreensKt.startMain;
import static testing.ScreensKt.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.config.PageItem;

import com.galdevik.pomni.wallpaper.screen.background.App;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The page screen opened from the drawer, a widget's action, the flex fallbacks and the error text. */
@RunWith(RobolectricTestRunner.class)
public final class PageScreenTest {
    private MainActivity main;

    /**
     * Up to 300 rounds, about six seconds of real sleep, with one more 50 ms idle afterwards so
     * work queued in the last round runs.
     */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The fragment in R.id.fragment is the NavHostFragment, so its controller gives the current
     * destination and its arguments.
     */
    private NavController nav() {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
    }

    /**
     * Returns null while any other destination is shown, for example before navigation has
     * settled.
     */
    private PageFragment page() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof PageFragment ? (PageFragment) shown : null;
    }

    /** Splash flow to the main screen, as the launcher starts it. */
    private void openMain() throws Exception {
        main = startMain();
        // The drawer entry's text appearing means the main screen has built its drawer menu.
        settleUntil(() -> text(main.getWindow().getDecorView(), "Pomni Page") != null);
    }

    /** The drawer's "Pomni Page" entry opens page.json. */
    private PageFragment openPage() throws Exception {
        openMain();
        View entry = text(main.getWindow().getDecorView(), "Pomni Page");
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        // Waits for the adapter and for a known card's text, so the widgets are bound before the
        // test uses them.
        settleUntil(() -> page() != null && page().widgetListAdapter != null
                && text(page().binding.recyclerView, "Wallpaper card") != null);
        return page();
    }

    @Test
    public void drawerOpensThePageWithItsWidgetsAndACardTapOpensItsWallpaperGrid() throws Exception {
        PageFragment page = openPage();
        // The number of widgets the served page.json yields.
        assertEquals(17, page.widgetListAdapter.getItemCount());
        assertNotNull(text(page.binding.recyclerView, "Welcome to the Pomni page"));

        View card = text(page.binding.recyclerView, "Wallpaper card");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        settleUntil(() -> nav().getCurrentDestination().getId() == R.id.wallpaperFragment);
        assertEquals(R.id.wallpaperFragment, nav().getCurrentDestination().getId());
        // The card's action passes its url and extra to the wallpaper grid as navigation
        // arguments.
        assertEquals("http://127.0.0.1:18089/wallpapers.json", nav().getCurrentBackStackEntry().getArguments().getString("url"));
        assertTrue(nav().getCurrentBackStackEntry().getArguments().getString("extra").contains("feedSpan"));
    }

    @Test
    public void aPageWithoutFlexKeysAndUnknownFlexNamesBothLayOutAsRowWrapStartStretch() throws Exception {
        // The served page2.json sets no flex keys.
        openPage("http://127.0.0.1:18089/page2.json");
        settleUntil(() -> page().widgetListAdapter != null);
        PageFragment page = page();
        // The view model holds the loaded PageItem, whose four flex fields were filled with ROW,
        // WRAP, FLEX_START and STRETCH.
        PageItem item = page.getViewModel().page.getValue();
        assertEquals(Arrays.asList("ROW", "WRAP", "FLEX_START", "STRETCH"),
                Arrays.asList(item.flexDirection, item.flexWrap, item.flexJustifyContent, item.flexAlignItems));

        // Feeds a PageItem with unknown flex names and a single Text widget through
        // PageFragmentCallback. The layout manager falls back to the same four defaults.
        new PageFragmentCallback(page, 2).invoke(new PageItem("t", "SIDEWAYS", "X", "Y", "Z", new JSONObject(),
                new JSONArray().put(new JSONObject().put("type", "Text").put("text", "only")), false, "", "", "", "", Collections.emptyList()));
        settleUntil(() -> text(page.binding.recyclerView, "only") != null);
        assertEquals(FlexDirection.ROW, page.layoutManager.getFlexDirection());
        assertEquals(FlexWrap.WRAP, page.layoutManager.getFlexWrap());
        assertEquals(JustifyContent.FLEX_START, page.layoutManager.getJustifyContent());
        assertEquals(AlignItems.STRETCH, page.layoutManager.getAlignItems());
        // Only the one Text widget is listed.
        assertEquals(1, page.widgetListAdapter.getItemCount());
    }

    @Test
    public void aPageUrlThatFailsShowsTheErrorInTheMessageView() throws Exception {
        openPage("http://127.0.0.1:18089/missing_page.json");
        // Waits for both conditions, since the message can become visible before the refresh
        // spinner stops.
        settleUntil(() -> page().binding.messageView.getVisibility() == View.VISIBLE && !page().binding.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, page().binding.messageView.getVisibility());
        // The server answers the unknown file with a 404, and that status appears in the message.
        assertTrue(page().binding.messageView.getText().toString().contains("404"));
        assertFalse("the refresh spinner stops, so a swipe can try again", page().binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void shareComposesTheCaptionAboveTheImageAndSendsItWithTheText() throws Exception {
        openPage("http://127.0.0.1:18089/page2.json");
        App app = (App) RuntimeEnvironment.getApplication();
        // A 200 by 100 picture is handed in directly, so no image load is needed.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888);
        // The test calls onResourceReady itself. It writes imageshare.jpg under the "page"
        // external files directory and starts the send intent.
        new PageShareTarget(page(), "Caption", "Headline6", "Shared text").onResourceReady(picture, null);
        Intent send = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Shared text", send.getStringExtra(Intent.EXTRA_TEXT));
        java.io.File file = new java.io.File(app.getExternalFilesDir("page"), "imageshare.jpg");
        android.graphics.Bitmap shared = android.graphics.BitmapFactory.decodeFile(file.getPath());
        assertEquals(200, shared.getWidth());
        // The width stays at the picture's 200, while the caption band adds height above its 100.
        assertTrue("the caption band sits above the picture", shared.getHeight() > 100);

        new PageShareTarget(page(), "", "Headline6", "").onResourceReady(picture, null);
        // The second share overwrites the same file, now with no caption band.
        assertEquals("an empty caption shares the bare picture", 100, android.graphics.BitmapFactory.decodeFile(file.getPath()).getHeight());
    }

    /** The main screen opens a page at url as the page actions do. */
    private void openPage(String url) throws Exception {
        openMain();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("title", "Page");
        args.putString("url", url);
        // Navigates straight to the page destination with title and url arguments, without going
        // through the drawer.
        nav().navigate(R.id.pageFragment, args);
        settleUntil(() -> page() != null);
    }
}
