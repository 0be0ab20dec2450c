/*
 * A WebViewClient shared by two screens, with kind choosing the owner: 0 means a
 * BrowserFullscreenActivity, any other value a WebFragment. For the activity it hides the progress
 * bar when a page finishes. It answers requests whose URL contains a listed substring with an
 * empty HTML response and launches an interstitial show on the main dispatcher. On navigation it
 * shows the held ad manager once if adPending is set. For the fragment it hides its progress bar
 * and hands http and https links to an external ACTION_VIEW intent instead of loading them.
 */
package app.browser.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebFragment;

import java.util.Iterator;
import java.util.List;

import app.databinding.BrowserFullscreenBinding;
import databinding.WebFragmentBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PageLoadWebClient extends WebViewClient {
    /**
     * owner is cast on each callback according to kind, so a kind that does not match the owner's
     * class throws ClassCastException there.
     */
    public final int kind;
    public final Object owner;

    public PageLoadWebClient(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    BrowserFullscreenBinding binding = ((BrowserFullscreenActivity) owner).binding;
                    // An unset binding never reaches the progress bar:
                    // throwUninitializedPropertyAccessException throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ContentLoadingProgressBar progressBar = binding.progressBar;
                    // getClass() forces a null check on the progress bar before hide.
                    progressBar.getClass();
                    progressBar.hide();
                    super.onPageFinished(view, url);
                    return;
                }
            default:
                {
                    WebFragmentBinding binding = ((WebFragment) owner).binding;
                    // The WebFragment path checks its binding with Intrinsics.checkNotNull
                    // instead of the explicit null branch.
                    Intrinsics.checkNotNull(binding);
                    ContentLoadingProgressBar progressBar = binding.progress;
                    // getClass() forces a null check on the fragment's progress bar before hide.
                    progressBar.getClass();
                    progressBar.hide();
                    super.onPageFinished(view, url);
                    return;
                }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0:
                {
                    // String.valueOf turns a null request into the text "null". That matches no
                    // list entry, so such requests fall through to default handling.
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    BrowserFullscreenActivity activity = (BrowserFullscreenActivity) this.owner;
                    activity.getClass();
                    // blocked becomes 1 once StringsKt.contains is true for the url and any list
                    // entry. An empty list or no match leaves it 0.
                    List list = CollectionsKt.listOf(".g.doubleclick.net");
                    int blocked;
                    outer: {
                        inner: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                // The loop advances until an entry is contained in url, comparing
                                // case-sensitively because ignoreCase is false. Running out of
                                // entries breaks to inner, which sets 0.
                                do {
                                    if (!iterator.hasNext()) {
                                        break inner;
                                    }
                                } while (!StringsKt.contains(url, (String) iterator.next(), false));
                                blocked = 1;
                                break outer;
                            }
                        }
                        blocked = 0;
                    }
                    WebResourceResponse response;
                    // This callback runs off the UI thread, so showing the ad is launched with
                    // the lifecycle scope. The matched request gets a text/html UTF-8 response
                    // with a null body stream instead of the network response.
                    if (blocked != 0) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowInterstitialCoroutine(activity, null));
                        response = new WebResourceResponse("text/html", "UTF-8", null);
                    } else {
                        // Unmatched requests get the base class result, so the WebView fetches
                        // them normally.
                        response = super.shouldInterceptRequest(view, request);
                    }
                    return response;
                }
            default:
                // The fragment kind does no request filtering.
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int kind = this.kind;
        boolean handled = false;
        switch (kind) {
            case 0:
                {
                    BrowserFullscreenActivity activity = (BrowserFullscreenActivity) this.owner;
                    // The show is one-shot. adPending is cleared even when no manager is held, so
                    // a manager created later waits until adPending is set again.
                    if (activity.adPending) {
                        InterstitialAdManager adManager = activity.adManager;
                        if (adManager != null) {
                            adManager.show();
                        }
                        activity.adPending = false;
                    }
                    // Returning false lets the WebView load every URL itself on the activity path.
                    return false;
                }
            default:
                {
                    // A null request becomes "null", fails both prefix checks and returns false.
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        }
                        // handled is true for http and https even when no view or context was
                        // there to start the intent, so the WebView still skips the load.
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
