/*
 * One function object whose behaviour is chosen by kind. Kind 0 starts PickedWallpaperUpdater for
 * a clicked image, 1 sets the action bar title, 2 creates and loads a banner helper, and any other
 * kind renders a WallpaperFeedState into the fragment's RecyclerView. A separate instance is made
 * for each kind and passed around as (Any?) -> Unit; the adapter's onItemClick, for example, gets
 * kind 0. Each branch casts value to its expected type, so a mismatched value throws
 * ClassCastException.
 */
package app.wallpaper.update

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import app.config.AdItem
import app.config.ImageItem

import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment

import kotlinx.coroutines.launch

internal class WallpaperFeedHandler(
    private val fragment: WallpaperFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as ImageItem

                fragment.viewModel.apply {
                    // Runs in viewModelScope, so the update is cancelled when the view model is
                    // cleared.
                    viewModelScope.launch {
                        PickedWallpaperUpdater(this@apply, value.path).update()
                    }
                }
            }

            1 -> {
                value as String

                // Needs the host to be an AppCompatActivity; a null action bar leaves the title
                // unchanged.
                val activity = fragment.activity as AppCompatActivity
                activity.supportActionBar?.title = value
            }

            2 -> {
                // A null state returns early, so the existing adHelper is left untouched.
                val state = value as BottomAdState? ?: return

                // Requires the fragment's binding to exist; the !! throws once the view is gone.
                fragment.adHelper = BannerAdHelper(
                    fragment.binding!!.adContainer,
                    fragment.requireActivity(),
                    state.adNetwork,
                    state.unitId,
                    state.keywords
                )

                fragment.adHelper!!.loadBanner()
            }

            else -> {
                // Handles every kind other than 0 to 2, e.g. 3.
                value as WallpaperFeedState

                // Set progress visibility to GONE
                fragment.binding!!.progress.visibility = View.GONE

                // Map items and assign container views for ad items
                fragment.items = value.items.map { item ->
                    if (item is AdItem) {
                        // Each AdItem gets a new FrameLayout, which the adapter later moves into
                        // its ad row. map returns the same item objects after this change.
                        item.containerView = FrameLayout(fragment.requireContext())
                    }
                    item
                }

                // Collect ad slots based on updated items
                fragment.adSlots = fragment.items.filterIsInstance<AdItem>()

                // Runs before loadedAds is replaced with a new list below.
                fragment.releaseLoadedAds()

                // Create and set the layout manager for the RecyclerView
                fragment.binding!!.recyclerView.layoutManager =
                    GridLayoutManager(fragment.requireContext(), value.spanCount).apply {
                        // The lookup receives the feed state together with the fragment.
                        spanSizeLookup = WallpaperSpanLookup(fragment, value)
                    }

                // Set the adapter for the RecyclerView with the adapted items and other
                // configurations
                fragment.binding!!.recyclerView.setHasFixedSize(true)
                fragment.binding!!.recyclerView.setItemViewCacheSize(20)
                fragment.binding!!.recyclerView.itemAnimator = null
                fragment.binding!!.recyclerView.adapter =
                    WallpaperAdapter(
                        fragment.items,
                        value.useThumb,
                        value.thumbExt,
                        value.height,
                        value.shareText
                    ).apply {
                        // Item clicks are handled by kind 0 of this handler
                        setHasStableIds(true)
                        onItemClick = WallpaperFeedHandler(fragment, 0)
                    }

                // Reset just before loadFeedAd starts filling the feed again.
                fragment.loadedAds = mutableListOf()

                // Load native ad
                fragment.loadFeedAd(
                    value.adNetwork,
                    value.unitId,
                    value.adType,
                    value.containerSize,
                    value.keywords,
                    0
                )
            }
        }
    }
}
