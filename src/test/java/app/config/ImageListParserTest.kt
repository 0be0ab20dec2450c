/*
 * Parses live wallpaper lists from the local ContentServer. One served list contains blanks that
 * are skipped, and two other paths must come back empty.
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

/** The live wallpaper list: served URLs become entries numbered over the non-blank ones; any failure is an empty list. */
@RunWith(RobolectricTestRunner::class)
class ImageListParserTest {
    @Test
    fun numbersTheServedNonBlankUrlsAndTurnsFailuresIntoAnEmptyList() {
        ContentServer.start(ContentServer.PORT)
        val base = "http://127.0.0.1:${ContentServer.PORT}"
        val parser = ImageListParser(RuntimeEnvironment.getApplication())

        val entries = runBlocking { parser.parseImageList("$base/live/with_blanks.json") }
        // Ids count only the kept entries, so thumb1 and thumb3 become image0 and image1 with no
        // gaps.
        assertEquals(listOf("image0", "image1"), entries.map { it.id })
        assertEquals(listOf("$base/live/thumb1.png", "$base/live/thumb3.png"), entries.map { it.url })

        assertTrue(runBlocking { parser.parseImageList("$base/no-such-list.json") }.isEmpty())
        // An HTML page is served but is not a list, and it still gives an empty list rather than
        // an exception.
        assertTrue(runBlocking { parser.parseImageList("$base/web/index.html") }.isEmpty())
    }
}
