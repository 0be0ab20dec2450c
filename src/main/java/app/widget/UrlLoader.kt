package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

internal object UrlLoader {
    suspend fun load(viewModel: PageViewModel) {
        viewModel.events.send(EmptyStatus.START_REFRESHING)
        val url: String = viewModel.savedStateHandle["url"] ?: ""
        // A failed fetch emits its message, or "Unknown Error" when the throwable has none; a
        // successful fetch publishes the page to the fragment after two status events.
        viewModel.repository.loadPageConfig(url).onFailure { error ->
            viewModel.events.send(CodeEvent(error.localizedMessage ?: "Unknown Error"))
            viewModel.events.send(EmptyStatus.STOP_REFRESHING)
        }.onSuccess { page ->
            viewModel.events.send(EmptyStatus.STOP_REFRESHING)
            viewModel.events.send(EmptyStatus.HIDE_MESSAGE)
            viewModel.page.value = page
        }
    }

}
