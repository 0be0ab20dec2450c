package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

private object UrlLoader {
    suspend fun load(viewModel: PageViewModel) {
        viewModel.events.emit(EmptyStatus.SUCCESS)
        val url: String = viewModel.savedStateHandle["url"] ?: ""
        // A failed fetch emits its message, or "Unknown Error" when the throwable has none; a
        // successful fetch passes the markdown to the renderer after two status events.
        viewModel.repository.fetch(url).onFailure { error ->
            viewModel.events.emit(CodeEvent(error.localizedMessage ?: "Unknown Error"))
        }.onSuccess { markdown ->
            viewModel.events.emit(EmptyStatus.ERROR)
            viewModel.events.emit(EmptyStatus.LOADING)
            viewModel.pageRenderer.render(markdown)
        }
    }

}
