/*
 * Builds a feed of image and ad items from a remote JSON array of image URLs. The fetch runs on
 * the IO dispatcher, and any failure becomes a failed Result. Ads are added only when the
 * repository's config is not in safe mode. A top ad comes first when adTopEnabled is set, and
 * inline ads are spaced and capped by the constructor arguments.
 */
package app.config

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import json.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class ImageListLoader(
    private val url: String,
    private val repository: ImageListRepository,
    private val adTopEnabled: Boolean,
    private val inlineAdsEnabled: Boolean,
    private val adInterval: Int,
    private val maxInlineAds: Int
) {
    suspend fun load(): Result<List<Item>> =
        runCatching {
            val request = Fuel.get(url, null)
            val converter = StringDeserializer(Charsets.UTF_8)
            val response = withContext(Dispatchers.IO) { ImageListSourceFetch(request, converter).run() }
            val json = JSONArray(response)
            val imageUrls = ArrayList<String>()
            // getString throws if an element cannot be read as a string, and the whole load then
            // fails.
            for (i in 0 until json.length()) {
                imageUrls.add(json.getString(i))
            }
            JsonExtractor.sanitize(imageUrls)
            val items = mutableListOf<Item>()
            if (!repository.configRepository.isSafeMode && adTopEnabled) items.add(AdItem("adTop"))
            var count = 0
            var adCount = 0
            // Trace with adInterval 3, maxInlineAds 2 and seven URLs: image0 image1 image2 ad2
            // image3 image4 image5 ad5 image6. If adInterval is 0, the modulo throws and load
            // returns a failure.
            imageUrls.forEach { url ->
                items.add(ImageItem("image${count++}", url))
                // an inline ad follows every adInterval-th image, up to maxInlineAds
                if (!repository.configRepository.isSafeMode && inlineAdsEnabled && count % adInterval == 0 && adCount < maxInlineAds) {
                    // count has already been incremented here, so count - 1 matches the index of
                    // the image just added.
                    items.add(AdItem("ad${count - 1}"))
                    adCount++
                }
            }
            items
        }
}
