/*
 * Emits a title into LiveData, which defaults to the saved "title" argument, or to an empty string
 * when none is saved.
 */
package app.widget

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

internal object TitleCollector {
    @JvmOverloads
    suspend fun LiveDataScope<String>.collect(
        viewModel: PageViewModel,
        title: String = viewModel.savedStateHandle["title"] ?: ""
    ) {
        emit(title)
    }
}
