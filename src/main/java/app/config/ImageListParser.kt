/*
 * Fetches a JSON array of image URLs and turns it into ImageEntry objects with the ids "image0",
 * "image1", and so on, in array order. The download runs on the IO dispatcher. Unlike
 * ImageListLoader, it adds no ads, and any failure, from the network, the JSON or a non-string
 * element, gives an empty list instead of an error.
 */
package app.config

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import json.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import items.ImageEntry
import org.json.JSONArray

class ImageListParser @Inject constructor(@ApplicationContext private val context: Context) {

    suspend fun parseImageList(url: String): List<ImageEntry> =
        runCatching {
            val request = Fuel.get(url, null)
            val converter = StringDeserializer(Charsets.UTF_8)
            val response = withContext(Dispatchers.IO) { ImageSourceFetch(request, converter).run() }
            val arr = JSONArray(response)
            val urls = ArrayList<String>()
            for (i in 0 until arr.length()) {
                urls.add(arr.getString(i))
            }

            JsonExtractor.sanitize(urls)
            val items = mutableListOf<ImageEntry>()
            var count = 0
            urls.forEach { items.add(ImageEntry("image${count++}", it)) }
            items
        }.getOrElse {
            emptyList()
        }
}
