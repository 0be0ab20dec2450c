/*
 * Emits the saved "url" value to the LiveData scope, or an empty string when absent.
 */
package web

import androidx.lifecycle.LiveDataScope
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel

internal suspend fun UrlCollector(collector: LiveDataScope<String>, viewModel: WebViewModel) {
    collector.emit(viewModel.savedState.get<String>("url") ?: "")
}
