/*
 * Downloads a JSON array of objects and maps each object's "title" and "url" to a MusicItem. Any
 * failure yields a failed Result.
 */
package app.config

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import json.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MusicListLoader(private val url: String) {

    suspend fun load(): Result<List<MusicItem>> =
        runCatching {
            val request = Fuel.get(url, null)
            val converter = StringDeserializer(Charsets.UTF_8)
            val response = withContext(Dispatchers.IO) { MusicSourceFetch(request, converter).run() }
            val json = JSONArray(response)
            val items = mutableListOf<MusicItem>()
            for (i in 0 until json.length()) {
                val entry = json.getJSONObject(i)
                // If either field comes back null, !! throws a NullPointerException; runCatching
                // catches it, so one bad entry fails the whole list.
                items.add(MusicItem(JsonExtractor.getString("title", entry)!!, JsonExtractor.getString("url", entry)!!))
            }
            items
        }
}
