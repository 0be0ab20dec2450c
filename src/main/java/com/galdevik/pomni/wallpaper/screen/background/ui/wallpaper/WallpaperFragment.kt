package com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.applovin.mediation.ads.MaxAdView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector
import com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper
import com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager
import com.yalantis.ucrop.UCrop
import app.config.AdItem
import app.config.Item
import databinding.WallpaperBinding
import app.fragment.HiltFragmentBase
import kotlinx.coroutines.flow.onEach
import callbacks.ReviewInfoListener
import observer.ObserverWrapper
import units.dpToPx
import app.wallpaper.update.EmptyCoroutineTask
import app.wallpaper.update.FragmentCallback
import app.wallpaper.update.WallpaperAction
import app.wallpaper.update.WallpaperEventHandler
import app.wallpaper.update.WallpaperFeedHandler
import app.wallpaper.update.WallpaperOptionsSheet
import app.wallpaper.update.NextAdSlotLoader

class WallpaperFragment : HiltFragmentBase(4) {

    // The review info kept by ReviewInfoListener kind 24 for the next review request.
    @JvmField
    var reviewInfo: ReviewInfo? = null

    /**
     * Null before onCreateView; the handlers read it only once the view exists.
     */
    var binding: WallpaperBinding? = null
    val viewModel: WallpaperViewModel by viewModels()
    // The NavController, found on first use.
    @JvmField
    val navController: Lazy<Any?> = lazy(FragmentCallback(this, 3))

    @JvmField
    var items: List<Item> = emptyList()
    var adSlots: List<AdItem> = emptyList()
    var adHelper: BannerAdHelper? = null
    var loadedAds = mutableListOf<Any>()
    // The review manager of the last review-info request.
    @JvmField
    var reviewManager: ReviewManager? = null
    // The interstitial loaded for the next tap; null when none is held.
    @JvmField
    var interstitialAdManager: InterstitialAdManager? = null
    /**
     * The launcher is registered while the fragment is being constructed, because it must be
     * registered before the fragment is started; a finished crop opens the options sheet for the
     * cropped image.
     */
    @JvmField
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            WallpaperOptionsSheet(UCrop.getOutput(data), FragmentCallback(this, 4)).show(childFragmentManager, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = WallpaperBinding.inflate(inflater, container, false)
        binding = newBinding
        // These observers are tied to the view lifecycle, so they stop with the view and are added
        // again on each onCreateView.
        viewModel.title.observe(viewLifecycleOwner, ObserverWrapper(6, WallpaperFeedHandler(this, 1)))
        viewModel.bannerState.observe(viewLifecycleOwner, ObserverWrapper(6, WallpaperFeedHandler(this, 2)))
        // The handler is the app's compiled suspend lambda; it never suspends.
        @Suppress("UNCHECKED_CAST")
        val eventHandler = WallpaperEventHandler(this, null) as suspend (WallpaperAction) -> Unit
        LifecycleFlowCollector(viewLifecycleOwner, viewModel.events.onEach(eventHandler), EmptyCoroutineTask(null))
        viewModel.uiState.observe(viewLifecycleOwner, ObserverWrapper(6, WallpaperFeedHandler(this, 3)))
        // The progress indicator starts visible on every new view.
        newBinding.progress.visibility = View.VISIBLE
        return newBinding.root
    }

    override fun onDestroyView() {
        adHelper?.destroy()
        releaseLoadedAds()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // Banner refresh stops while paused and restarts in onResume.
        adHelper?.stopAutoRefresh()
        super.onPause()
    }

    override fun onResume() {

        adHelper?.startAutoRefresh()

        super.onResume()
        // An interstitial is requested only while none is held.
        if (interstitialAdManager == null) {
            viewModel.requestInterstitial()
        }

        // A new review manager is created on every resume and replaces the previous reference.
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager?.requestReviewFlow()?.addOnCompleteListener(ReviewInfoListener(this, 24))
    }

    // Releases the in-feed ads loaded so far.
    fun releaseLoadedAds() {
        // Only tracked ads are released; a native ad is destroyed only when its view is a
        // MaxAdView.
        loadedAds.forEach { ad ->
            when (ad) {
                is MrecAdHelper -> ad.destroy()
                is NativeAdManager -> if (ad.adView is MaxAdView) {
                    (ad.adView as MaxAdView).destroy()
                }
            }
        }
    }

    // Loads the ad of the given format into the ad slot at [index] and keeps it for cleanup
    fun loadFeedAd(adNetwork: String?, unitId: String?, adType: String?, height: Int, keywords: List<*>?, index: Int) {
        // Indexes past the known ad slots are ignored, and a slot without a container view is
        // skipped, so no ad is created or tracked for it.
        if (index >= adSlots.size) {
            return
        }
        val ad: Any
        if (adType == "NATIVE_SMALL") {
            val container = adSlots[index].containerView ?: return

            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height.dpToPx(requireContext()))
            container.layoutParams = params
            ad = NativeAdManager(requireActivity(), container, adNetwork, unitId, "SMALL", keywords).apply {
                // The last argument differs by format and outcome: 0/1 small, 2/3 medium, 4/5 any
                // other size, each as loaded then failed.
                onLoaded = NextAdSlotLoader(this@WallpaperFragment, adNetwork, unitId, adType, height, keywords, index, 0)
                onLoadFailed = NextAdSlotLoader(this@WallpaperFragment, adNetwork, unitId, adType, height, keywords, index, 1)
                load()
            }
        } else if (adType == "NATIVE_MEDIUM") {
            val container = adSlots[index].containerView ?: return
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height.dpToPx(requireContext()))
            container.layoutParams = params
            ad = NativeAdManager(requireActivity(), container, adNetwork, unitId, "MEDIUM", keywords).apply {
                onLoaded = NextAdSlotLoader(this@WallpaperFragment, adNetwork, unitId, adType, height, keywords, index, 2)
                onLoadFailed = NextAdSlotLoader(this@WallpaperFragment, adNetwork, unitId, adType, height, keywords, index, 3)
                load()
            }
        } else {
            val container = adSlots[index].containerView ?: return
            ad = MrecAdHelper(requireActivity(), container, adNetwork, unitId, adType, keywords).apply {
                loadCallback = NextAdSlotLoader(this@WallpaperFragment, adNetwork, unitId, adType, height, keywords, index, 4)
                errorCallback = NextAdSlotLoader(this@WallpaperFragment, adNetwork, unitId, adType, height, keywords, index, 5)
                load()
            }
        }
        // The ad is kept before it finishes loading so onDestroyView can release it even if
        // loading never completes.
        loadedAds.add(ad)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
