/*
 * Applies one observed value to a page fragment, and the constructor index decides what the value
 * means. Index 0 sets the action bar title and index 1 loads a bottom banner ad. Any other index
 * builds the widget list from a PageItem. For a page, it sets up a fresh flexbox layout manager
 * and adapter, then starts an ad load for each configured ad and collects the results in a map
 * keyed by ad key. It copies the page's widget objects into a list and attaches the adapter and
 * layout manager before submitting that list.
 */
package app.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import json.JsonExtractor
import app.config.PageItem

/**
 * The value must have the type its index expects; otherwise the cast throws.
 */
internal class PageFragmentCallback(private val fragment: PageFragment, private val index: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                (fragment.activity as AppCompatActivity).supportActionBar?.title = value as String?
            }

            // A null ad state loads nothing. The helper is stored in fragment.bannerAd before
            // loadBanner runs.
            1 -> {
                (value as BottomAdState?)?.let { adState ->
                    BannerAdHelper(
                        fragment.binding.adContainer,
                        fragment.requireActivity(),
                        adState.adNetwork,
                        adState.unitId,
                        adState.keywords
                    ).also { helper -> fragment.bannerAd = helper }.loadBanner()
                }
            }

            else -> {
                // Needs a non-null PageItem here.
                val page = value as PageItem
                fragment.binding.progressBar.show()
                // Every page value replaces the previous layout manager and adapter with new ones.
                fragment.layoutManager = FlexboxLayoutManager(fragment.context)

                val adapter = WidgetAdapter()
                fragment.widgetListAdapter = adapter
                adapter.module = WidgetModule(
                    fragment.activity as AppCompatActivity,
                    fragment.context,
                    fragment.lifecycleScope,
                    fragment::onClicked,
                    0
                )
                // Flexbox constants are looked up by their field names; unknown names use the defaults.
                fragment.layoutManager.flexDirection =
                    runCatching { FlexDirection::class.java.getField(page.flexDirection).getInt(null) }.getOrDefault(FlexDirection.ROW)
                // For example, a flexWrap of "NOWRAP" reads FlexWrap.NOWRAP through reflection on
                // that field name.
                fragment.layoutManager.flexWrap =
                    runCatching { FlexWrap::class.java.getField(page.flexWrap).getInt(null) }.getOrDefault(FlexWrap.WRAP)
                fragment.layoutManager.justifyContent =
                    runCatching { JustifyContent::class.java.getField(page.flexJustifyContent).getInt(null) }.getOrDefault(JustifyContent.FLEX_START)
                fragment.layoutManager.alignItems =
                    runCatching { AlignItems::class.java.getField(page.flexAlignItems).getInt(null) }.getOrDefault(AlignItems.STRETCH)
                // The same map is handed to each ad loader and later to the adapter's module.
                val adViewList = mutableMapOf<String, Any?>()
                fragment.adViews = mutableListOf()

                if (page.adPageEnable) {
                    val ads = page.ads
                    ads.keys().forEach { key ->
                        val ad = JsonExtractor.optJsonObject(key, ads)
                        // A missing ad object or type gives an empty type. For example, a "BANNER"
                        // ad without a unitId uses page.bannerUnitId, while an empty type falls to
                        // rectangleBannerUnitId.
                        val type = ad?.let { json -> JsonExtractor.optString("type", json) }.orEmpty()
                        // Without its own unit id, an ad takes the page's unit id for its type.
                        val id = ad?.let { json -> JsonExtractor.optString("unitId", json) }
                            ?: when (type) {
                                "NATIVE_SMALL" -> page.nativeUnitId
                                "BANNER" -> page.bannerUnitId
                                "NATIVE_MEDIUM" -> page.nativeUnitId
                                else -> page.rectangleBannerUnitId
                            }

                        // Without a context no load is started, but the key is still recorded with
                        // a null view.
                        if (null != fragment.context) {
                            // AdBannerLoader is the compiled body of this launch block.
                            @Suppress("UNCHECKED_CAST")
                            fragment.lifecycleScope.launch(
                                block = AdBannerLoader(type, fragment, page, id, adViewList, key, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            adViewList[key] = null
                        }
                    }
                }
                val widgets = mutableListOf<JSONObject>()
                page.widgets.let { array ->
                    for (i in 0 until array.length()) {
                        // getJSONObject throws if an element isn't a JSON object.
                        val json = array.getJSONObject(i)
                        widgets.add(json)
                    }
                }

                // The module gets the ad settings before the adapter is attached and the list
                // submitted.
                val module = fragment.widgetListAdapter.module
                module.adPageEnabled = page.adPageEnable
                module.adViewList = adViewList
                fragment.binding.recyclerView.adapter = fragment.widgetListAdapter
                fragment.binding.recyclerView.layoutManager = fragment.layoutManager
                fragment.widgetListAdapter.submitList(widgets)
                // The progress bar hides right after submitting, while launched ad loads may still
                // be running.
                fragment.binding.progressBar.hide()
            }
        }
    }
}
