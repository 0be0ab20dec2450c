/*
 * Builds the wallpaper feed state from a JSON string kept in the view model's saved state under
 * "extra". Each setting falls back to a fixed default or to the ad config when its key is absent.
 * The image list is loaded with the feed ad settings, and the result is published to uiState. When
 * the ad config asks for it, an extra ad request is then emitted once.
 */
package app.wallpaper.update

import android.content.Context

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

import org.json.JSONObject

import utils.optBooleanOrNull
import utils.optIntOrNull
import utils.optLongOrNull
import utils.optStringOrNull

internal class FeedAdConfigLoader(private val viewModel: WallpaperViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            // A missing "extra" entry becomes "{}", so every setting below takes its default; a
            // malformed string makes JSONObject throw JSONException out of invoke.
            val config = JSONObject(savedState.get<String>("extra") ?: "{}")
            val adNetwork =
                optStringOrNull("feedAdNetwork", config) ?: adConfig.adNetwork
            val adType = optStringOrNull("feedAdType", config) ?: "MREC"
            // The base unit id depends on the ad type. Both rectangle types use the rectangle
            // banner unit, and any other type reads "adNativeUnitId" from the "config"
            // preferences, with "" when it is unset.
            var adUnitId = if (adType == "MREC" || adType == "MREC_ADAPTIVE") {
                adConfig.adRectangleBannerUnitId
            } else {
                adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                    .getString("adNativeUnitId", "") ?: ""
            }
            // An explicit "feedAdUnitId" overrides either choice; e.g. type "NATIVE" with no
            // override keeps the stored native id.
            adUnitId = optStringOrNull("feedAdUnitId", config) ?: adUnitId
            val adPosition = optIntOrNull("feedAdPosition", config) ?: 6
            val adSize = optIntOrNull("feedAdContainerSize", config) ?: 320
            val adLimit = optIntOrNull("feedAdLimit", config) ?: 0
            val isEnabled = optBooleanOrNull("feedAdEnable", config) ?: false
            val isTopEnabled = optBooleanOrNull("feedAdTop", config) ?: false
            val useThumbs = optBooleanOrNull("useThumb", config) ?: false
            val thumbExt = optStringOrNull("thumbExt", config) ?: ".webp"
            val adKeywords = adConfig.adKeywords
            val span = optIntOrNull("feedSpan", config) ?: 2
            val height = optIntOrNull("feedHeight", config) ?: 300
            val shareText = optStringOrNull("shareText", config) ?: ""
            // Stored on the view model for InterstitialEmitter, which multiplies it by 1000
            // against a millisecond gap, so it counts seconds.
            interstitialDelay = optLongOrNull("adInterstitialAfterClickDelay", config) ?: 0
            // A failed load returns here, so uiState keeps its old value and no extra ad request
            // is emitted.
            val items = imageRepository
                .loadImageList(listUrl.value as String, isEnabled, adPosition, adLimit, isTopEnabled)
                .getOrNull() ?: return
            uiState.value =
                WallpaperFeedState(
                    useThumbs,
                    thumbExt,
                    items,
                    adNetwork,
                    adUnitId,
                    adType,
                    adSize,
                    adKeywords,
                    span,
                    height,
                    shareText
                )
            // Only reached after the feed state is published, so the extra ad request follows the
            // feed.
            if (!adConfig.showExtraAds) return
            events.emit(
                AdFragmentRequest(
                    adConfig.adNetwork,
                    adConfig.adRectangleBannerUnitId,
                    adConfig.adKeywords
                )
            )
            // Marked dismissed only after the request has been emitted.
            adConfig.setExtraAdsDismissed()
        }
    }
}
