package testing

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds (at most ten seconds), as the phone does while the app works. */
fun settle(done: () -> Boolean) {
    for (i in 0 until 200) {
        if (done()) break
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first view under view, depth first, that matches. */
fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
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
