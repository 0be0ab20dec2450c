/*
 * Emits one playlist into a LiveData builder, loaded by the saved "url" argument ("" if absent),
 * or an empty list when the load result is a failure.
 */
package app.music.coroutines

import androidx.lifecycle.LiveDataScope
import app.config.MusicItem
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel

internal class PlaylistLoader(private val viewModel: MusicViewModel) {
    suspend fun LiveDataScope<List<MusicItem>>.execute() {
        emit(viewModel.musicRepository.load(viewModel.savedStateHandle.get<String>("url") ?: "").getOrNull() ?: emptyList())
    }
}
