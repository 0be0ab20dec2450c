/*
 * Hosts a WebView screen. onCreateView inflates the layout, checks that each required child view
 * exists, builds the binding, sets cookie and web settings, and then subscribes to WebViewModel.
 * The url, title and bannerState values go to WebFragmentAction instances with selectors 0, 1 and
 * 2, while the model's event flow is collected through an EventCollector tied to the fragment's
 * lifecycle. bannerAdHelper is never assigned in this class, and the lifecycle hooks use it only
 * when it has been set.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.web;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import app.browser.support.PageLoadWebClient;
import app.fragment.HiltFragmentBase;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;


import databinding.WebFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import web.WebFragmentAction;
import web.WebViewEvent;

import webtasks.EventCollector;

public final class WebFragment extends HiltFragmentBase {
    public WebFragmentBinding binding;
    public final Lazy<WebViewModel> viewModel;
    /**
     * Nullable, and each lifecycle hook below checks it before use, so the hooks work whether or
     * not a helper was ever attached.
     */
    public BannerAdHelper bannerAdHelper;

    public WebFragment() {
        // WebFragmentBinding is built in onCreateView, so binding stays null until that runs and
        // must not be read before then.
        super(5);
        // viewModel is resolved lazily, and each getValue() call below goes through this
        // holder.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(WebViewModel.class));
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself; the root is later cast to ConstraintLayout when the binding is built.
        View view = inflater.inflate(R.layout.mtrxbfsttvlhnuld, container, false);
        // missingId always holds the ID of the view being checked, so the exception at the end names the
        // first one missing.
        int missingId = R.id.ad_container;
        FrameLayout adContainer = view.findViewById(R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.guideline;
            // The guideline is only checked for presence and is not stored in the binding.
            if (view.findViewById(R.id.guideline) != null) {
                missingId = R.id.progress;
                ContentLoadingProgressBar progress = view.findViewById(R.id.progress);
                if (progress != null) {
                    missingId = R.id.web;
                    WebView webView = view.findViewById(R.id.web);
                    if (webView != null) {
                        this.binding = new WebFragmentBinding((ConstraintLayout) view, adContainer, progress, webView);
                        // Cookies are turned on globally through the CookieManager singleton, and
                        // third-party cookies only for this WebView, which is why the binding has
                        // to exist first.
                        CookieManager.getInstance().setAcceptCookie(true);
                        CookieManager.getInstance().setAcceptThirdPartyCookies(this.binding.web, true);
                        // The user agent is built from the device's Android release R and build ID
                        // B as "Android R; Build/B" inside a fixed WebKit mobile prefix and
                        // suffix.
                        String userAgent = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; Build/" + Build.ID + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36";
                        this.binding.web.getSettings().setUserAgentString(userAgent);
                        this.binding.web.getSettings().setJavaScriptEnabled(true);
                        // Overview mode opens pages zoomed out to fit the screen width, and
                        // compatibility mode lets the WebView load some insecure subresources on
                        // secure pages, as a modern browser does.
                        this.binding.web.getSettings().setLoadWithOverviewMode(true);
                        this.binding.web.getSettings().setAllowContentAccess(true);
                        this.binding.web.getSettings().setDomStorageEnabled(true);
                        this.binding.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        // The client is installed before the observers below are registered, so
                        // the first url the model emits is loaded with it in place.
                        this.binding.web.setWebViewClient(new PageLoadWebClient(this, 1));
                        // The url, title and banner states each get a WebFragmentAction bound to
                        // the view lifecycle owner.
                        this.viewModel.getValue().url.observe(getViewLifecycleOwner(), new WebFragmentAction(this, 0)::invoke);
                        this.viewModel.getValue().title.observe(getViewLifecycleOwner(), new WebFragmentAction(this, 1)::invoke);
                        this.viewModel.getValue().bannerState.observe(getViewLifecycleOwner(), new WebFragmentAction(this, 2)::invoke);
                        WebViewModel webViewModel = this.viewModel.getValue();
                        EventCollector eventCollector = new EventCollector(this, null);
                        // onEach only wraps the flow, so no WebViewEvent reaches eventCollector
                        // until LifecycleFlowCollector starts collecting.
                        Flow<WebViewEvent> events = FlowKt.onEach(webViewModel.eventFlow, eventCollector);
                        // Constructed for its side effect of collecting the event flow.
                        new LifecycleFlowCollector(this, events, new app.browser.support.EmptySuspendCoroutine(null));
                        // binding was assigned earlier on this path, so the checks pass and the
                        // ConstraintLayout root becomes the fragment's view.
                        WebFragmentBinding webFragmentBinding = this.binding;
                        Intrinsics.checkNotNull(webFragmentBinding);
                        ConstraintLayout constraintLayout = webFragmentBinding.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups fails; getResourceName turns the recorded ID
        // into its full resource name, so a missing progress bar reports a name ending in
        // id/progress.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override 
    public final void onDestroy() {
        // bannerAdHelper may be null here, and then the hook only calls super.
        BannerAdHelper bannerAdHelper = this.bannerAdHelper;
        if (bannerAdHelper != null) {
            bannerAdHelper.destroy();
        }
        super.onDestroy();
    }

    @Override 
    public final void onPause() {
        // Auto refresh is stopped here and started again in onResume, so the two calls stay paired.
        BannerAdHelper bannerAdHelper = this.bannerAdHelper;
        if (bannerAdHelper != null) {
            bannerAdHelper.stopAutoRefresh();
        }
        super.onPause();
    }

    @Override 
    public final void onResume() {
        // Mirrors onPause and starts refresh before super.onResume(), so a helper that was
        // attached while paused begins refreshing on the next resume.
        BannerAdHelper bannerAdHelper = this.bannerAdHelper;
        if (bannerAdHelper != null) {
            bannerAdHelper.startAutoRefresh();
        }
        super.onResume();
    }
}
