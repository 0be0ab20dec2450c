/*
 * Routes one untyped callback value to a fragment action picked by kind: 0 loads the string as a
 * URL in the web view, 1 shows it as the action bar title, and any other kind builds and loads a
 * banner ad.
 */
package web

import androidx.appcompat.app.AppCompatActivity
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebFragment
import kotlin.jvm.internal.Lambda

class WebFragmentAction(val fragment: WebFragment, val kind: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    fun accept(t: String) {
        when (kind) {
            0 -> fragment.binding!!.web.loadUrl(t)

            else -> {
                val activity = fragment.activity as AppCompatActivity
                activity.supportActionBar?.title = t
            }

        }
    }

    override fun invoke(p: Any?) {
        when (kind) {
            // Kinds 0 and 1 both go through accept, which branches on kind again.
            0 -> accept(p as String)
            1 -> accept(p as String)
            else -> {
                // A null value skips the ad setup entirely.
                val adData = p as AdData?
                if (adData != null) {
                    val adNetwork = adData.adNetwork
                    val unitId = adData.unitId
                    val keywords = adData.keywords
                    val helper = BannerAdHelper(
                        fragment.binding!!.adContainer,
                        fragment.requireActivity(),
                        adNetwork,
                        unitId,
                        keywords
                    )
                    // The helper is stored on the fragment before the banner loads.
                    fragment.bannerAdHelper = helper
                    helper.loadBanner()
                }
            }

        }
    }
}
