/*
 * Emits a WallpaperPathAction holding viewModel.pendingPath, as read at call time, on the events
 * stream.
 */
package app.wallpaper.update

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

internal class ShowFailedPathEmitter(private val viewModel: WallpaperViewModel) {

    suspend operator fun invoke() {
        viewModel.events.emit(WallpaperPathAction(viewModel.pendingPath))
    }
}
