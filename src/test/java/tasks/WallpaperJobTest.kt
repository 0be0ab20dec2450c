/*
 * A Robolectric test that starts the local content server, builds the live wallpaper view model
 * over the served list, and waits for the list to load. It then runs WallpaperJob on one entry and
 * checks the view model's error and loading flags and the system wallpaper.
 */
package tasks

import android.app.WallpaperManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.config.AdConfig
import app.config.ImageListParser
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import stubs.ContentServer

/** The live wallpaper set action: an entry whose live file is not served marks the error, ends the loading and sets nothing. */
@RunWith(RobolectricTestRunner::class)
class WallpaperJobTest {
    @Test
    fun aMissingLiveFileMarksTheErrorAndLeavesTheWallpaper() {
        ContentServer.start(ContentServer.PORT)
        val app = RuntimeEnvironment.getApplication()
        val base = "http://127.0.0.1:${ContentServer.PORT}"
        // The "url" entry in SavedStateHandle is the list address the view model loads on its own,
        // with no further call from the test.
        val vm = LiveWallpaperViewModel(SavedStateHandle(mapOf("url" to "$base/live_wallpapers.json")), AdConfig(app), ImageListParser(app))
        // The list loads first, without error.
        for (i in 0 until 100) if (vm.items.value.items.isEmpty()) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(false, vm.error.value)

        // runBlocking holds this thread until the job returns, so the asserts below see the state
        // it left.
        runBlocking { WallpaperJob(vm, "$base/live/thumb9.png")() }

        assertEquals(true, vm.error.value)
        assertEquals(false, vm.loading.value)
        // Robolectric's shadow WallpaperManager records the bitmaps set on it, so null for
        // FLAG_SYSTEM means no home-screen wallpaper was set.
        assertNull(Shadows.shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
