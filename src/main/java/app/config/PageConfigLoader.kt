/*
 * Fetches a page's JSON config over HTTP on the IO dispatcher and builds a PageItem that pairs the
 * page's layout fields with ad settings from AdConfig and the "config" shared preferences. Any
 * exception along the way becomes a failed Result.
 */
package app.config

import android.content.Context
import javax.inject.Inject
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.coroutines.await
import json.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Carrega a config de uma página específica (URL do arquivo JSON).
 * Entrada: url = URL do arquivo de config da página.
 * Saída: Result com PageItem (widgets, flex e configs de anúncios).
 */
class PageConfigLoader @Inject constructor(private val configRepository: AdConfig) {

    suspend fun loadPageConfig(url: String): Result<PageItem> = withContext(Dispatchers.IO) {
        runCatching {
            val request = Fuel.get(url, null)
            val responseBody = withContext(Dispatchers.IO) {
                // Suspends until the response arrives and decodes the body as UTF-8. A failed
                // request throws and ends as a failure.
                request.await(StringDeserializer(Charsets.UTF_8))
            }
            // Throws JSONException if the body is not a JSON object.
            val data = JSONObject(responseBody)
            // Null lookups fall back to defaults. For example, {} yields an empty title, ROW,
            // WRAP, FLEX_START, STRETCH, and empty ads and widgets. Page ads are on only when
            // isSafeMode() is false and adPageEnable is stored as true.
            PageItem(
                JsonExtractor.getString("title", data) ?: "",
                JsonExtractor.getString("flexDirection", data) ?: "ROW",
                JsonExtractor.getString("flexWrap", data) ?: "WRAP",
                JsonExtractor.getString("flexJustifyContent", data) ?: "FLEX_START",
                JsonExtractor.getString("flexAlignItems", data) ?: "STRETCH",
                JsonExtractor.getJsonObject("ads", data) ?: JSONObject(),
                JsonExtractor.getJsonArray("widgets", data) ?: JSONArray(),
                !configRepository.isSafeMode() && configRepository.context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("adPageEnable", false),
                configRepository.getAdNetwork(),
                configRepository.getAdBannerUnitId(),
                configRepository.getAdRectangleBannerUnitId(),
                configRepository.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adNativeUnitId", "") ?: "",
                configRepository.getAdKeywords()
            )
        }
    }
}
