/*
 * Serves lists from the local ContentServer and reads back the ids of the feed that loadImageList
 * builds. It does this first with safe mode off, then with it on, and then for a path the server
 * lacks. The same arguments are used for every call.
 */
package app.config

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ContentServer

/** The feed: ad slots at the top and after every n-th image up to the limit, none in safe mode; a failed list fails. */
@RunWith(RobolectricTestRunner::class)
class ImageListLoaderTest {
    @Test
    fun placesAdSlotsByTheFeedRulesAndFailsOnAMissingList() {
        ContentServer.start(ContentServer.PORT)
        val base = "http://127.0.0.1:${ContentServer.PORT}"
        val config = AdConfig(RuntimeEnvironment.getApplication())
        val prefs = config.context.getSharedPreferences("config", 0)
        val repository = ImageListRepository(config)
        fun ids() = runBlocking { repository.loadImageList("$base/wallpapers.json", true, 3, 2, true) }.getOrThrow().map { it.id }

        prefs.edit().putBoolean("safeMode", false).commit()
        // Each ad id carries the index of the image it follows: ad2 comes after the third image
        // and ad5 after the sixth.
        assertEquals(listOf("adTop", "image0", "image1", "image2", "ad2", "image3", "image4", "image5", "ad5", "image6", "image7"), ids())

        prefs.edit().putBoolean("safeMode", true).commit()
        // Safe mode drops every slot, the top one included, and leaves the eight images in order.
        assertEquals((0..7).map { "image$it" }, ids())

        // A missing list gives a failed Result rather than an empty list.
        assertTrue(runBlocking { repository.loadImageList("$base/no-such-list.json", true, 3, 2, true) }.isFailure)
    }
}
