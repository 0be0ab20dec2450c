package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import json.JsonExtractor

internal class PageActionLauncher(private val viewModel: PageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent while pageData is null.
        viewModel.pageData?.let { widget ->
            val type = JsonExtractor.optString("type", widget)
            // A missing title or url is sent as an empty string.
            val name = JsonExtractor.optString("title", widget).orEmpty()
            val value = JsonExtractor.optString("url", widget).orEmpty()
            // A missing type sends nothing; so does an unknown type, since the when has no else
            // branch.
            if (type == null) return@let
            when (type) {
                "customTabChrome" -> viewModel.events.send(MessageEvent(value))
                "browser" -> viewModel.events.send(UrlEvent(value))
                "music" -> viewModel.events.send(ComponentEvent(name, value))
                "page" -> viewModel.events.send(KeyValueEvent(name, value))
                "fullscreen" -> viewModel.events.send(LabelTargetEvent(name, value))
                "live_wallpaper" -> viewModel.events.send(
                    LiveWallpaperEvent(name, value, (JsonExtractor.optJsonObject("extra", widget) ?: JSONObject()).toString())
                )

                "wallpaper" -> viewModel.events.send(
                    WallpaperEvent(name, value, (JsonExtractor.optJsonObject("extra", widget) ?: JSONObject()).toString())
                )

                "web" -> viewModel.events.send(TitleSubtitleEvent(name, value))
                // The widget's share settings (shareTitle, shareTitleStyle, shareImage, shareText)
                // become a ShareContent event.
                "share" -> ShareSettingsLoader(viewModel, widget).load()
            }
        }
    }
}
