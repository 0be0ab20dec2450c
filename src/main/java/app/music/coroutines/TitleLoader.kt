/*
 * Emits the saved "title" argument once into a LiveData builder, or an empty string when it is
 * absent.
 */
package app.music.coroutines

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class TitleLoader(private val viewModel: MusicViewModel) {
    suspend fun LiveDataScope<String>.execute() {
        emit(viewModel.savedStateHandle.get<String>("title") ?: "")
    }
}
