package app.config

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps ImageListLoader, passing itself so the loader can read configRepository.isSafeMode while
 * deciding whether to insert ads.
 */
class ImageListRepository @Inject constructor(val configRepository: AdConfig) {

    suspend fun loadImageList(
        url: String,
        inlineAdsEnabled: Boolean,
        adInterval: Int,
        maxInlineAds: Int,
        adTopEnabled: Boolean
    ): Result<List<Item>> {
        // Named arguments map this method's parameters onto the loader's constructor, whose order
        // differs. Errors come back inside the Result rather than being thrown.
        return withContext(Dispatchers.IO) {
                ImageListLoader(
                    url = url,
                    repository = this@ImageListRepository,
                    adTopEnabled = adTopEnabled,
                    inlineAdsEnabled = inlineAdsEnabled,
                    adInterval = adInterval,
                    maxInlineAds = maxInlineAds
                ).load()
        }
    }
}
