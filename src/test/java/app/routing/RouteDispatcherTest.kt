/*
 * Collects MainViewModel's navigation events while dispatchRoute is called with each page type in
 * turn, then compares the event classes in order.
 */
package app.routing

import android.os.Looper
import app.config.AdConfig
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The routing: each page type of the config becomes its navigation event. */
@RunWith(RobolectricTestRunner::class)
class RouteDispatcherTest {
    @Test
    fun eachPageTypeMapsToItsEventAndUnknownTypesEmitNothing() {
        val vm = MainViewModel(AdConfig(RuntimeEnvironment.getApplication()))
        val got = mutableListOf<NavigationEvent>()
        // The Unconfined dispatcher starts collecting at once in the calling thread, before any
        // route is dispatched.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm.events.collect { got += it } }
        shadowOf(Looper.getMainLooper()).idle()
        // Discards any events emitted before dispatching, so only the dispatched routes are
        // counted.
        got.clear()

        for (type in listOf("web", "page", "music", "wallpaper", "live_wallpaper", "browser", "customTabChrome", "fullscreen", "unknown")) {
            vm.dispatchRoute(type, false, "Title", "http://host/$type", "{}")
            shadowOf(Looper.getMainLooper()).idle()
        }
        job.cancel()

        // Nine types go in and eight events come out. "unknown" emits nothing, and the events keep
        // the input order.
        assertEquals(
            listOf(WebEvent::class, PageEvent::class, MusicEvent::class, WallpaperEvent::class, LiveWallpaperEvent::class,
                ExternalUrlEvent::class, CustomTabEvent::class, FullscreenEvent::class),
            got.map { it::class })
        // Index 5 is browser, whose url is built from its type.
        assertEquals("http://host/browser", (got[5] as ExternalUrlEvent).url)
        assertEquals("Title", (got[7] as FullscreenEvent).title)
    }
}
