package app.config

import android.content.Context
import http.HttpClient
import json.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import requests.awaitBody
import serialization.CharsetConverter

/**
 * Carrega a config de uma página específica (URL do arquivo JSON).
 * Entrada: key = URL do arquivo de config da página.
 * Saída: Result com PageItem (widgets, flex e configs de anúncios).
 */
class PageConfigLoader(private val configRepository: AdConfig) {

    suspend fun loadPageConfig(key: String): Result<PageItem> = withContext(Dispatchers.IO) {
        // Any failure, whether network, a non-string body or malformed JSON, is caught and
        // returned as a failed Result instead of being thrown.
        runCatching {
            val request = HttpClient.request(key, null)
            val responseBody = withContext(Dispatchers.IO) {
                awaitBody(request, CharsetConverter(Charsets.UTF_8))
            }
            // The body must be a String; any other type fails the cast and ends in a failed
            // Result.
            val data = JSONObject(responseBody as String)
            // Missing keys fall back to defaults (empty title, ROW/WRAP/FLEX_START/STRETCH flex,
            // empty ads and widgets), so a sparse page config still builds. Page ads stay off in
            // safe mode or when adPageEnable was never stored.
            PageItem(
                title = JsonExtractor.getString("title", data) ?: "",
                flexDirection = JsonExtractor.getString("flexDirection", data) ?: "ROW",
                flexWrap = JsonExtractor.getString("flexWrap", data) ?: "WRAP",
                flexJustifyContent = JsonExtractor.getString("flexJustifyContent", data) ?: "FLEX_START",
                flexAlignItems = JsonExtractor.getString("flexAlignItems", data) ?: "STRETCH",
                ads = JsonExtractor.getJsonObject("ads", data) ?: JSONObject(),
                widgets = JsonExtractor.getJsonArray("widgets", data) ?: JSONArray(),
                adPageEnable = !configRepository.isSafeMode() && configRepository.context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("adPageEnable", false),
                adNetwork = configRepository.getAdNetwork(),
                adBannerId = configRepository.getBannerUnitId(),
                adRectangleBannerId = configRepository.getRectangleBannerUnitId(),
                adNativeId = configRepository.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("adNativeUnitId", "") ?: "",
                adKeywords = configRepository.getAdKeywords()
            )
        }
    }
}
