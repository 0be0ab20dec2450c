package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

internal class PageDataUpdater(private val viewModel: PageViewModel, private val pendingAction: JSONObject) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored before the "show the interstitial or continue" event is sent, so the
        // action that follows reads the tapped widget.
        viewModel.pendingAction = pendingAction
        viewModel.events.send(PageStatus.SHOW_INTERSTITIAL)
    }
}
