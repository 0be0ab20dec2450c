/*
 * Emits the "title" string from the view model's saved state into a LiveData scope, or "" when no
 * title is saved.
 */
package app.wallpaper.update

import androidx.lifecycle.LiveDataScope

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

internal class TitleEmitter(private val viewModel: WallpaperViewModel) {

    suspend operator fun invoke(receiver: LiveDataScope<String>) {
        val title = viewModel.savedState.get<String>("title").orEmpty()
        receiver.emit(title)
    }
}
