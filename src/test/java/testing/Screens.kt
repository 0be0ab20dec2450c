package testing

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer

/** Runs the main looper until done() holds (at most ten seconds), as the phone does while the app works. */
fun settle(done: () -> Boolean) {
    // 200 rounds of 50 ms make the ten seconds; the sleep lets other threads post back between
    // idles.
    for (i in 0 until 200) {
        if (done()) break
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    // A timeout does not throw; the last idle runs what is queued, and callers check the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first view under view, depth first, that matches. */
fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The first TextView under root showing text. */
fun text(root: View, text: String): View? = find(root) { it is TextView && it.text.toString() == text }

/** The launcher's start as a sideload with the content server up: the splash flow, then the main screen it opens. */
fun startMain(): MainActivity {
    // Later calls return the server already running in this JVM.
    ContentServer.start(ContentServer.PORT)
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    var next: android.content.Intent? = null
    // The intent the splash started is passed on so MainActivity gets its extras; null if none
    // came in time.
    settle { shadowOf(app).nextStartedActivity.also { next = it } != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** A main-frame GET of url, as the WebView hands it to its client. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
