/*
 * Turns the page's pending widget JSON into a single event on the view model's events channel,
 * chosen by the widget's type field. The share type goes through ShareSettingsLoader instead of a
 * direct send.
 */
package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import json.JsonExtractor

internal class PageActionLauncher(private val viewModel: PageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent while pendingAction is null.
        viewModel.pendingAction?.let { widget ->
            val type = JsonExtractor.optString("type", widget)
            // A missing title or url becomes an empty string, so every event gets non-null
            // strings.
            val title = JsonExtractor.optString("title", widget).orEmpty()
            val url = JsonExtractor.optString("url", widget).orEmpty()
            // A widget without a type sends nothing.
            if (type == null) return@let
            // Types not listed below match no branch, so nothing is sent.
            when (type) {
                "customTabChrome" -> viewModel.events.send(CustomTabEvent(url))
                "browser" -> viewModel.events.send(BrowserEvent(url))
                "music" -> viewModel.events.send(MusicEvent(title, url))
                "page" -> viewModel.events.send(OpenPageEvent(title, url))
                "fullscreen" -> viewModel.events.send(FullscreenEvent(title, url))
                "live_wallpaper" -> viewModel.events.send(
                    LiveWallpaperEvent(title, url, (JsonExtractor.optJsonObject("extra", widget) ?: JSONObject()).toString())
                )

                "wallpaper" -> viewModel.events.send(
                    WallpaperEvent(title, url, (JsonExtractor.optJsonObject("extra", widget) ?: JSONObject()).toString())
                )

                "web" -> viewModel.events.send(WebEvent(title, url))
                // The widget's share settings (shareTitle, shareTitleStyle, shareImage, shareText)
                // become a ShareContent event.
                "share" -> ShareSettingsLoader(viewModel, widget).load()
            }
        }
    }
}
