package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

internal object UrlLoader {
    suspend fun load(viewModel: PageViewModel) {
        viewModel.events.send(EmptyStatus.SUCCESS)
        val url: String = viewModel.savedStateHandle["url"] ?: ""
        // A failed fetch emits its message, or "Unknown Error" when the throwable has none; a
        // successful fetch publishes the page to the fragment after two status events.
        viewModel.repository.loadPageConfig(url).onFailure { error ->
            viewModel.events.send(CodeEvent(error.localizedMessage ?: "Unknown Error"))
            viewModel.events.send(EmptyStatus.ERROR)
        }.onSuccess { page ->
            viewModel.events.send(EmptyStatus.ERROR)
            viewModel.events.send(EmptyStatus.LOADING)
            viewModel.page.value = page
        }
    }

}
