/*
 * Checks the web page reached from the drawer, and how PageLoadWebClient handles links. The first
 * test loads the ad config from the local content server through ConfigLoader before MainActivity
 * starts. It then clicks the drawer entry titled "Web Page" and checks the action bar title, the
 * WebView's last loaded URL and the banner in WebFragment's ad container. The second test calls
 * shouldOverrideUrlLoading directly: an https URL is overridden and starts an ACTION_VIEW
 * activity, while about:blank is not overridden and starts nothing.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.web

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.browser.support.PageLoadWebClient
import app.config.AdConfig
import app.config.ConfigLoader
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer
import testing.find
import testing.request
import testing.settle

/** The drawer's web item opens WebFragment on its URL with its title and banner; links leave the app. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    @Test
    fun theDrawersWebItemShowsItsTitleUrlAndBanner() {
        ContentServer.start(ContentServer.PORT)
        val app = RuntimeEnvironment.getApplication()
        // runBlocking waits for the load, and getOrThrow fails the test if the returned Result is
        // a failure.
        runBlocking { ConfigLoader(AdConfig(app)).load() }.getOrThrow()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        settle { find(root) { it is TextView && it.text.toString() == "Web Page" } != null }
        var item = find(root) { it is TextView && it.text.toString() == "Web Page" }!!
        // The title's TextView is not clickable itself, so the test climbs to the drawer row that
        // is.
        while (!item.isClickable) item = item.parent as View
        item.performClick()

        settle { find(root) { it is WebView } != null }
        val web = find(root) { it is WebView } as WebView
        assertEquals("Web Page", main.supportActionBar!!.title)
        assertEquals("http://127.0.0.1:18089/web/index.html", shadowOf(web).lastLoadedUrl)
        // single() throws unless the navigation host holds exactly one child fragment.
        val fragment = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as WebFragment
        // A child view in the ad container is taken as the banner having been added.
        assertTrue("the bottom banner is loaded", fragment.binding!!.adContainer.childCount > 0)
    }

    @Test
    fun httpLinksOpenOutsideWhileOtherSchemesLoadInPlace() {
        // The activity is built but not set up, since the WebView only needs it as a context.
        val web = WebView(Robolectric.buildActivity(MainActivity::class.java).get())
        val client = PageLoadWebClient(Any(), 1)

        assertTrue(client.shouldOverrideUrlLoading(web, request("https://example.com/a")))
        // Reading nextStartedActivity removes that intent from the queue, so the later null check
        // sees only later starts.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/a", started.dataString)

        assertFalse(client.shouldOverrideUrlLoading(web, request("about:blank")))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
