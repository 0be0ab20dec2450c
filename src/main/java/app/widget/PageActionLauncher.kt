package app.widget

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import app.json.getSafetyJSONObject
import app.json.getSafetyString

internal class PageActionLauncher(private val viewModel: PageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent while pageData is null.
        viewModel.pageData?.let { widget ->
            val type = getSafetyString("type", widget)
            // A missing title or url is sent as an empty string.
            val name = getSafetyString("title", widget).orEmpty()
            val value = getSafetyString("url", widget).orEmpty()
            // A missing type sends nothing; so does an unknown type, since the when has no else
            // branch.
            if (type == null) return@let
            when (type) {
                "customTabChrome" -> viewModel.events.send(UrlEvent(value))
                "browser" -> viewModel.events.send(TitleSubtitleEvent(value))
                "music" -> viewModel.events.send(ComponentEvent(name, value))
                "page" -> viewModel.events.send(LabelTargetEvent(name, value))
                "fullscreen" -> viewModel.events.send(MessageEvent(name, value))
                "live_wallpaper" -> viewModel.events.send(
                    LiveWallpaperEvent(name, value, (getSafetyJSONObject("extra", widget) ?: JSONObject()).toString())
                )

                "wallpaper" -> viewModel.events.send(
                    WallpaperEvent(name, value, (getSafetyJSONObject("extra", widget) ?: JSONObject()).toString())
                )

                "web" -> viewModel.events.send(KeyValueEvent(name, value))
            }
        }
    }
}
