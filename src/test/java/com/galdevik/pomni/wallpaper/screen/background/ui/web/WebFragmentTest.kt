package com.galdevik.pomni.wallpaper.screen.background.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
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

/** Job 8: the drawer's web item opens WebFragment on its URL with its title and banner; links leave the app. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun theDrawersWebItemShowsItsTitleUrlAndBanner() {
        ContentServer.start(ContentServer.PORT)
        val app = RuntimeEnvironment.getApplication()
        runBlocking { ConfigLoader(AdConfig(app)).load() }.getOrThrow()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        settle { find(root) { it is TextView && it.text.toString() == "Web Page" } != null }
        var item = find(root) { it is TextView && it.text.toString() == "Web Page" }!!
        while (!item.isClickable) item = item.parent as View
        item.performClick()

        settle { find(root) { it is WebView } != null }
        val web = find(root) { it is WebView } as WebView
        assertEquals("Web Page", main.supportActionBar!!.title)
        assertEquals("http://127.0.0.1:18089/web/index.html", shadowOf(web).lastLoadedUrl)
        val fragment = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as WebFragment
        assertTrue("the bottom banner is loaded", fragment.binding!!.adContainer.childCount > 0)
    }

    @Test
    fun httpLinksOpenOutsideWhileOtherSchemesLoadInPlace() {
        val web = WebView(Robolectric.buildActivity(MainActivity::class.java).get())
        val client = PageLoadWebClient(Any(), 1)
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        assertTrue(client.shouldOverrideUrlLoading(web, request("https://example.com/a")))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/a", started.dataString)

        assertFalse(client.shouldOverrideUrlLoading(web, request("about:blank")))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
