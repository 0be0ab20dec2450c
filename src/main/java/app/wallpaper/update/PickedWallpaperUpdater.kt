package app.wallpaper.update

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

/**
 * Holds one fixed path, so every update call applies the same value again.
 */
class PickedWallpaperUpdater(private val viewModel: WallpaperViewModel, private val path: String) {

    // Stores the new path, then sends the reload command to the view model's command stream.
    suspend fun update() {
        // Assigned before the command is emitted, so anything reacting to it already sees this
        // path.
        viewModel.pendingPath = path
        // update returns only after emit returns, so the command has been handed to the events
        // stream by then.
        viewModel.events.emit(WallpaperCommand.OPEN_WALLPAPER)
    }

}
