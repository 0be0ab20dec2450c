package com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.tasks.Task
import com.galdevik.pomni.wallpaper.screen.background.R
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector
import com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper
import com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager
import app.config.AdItem
import contract.StartActivityContract
import databinding.WallpaperBinding
import app.fragment.HiltFragmentBase
import kotlinx.coroutines.flow.onEach
import listener.CompleteListener
import loader.AdLoader
import observer.ObserverWrapper
import store.WallpaperStore
import units.dpToPx
import app.wallpaper.update.EmptyCoroutineTask
import app.wallpaper.update.FragmentCallback
import app.wallpaper.update.WallpaperEventHandler
import app.wallpaper.update.WallpaperFeedHandler
import app.wallpaper.update.WallpaperRetryTask
import utils.CoroutineUtils

class WallpaperFragment : HiltFragmentBase(4) {

    private var wallpaperStore: WallpaperStore? = null

    private var _binding: WallpaperBinding? = null
    /**
     * Reading this before onCreateView throws, because _binding is still null.
     */
    private val binding get() = _binding!!
    private val viewModel: WallpaperViewModel by viewModels()
    private val lifecycleFlowCollector by lazy { FragmentCallback(this) }

    private var items: List<Any> = emptyList()
    private var adSlots: List<AdItem> = emptyList()
    private var adHelper: BannerAdHelper? = null
    private val loadedAds = mutableListOf<Any>()
    private var adLoader: AdLoader? = null
    private var wallpaperAdapter: InterstitialAdManager? = null
    /**
     * The launcher is registered while the fragment is being constructed, because it must be
     * registered before the fragment is started; each result replaces the current ad loader.
     */
    private val activityLauncher = registerForActivityResult(StartActivityContract()) { result ->
        adLoader = CoroutineUtils.createAdLoader(requireContext())
        val task: Task<*>? = adLoader?.loadTask()
        task?.addOnCompleteListener(
            CompleteListener(this, 24)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = WallpaperBinding.inflate(inflater, container, false)
        _binding = newBinding
        // These observers are tied to the view lifecycle, so they stop with the view and are added
        // again on each onCreateView.
        viewModel.wallpapers.observe(viewLifecycleOwner, ObserverWrapper(6, WallpaperFeedHandler(this, 1)))
        viewModel.loading.observe(viewLifecycleOwner, ObserverWrapper(6, WallpaperFeedHandler(this, 2)))
        LifecycleFlowCollector(this, viewModel.events.onEach(WallpaperEventHandler(this)), EmptyCoroutineTask())
        viewModel.adItems.observe(viewLifecycleOwner, ObserverWrapper(6, WallpaperFeedHandler(this, 3)))
        // The progress indicator starts visible on every new view.
        binding.progress.visibility = View.VISIBLE
        return binding.root
    }

    override fun onDestroyView() {
        adHelper?.destroy()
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
        super.onDestroyView()
    }

    override fun onPause() {
        // Banner refresh stops while paused and restarts in onResume.
        adHelper?.stopAutoRefresh()
        super.onPause()
    }

    override fun onResume() {

        adHelper?.startAutoRefresh()

        super.onResume()
        // Wallpapers are requested only while wallpaperAdapter is null.
        if (wallpaperAdapter == null) {
            viewModel.loadWallpapers()
        }

        // A new ad loader is created on every resume and replaces the previous reference.
        adLoader = CoroutineUtils.createAdLoader(requireContext())
        val task: Task<*>? = adLoader?.loadTask()
        task?.addOnCompleteListener(
            CompleteListener(this, 24)
        )
    }

    // Loads the ad of the given format into the ad slot at [index] and keeps it for cleanup
    fun loadNativeAd(adUnitId: String?, title: String?, size: String?, height: Int, colors: List<*>?, index: Int) {
        // Indexes past the known ad slots are ignored, and a slot without a container view is
        // skipped, so no ad is created or tracked for it.
        if (index >= adSlots.size) {
            return
        }
        val ad: Any
        if (size == "NATIVE_SMALL") {
            val container = adSlots[index].containerView ?: return

            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(height, requireContext()))
            container.layoutParams = params
            ad = NativeAdManager(requireActivity(), container, adUnitId, title, "SMALL", colors).apply {
                // The last argument differs by format and outcome: 0/1 small, 2/3 medium, 4/5 any
                // other size, each as loaded then failed.
                onLoaded = WallpaperRetryTask(this@WallpaperFragment, adUnitId, title, size, height, colors, index, 0)
                onLoadFailed = WallpaperRetryTask(this@WallpaperFragment, adUnitId, title, size, height, colors, index, 1)
                load()
            }
        } else if (size == "NATIVE_MEDIUM") {
            val container = adSlots[index].containerView ?: return
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(height, requireContext()))
            container.layoutParams = params
            ad = NativeAdManager(requireActivity(), container, adUnitId, title, "MEDIUM", colors).apply {
                onLoaded = WallpaperRetryTask(this@WallpaperFragment, adUnitId, title, size, height, colors, index, 2)
                onLoadFailed = WallpaperRetryTask(this@WallpaperFragment, adUnitId, title, size, height, colors, index, 3)
                load()
            }
        } else {
            val container = adSlots[index].containerView ?: return
            ad = MrecAdHelper(requireActivity(), container, adUnitId, title, size, colors).apply {
                loadCallback = WallpaperRetryTask(this@WallpaperFragment, adUnitId, title, size, height, colors, index, 4)
                errorCallback = WallpaperRetryTask(this@WallpaperFragment, adUnitId, title, size, height, colors, index, 5)
                loadMrec()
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
