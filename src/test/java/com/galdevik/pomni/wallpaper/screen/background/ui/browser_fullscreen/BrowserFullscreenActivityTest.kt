/*
 * Tests BrowserFullscreenActivity and its view model against the config that loadServedConfig
 * downloads into the "config" preferences. From that config the view model decides whether to send
 * a TimerSchedule event. The activity runs that schedule on a timer thread that loads
 * interstitials, and PageLoadWebClient shows a held one on the next link or on an ad host request.
 * Tests cover opening from the drawer and going back, the gate's three outcomes, showing and then
 * dropping the held ad, the timer thread ending on destroy, and blocked ad requests.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.browser.support.PageLoadWebClient
import app.browser.support.TimerSchedule
import app.config.AdConfig
import app.config.ConfigLoader
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The drawer's fullscreen item opens BrowserFullscreenActivity; its timed interstitial; back. */
@RunWith(RobolectricTestRunner::class)
class BrowserFullscreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun loadServedConfig() {
        ContentServer.start(ContentServer.PORT)
        // getOrThrow makes a failed download fail the test here, not later on absent keys.
        runBlocking { ConfigLoader(AdConfig(app)).load() }.getOrThrow()
    }

    /**
     * Passes the same title and url extras as the drawer's fullscreen item.
     */
    private fun openFullscreen() = Robolectric.buildActivity(BrowserFullscreenActivity::class.java,
        android.content.Intent(app, BrowserFullscreenActivity::class.java).putExtra("title", "Fullscreen Browser").putExtra("url", "http://127.0.0.1:18089/web/index.html")).setup()

    @Test
    fun theDrawersFullscreenItemOpensItsUrlAndBackLeavesOnceThereIsNoHistory() {
        loadServedConfig()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        settle { find(root) { it is TextView && it.text.toString() == "Fullscreen Browser" } != null }
        var item = find(root) { it is TextView && it.text.toString() == "Fullscreen Browser" }!!
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        // Peeks so the intent stays queued for the read on the next line.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BrowserFullscreenActivity::class.java.name, intent.component!!.className)

        val browser = Robolectric.buildActivity(BrowserFullscreenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fullscreen Browser", browser.title)
        assertEquals("http://127.0.0.1:18089/web/index.html", shadowOf(browser.binding.webView).lastLoadedUrl)

        // The page's own link was followed: the web engine records both pages.
        shadowOf(browser.binding.webView).pushEntryToHistory("http://127.0.0.1:18089/web/index.html")
        shadowOf(browser.binding.webView).pushEntryToHistory("http://127.0.0.1:18089/web/next.html")
        browser.onBackPressedDispatcher.onBackPressed()
        assertFalse("back steps through the page history first", browser.isFinishing)
        browser.onBackPressedDispatcher.onBackPressed()
        assertTrue("back with no history closes the browser", browser.isFinishing)
    }

    @Test
    fun theTimerIsScheduledFromTheConfigOnlyWhenTheGatePasses() {
        loadServedConfig()
        val prefs = app.getSharedPreferences("config", 0)
        // tryReceive does not suspend, so the main looper is idled first so that the new view
        // model can send its event. It yields null when nothing was sent.
        val event = BrowserFullscreenViewModel(SavedStateHandle(), AdConfig(app)).also { shadowOf(Looper.getMainLooper()).idle() }.events.tryReceive().getOrNull()
        val schedule = event as TimerSchedule
        // Network, unit id, a 5000 ms delay, a 60000 ms period and the keywords all come from the
        // served config.
        assertEquals(listOf("applovin", "stub-interstitial-0001", 5000L, 60000L), listOf(schedule.adNetwork, schedule.unitId, schedule.delay, schedule.period))
        assertTrue(schedule.keywords.containsAll(listOf("wallpaper", "pomni")))

        // A limit of 0 keeps the gate shut, so no schedule is sent.
        prefs.edit().putInt("adInterstitialBrowserFullscreenRandomNum", 0).commit()
        assertNull(BrowserFullscreenViewModel(SavedStateHandle(), AdConfig(app)).also { shadowOf(Looper.getMainLooper()).idle() }.events.tryReceive().getOrNull())
        // A limit of 101 would pass, but safe mode alone shuts the gate.
        prefs.edit().putInt("adInterstitialBrowserFullscreenRandomNum", 101).putBoolean("safeMode", true).commit()
        assertNull(BrowserFullscreenViewModel(SavedStateHandle(), AdConfig(app)).also { shadowOf(Looper.getMainLooper()).idle() }.events.tryReceive().getOrNull())
    }

    @Test
    fun theTimedInterstitialShowsOnTheNextLinkOnlyAndIsThenDropped() {
        loadServedConfig()
        // A zero delay makes the timer's first tick, and its ad load, come at once.
        app.getSharedPreferences("config", 0).edit().putLong("adInterstitialBrowserFullscreenDelay", 0L).commit()
        val browser = openFullscreen().get()
        settle { browser.adManager?.loadedAd != null }
        assertNotNull("the timer's first tick loads an interstitial", browser.adManager?.loadedAd)

        val client = PageLoadWebClient(browser, 0)
        // The client returns false, so the WebView loads the link itself, and the held
        // interstitial shows.
        assertFalse(client.shouldOverrideUrlLoading(browser.binding.webView, request("http://127.0.0.1:18089/web/next.html")))
        settle { browser.adManager == null }
        assertNull("shown and hidden, the interstitial is dropped for the next tick", browser.adManager)
        assertFalse(browser.adPending)
    }

    @Test
    fun closingTheBrowserEndsItsTimer() {
        loadServedConfig()
        // Counts live threads named with the "Timer-" prefix, so the difference from the count
        // before opening gives the screen's own timer.
        fun timers() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name.startsWith("Timer-") }
        val before = timers()
        val browser = openFullscreen()
        settle { timers() > before }
        assertEquals("the served gate starts one timer", before + 1, timers())
        browser.pause().stop().destroy()
        // Destroying the screen cancels its timer, and the count drops back to where it started.
        settle { timers() == before }
        assertEquals("its thread ends with the screen", before, timers())
    }

    @Test
    fun adHostRequestsGetAnEmptyPageAndShowTheHeldInterstitial() {
        loadServedConfig()
        app.getSharedPreferences("config", 0).edit().putLong("adInterstitialBrowserFullscreenDelay", 0L).commit()
        val browser = openFullscreen().get()
        settle { browser.adManager?.loadedAd != null }
        val client = PageLoadWebClient(browser, 0)

        // A request to the page's own host returns null, so the WebView loads it normally, and the
        // ad stays held.
        assertNull(client.shouldInterceptRequest(browser.binding.webView, request("http://127.0.0.1:18089/web/index.html")))
        assertNotNull(browser.adManager)
        // A request to an ad host gets an empty text/html response with no body, and that request
        // shows the held interstitial.
        val blocked = client.shouldInterceptRequest(browser.binding.webView, request("https://x.g.doubleclick.net/pagead"))!!
        assertEquals("text/html", blocked.mimeType)
        assertNull(blocked.data)
        settle { browser.adManager == null }
        assertNull("the held interstitial was shown", browser.adManager)
    }
}
