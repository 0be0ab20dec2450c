package app.config

import android.content.Context
import androidx.core.content.edit
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.awaitBody
import serialization.CharsetConverter

/**
 * Sincroniza a config de busca (searchUrl -> searchData) e carrega a config do app.
 * Entrada: configRepository, context (SharedPreferences).
 * Saída: searchData persistido em prefs.
 */
class AppConfigSync(private val context: Context, private val configRepository: AdConfig) {

    suspend fun loadAppConfig() = withContext(Dispatchers.IO) {
        // Errors from loading the app config come back inside the Result rather than propagating.
        runCatching { configRepository.loadAppConfig() }
    }

    suspend fun syncSearchData(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // With no stored searchUrl, the request is still made with an empty URL.
            val url = configRepository.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("searchUrl", "") ?: ""
            val request = HttpClient.request(url, null)
            val responseBody = withContext(Dispatchers.IO) {
                awaitBody(request, CharsetConverter(Charsets.UTF_8))
            } as String
            // searchData is replaced only after the full body has been read. A failed download
            // leaves the previous value in place.
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit {
                putString("searchData", responseBody)
                apply()
            }
        }
    }
}
