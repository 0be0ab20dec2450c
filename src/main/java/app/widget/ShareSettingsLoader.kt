package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel
import json.getString
import org.json.JSONObject

private class ShareSettingsLoader(
    private val viewModel: PageViewModel,
    private val settings: JSONObject
) {
    suspend fun load() {
        val title = getString("shareTitle", settings) ?: ""
        // Missing keys fall back to empty strings, except the title style, which defaults to
        // "Headline6"; all four values go out in one event.
        val titleStyle = getString("shareTitleStyle", settings) ?: "Headline6"
        val image = getString("shareImage", settings) ?: ""
        val text = getString("shareText", settings) ?: ""
        viewModel.events.emit(ShareContent(title, titleStyle, image, text))
    }
}
