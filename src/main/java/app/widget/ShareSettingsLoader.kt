/*
 * Reads the share title, title style, image and text from the given settings JSON and sends them
 * together as one ShareContent event.
 */
package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel
import json.JsonExtractor
import org.json.JSONObject

internal class ShareSettingsLoader(
    private val viewModel: PageViewModel,
    private val settings: JSONObject
) {
    suspend fun load() {
        // Missing strings become empty, except the style, which falls back to "Headline6".
        val title = JsonExtractor.getString("shareTitle", settings) ?: ""
        val titleStyle = JsonExtractor.getString("shareTitleStyle", settings) ?: "Headline6"
        val image = JsonExtractor.getString("shareImage", settings) ?: ""
        val text = JsonExtractor.getString("shareText", settings) ?: ""
        viewModel.events.send(ShareContent(title, titleStyle, image, text))
    }
}
