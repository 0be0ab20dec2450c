/*
 * Loads a playlist from the local ContentServer and checks the titles in served order, one track's
 * url, and a failed Result for a missing path.
 */
package app.config

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ContentServer

/** The playlist: the served list becomes tracks in order; a failed fetch fails the whole list. */
@RunWith(RobolectricTestRunner::class)
class MusicListLoaderTest {
    @Test
    fun loadsTheServedPlaylistAndFailsWhenItIsMissing() {
        ContentServer.start(ContentServer.PORT)
        val base = "http://127.0.0.1:${ContentServer.PORT}"

        val tracks = runBlocking { MusicListLoader("$base/music.json").load() }.getOrThrow()
        assertEquals(listOf("Circus Theme (A)", "Pomni Tune (C)", "Jax Jingle (E)"), tracks.map { it.title })
        // Index 1 is the second track, the C tone.
        assertEquals("$base/audio/tone-c.wav", tracks[1].url)

        assertTrue(runBlocking { MusicListLoader("$base/no-such-playlist.json").load() }.isFailure)
    }
}
