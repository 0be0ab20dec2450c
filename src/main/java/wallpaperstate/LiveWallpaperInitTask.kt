package wallpaperstate

import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel

internal class LiveWallpaperInitTask(private val viewModel: LiveWallpaperViewModel) {

    /**
     * Each call reloads and replaces the whole list.
     */
    suspend operator fun invoke() {
        with(viewModel) {
            // Loads the list named by the "url" argument into the screen's items.
            loadingState.value = true
            val entries = liveWallpaperRepository.parseImageList(listUrl.value as String)
            itemsState.value = WallpaperListState(entries)
            // ImageListParser turns every failure into an empty list, so an empty list is the
            // error state.
            errorState.value = entries.isEmpty()
            // Set last, so loading ends only once itemsState and errorState hold this load's
            // result.
            loadingState.value = false
        }
    }
}
