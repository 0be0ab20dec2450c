package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

internal object UrlLoader {
    suspend fun load(viewModel: PageViewModel) {
        viewModel.events.send(PageStatus.START_REFRESHING)
        val url: String = viewModel.savedStateHandle["url"] ?: ""
        // A failed fetch emits its message, or "Unknown Error" when the throwable has none; a
        // successful fetch publishes the page to the fragment after two status events.
        viewModel.repository.loadPageConfig(url).onFailure { error ->
            viewModel.events.send(ErrorMessageEvent(error.localizedMessage ?: "Unknown Error"))
            viewModel.events.send(PageStatus.STOP_REFRESHING)
        }.onSuccess { page ->
            viewModel.events.send(PageStatus.STOP_REFRESHING)
            viewModel.events.send(PageStatus.HIDE_MESSAGE)
            viewModel.page.value = page
        }
    }

}
