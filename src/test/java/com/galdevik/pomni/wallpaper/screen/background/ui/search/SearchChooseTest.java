/*
 * Covers search end to end and a search list that fails to parse. Robolectric only records started
 * services and activities, so the first test builds each one from its recorded intent. It runs
 * SearchService until it stores "searchData", opens SearchActivity through the menu item, types a
 * query and clicks a result. It then passes the result back to MainActivity with receiveResult and
 * checks the navigation destination and its "url" argument. The second test seeds "searchData"
 * directly with an item missing its url and expects the error text and no loaded items.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.ScreensKt.settle;
import static testing.ScreensKt.text;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.galdevik.pomni.wallpaper.screen.background.App;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.services.SearchService;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.ContentServer;

/** SearchService downloads the search data, SearchActivity filters it, and the chosen item opens on the main screen. */
@RunWith(RobolectricTestRunner.class)
public final class SearchChooseTest {
    private static final String BASE = "http://127.0.0.1:" + ContentServer.PORT;

    @Test
    public void chosenResultOpensItsPageOnTheMainScreen() throws Exception {
        ContentServer.start(ContentServer.PORT);
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences config = app.getSharedPreferences("config", 0);
        // Written before MainActivity is built so that it sees search enabled and starts the
        // service.
        config.edit().putBoolean("searchEnable", true).putString("searchUrl", BASE + "/search.json").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With search on, the main screen starts SearchService, which stores the served search data.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        // Only the first recorded service start is checked, and it must be SearchService.
        assertEquals(SearchService.class.getName(), service.getComponent().getClassName());
        // Creates the service and calls onStartCommand with flags 0 and start id 1, as the system
        // would for a first start.
        Robolectric.buildService(SearchService.class, service).create().startCommand(0, 1);
        // The service stores its download under "searchData" in the same "config" preferences.
        settle(() -> config.getString("searchData", null) != null);
        assertTrue(config.getString("searchData", "").contains("POMNI Music"));

        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.action_search));
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        // Built from the recorded intent so that SearchActivity gets the same intent and extras as
        // on a device.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        // Typing before the items are loaded would filter an empty list, so the test waits for
        // allItems first.
        settle(() -> search.getViewModel().allItems != null);
        ((TextView) search.findViewById(R.id.searchInput)).setText("pomni");
        settle(() -> text(search.binding.resultsList, "POMNI Music") != null);
        View row = text(search.binding.resultsList, "POMNI Music");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        settle(search::isFinishing);

        // The phone hands the result back to the main screen, which routes it to the music page.
        Shadows.shadowOf(main).receiveResult(open, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        // The original intent is passed as the request, and the result code and data come from
        // what SearchActivity set before finishing.
        settle(() -> main.getNavController().getCurrentDestination().getId() == R.id.musicFragment);
        assertEquals(R.id.musicFragment, main.getNavController().getCurrentDestination().getId());
        // The chosen item's url reaches the music page as its "url" navigation argument.
        assertEquals(BASE + "/music.json", main.getNavController().getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void searchDataWithAnItemLackingItsUrlShowsTheErrorText() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The first item is complete but the second lacks "url".
        app.getSharedPreferences("config", 0).edit().putString("searchData",
                "[{\"type\": \"page\", \"title\": \"Fine\", \"url\": \"u\"}, {\"type\": \"page\", \"title\": \"No url\"}]").commit();
        // No server is started here, since SearchActivity reads only the stored "searchData".
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle(() -> search.binding.messageText.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, search.binding.messageText.getVisibility());
        assertEquals(app.getString(R.string.khrxooxcqhvlzudghq), search.binding.messageText.getText().toString());
        // allItems stays null, so the valid first item is not shown either: one bad item rejects
        // the whole list.
        assertNull(search.getViewModel().allItems);
    }
}
