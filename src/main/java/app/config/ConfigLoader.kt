/*
 * Downloads a remote release config and stores it in the "config" SharedPreferences through
 * AdConfig.saveConfig. The base URL comes from JsonExtractor, given a string resource and the
 * app's package name. The "default" object is saved first, then the object keyed by the device's
 * country. Any thrown error, such as a network or JSON parse failure, becomes a failed Result.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import com.galdevik.pomni.wallpaper.screen.background.R
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import json.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ConfigLoader(private val repository: AdConfig) {

    suspend fun load(): Result<SharedPreferences.Editor?> = runCatching {
        val context = repository.context
        val editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            ?: return@runCatching null
        val configUrlJson = context.getString(R.string.cleuzvtfdwi)
        val packageName = context.packageName
        val baseUrl = JsonExtractor.baseUrlFor(configUrlJson, packageName)

        // The nocache=true query parameter is part of the requested URL, appended after the base
        // URL and the fixed release.config.json path.
        val request = Fuel.get("${baseUrl}/1/release.config.json?nocache=true", null)
        val converter = StringDeserializer(Charsets.UTF_8)
        val response = withContext(Dispatchers.IO) { ConfigSourceFetch(request, converter).run() }

        val json = JSONObject(response)
        val defaultConfig = JsonExtractor.getObject("default", json)
        // A missing "default" key saves an empty JSONObject, so saveConfig always runs, with false
        // as its last argument.
        AdConfig.saveConfig(repository, editor, defaultConfig ?: JSONObject(), false)

        // The locale's country code, such as "DE", is the key looked up in the same JSON; it is
        // saved second, with true.
        val country = context.resources.configuration.locale.country
        val countryConfig = JsonExtractor.getObject(country, json)
        AdConfig.saveConfig(repository, editor, countryConfig ?: JSONObject(), true)

        // apply() commits both saves together in the background, and the editor is then returned
        // as the success value.
        editor.apply()
        editor
    }
}
