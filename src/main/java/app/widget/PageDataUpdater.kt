package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

internal class PageDataUpdater(private val viewModel: PageViewModel, private val pageData: JSONObject) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored before the success event is sent, so anything reacting to that event
        // reads the new page.
        viewModel.pageData = pageData
        viewModel.events.send(EmptyStatus.SUCCESS)
    }
}
