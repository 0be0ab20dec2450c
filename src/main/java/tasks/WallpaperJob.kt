package tasks

import android.app.WallpaperManager
import com.galdevik.pomni.wallpaper.screen.background.helpers.DownloadFileSuspend
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Sets the live wallpaper of one list entry: the entry's url names the thumbnail, and the live
 * file sits at the same url with thumbKind replaced by liveKind.
 */
class WallpaperJob(private val viewModel: LiveWallpaperViewModel, private val url: String) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        with(viewModel) {
            // Both flags are set before any work, so a retry clears an earlier error.
            loadingState.value = true
            errorState.value = false
            try {
                val context = adConfig.context
                // Every occurrence of thumbKind is replaced. For example, with "thumb" and "live",
                // ".../thumb/a.jpg" becomes ".../live/a.jpg".
                val liveUrl = url.replace(thumbKind, liveKind)
                // The cache file is named after the last path segment, so two URLs ending in the
                // same name share one file.
                val file = File(context.cacheDir, liveUrl.substringAfterLast('/'))
                // DownloadFileSuspend is the withContext body that copies the url into the file.
                withContext(Dispatchers.IO, DownloadFileSuspend(URL(liveUrl), file, null) as suspend CoroutineScope.() -> Any)
                // setStream reads the whole file, so it runs on the IO dispatcher, not the main
                // thread.
                withContext(Dispatchers.IO) {
                    file.inputStream().use { WallpaperManager.getInstance(context).setStream(it) }
                }
            } catch (e: Exception) {
                // A failed download or a file the wallpaper manager rejects leaves the old
                // wallpaper and marks the error.
                errorState.value = true
            } finally {
                // Cleared in finally so loading stops after success, failure and cancellation
                // alike.
                loadingState.value = false
            }
        }
    }
}
