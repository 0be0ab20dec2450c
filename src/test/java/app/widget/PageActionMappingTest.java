/*
 * Checks how PageActionLauncher turns a page action JSON object into events on PageViewModel's
 * events channel. Each perform call sets pendingAction, runs the launcher to completion under
 * runBlocking, then drains the channel. The events it returns therefore belong to that action
 * alone. The view model's own start-up events are drained first so they cannot mix in.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import app.config.AdConfig;
import app.config.PageConfigLoader;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The widget actions: each action type becomes the event of the destination its handler serves. */
@RunWith(RobolectricTestRunner.class)
public final class PageActionMappingTest {
    /**
     * Receives while the channel reports it is not empty, so each blocking receive returns at
     * once. Calling from Java means passing the continuation to receive by hand. If nothing was
     * sent, the list is empty.
     */
    private static List<Object> drain(PageViewModel vm) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        while (!vm.events.isEmpty()) events.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.events.receive(c)));
        return events;
    }

    private static List<Object> perform(PageViewModel vm, JSONObject action) throws InterruptedException {
        vm.pendingAction = action;
        // Calls the suspending invoke directly with the scope and continuation that runBlocking
        // supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new PageActionLauncher(vm).invoke(scope, c));
        return drain(vm);
    }

    @Test
    public void eachActionTypeMapsToItsDestinationEventAndShareTakesItsDefaults() throws Exception {
        AdConfig config = new AdConfig(RuntimeEnvironment.getApplication());
        PageViewModel vm = new PageViewModel(new SavedStateHandle(), config, new PageConfigLoader(config));
        // The page load (no url) ends with its error; what the view model sent on its own is drained.
        List<Object> start = new ArrayList<>();
        // Up to 100 rounds of 20 ms, ending once an ErrorMessageEvent has been drained.
        for (int i = 0; i < 100 && start.stream().noneMatch(e -> e instanceof ErrorMessageEvent); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            start.addAll(drain(vm));
        }

        List<Class<?>> got = new ArrayList<>();
        List<Object> events = new ArrayList<>();
        // Nine types are sent, and "unknown" sends nothing, so eight event classes are expected in
        // the same order. Each action carries a title, a url and an extra object.
        for (String type : new String[] {"page", "web", "music", "wallpaper", "live_wallpaper", "fullscreen", "customTabChrome", "browser", "unknown"}) {
            for (Object event : perform(vm, new JSONObject().put("type", type).put("title", "T " + type)
                    .put("url", "http://host/" + type).put("extra", new JSONObject().put("feedSpan", 3)))) {
                got.add(event.getClass());
                events.add(event);
            }
        }
        assertEquals(Arrays.asList(OpenPageEvent.class, WebEvent.class, MusicEvent.class, WallpaperEvent.class,
                LiveWallpaperEvent.class, FullscreenEvent.class, CustomTabEvent.class, BrowserEvent.class), got);
        assertEquals("http://host/page", ((OpenPageEvent) events.get(0)).url);
        assertEquals("T fullscreen", ((FullscreenEvent) events.get(5)).title);
        assertEquals("http://host/browser", ((BrowserEvent) events.get(7)).url);
        // The extra object arrives as JSON text, so its key shows up in the string.
        assertTrue(((WallpaperEvent) events.get(3)).extra.contains("feedSpan"));
        // An action with no extra key gives the event the empty object text "{}".
        assertEquals("{}", ((LiveWallpaperEvent) perform(vm, new JSONObject().put("type", "live_wallpaper")).get(0)).extra);
        // An action without a type sends no event at all.
        assertTrue(perform(vm, new JSONObject().put("title", "no type")).isEmpty());

        // A share action that sets only shareImage falls back to an empty title, the "Headline6"
        // style and empty text.
        ShareContent share = (ShareContent) perform(vm, new JSONObject().put("type", "share").put("shareImage", "http://host/a.png")).get(0);
        assertEquals(Arrays.asList("", "Headline6", "http://host/a.png", ""), Arrays.asList(share.title, share.titleStyle, share.imageUrl, share.text));
    }
}
