/*
 * Emits the saved "title" value to the LiveData scope, or an empty string when absent.
 */
package web

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun TitleCollector(collector: LiveDataScope<String>, viewModel: WebViewModel) {
    collector.emit(viewModel.savedState.get<String>("title") ?: "")
}
