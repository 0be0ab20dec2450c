package com.galdevik.pomni.wallpaper.screen.background.ui.web;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.l1_2;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.c1_2;

import app.browser.support.PageLoadWebClient;
import app.fragment.HiltFragmentBase;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;

import d7.l_2;

import databinding.WebFragmentBinding;

import jc.t_2;

import k6.h_2;

import t5.i_2;

import webtasks.EventBlock;
import webtasks.EventCollector;
import webtasks.WebStateObserver;

public final class WebFragment extends HiltFragmentBase {
    public WebFragmentBinding binding;
    public final c1_2 viewModel;
    public BannerAdHelper webHelper;
    public h_2 adHelper;

    public WebFragment() {
        // WebFragmentBinding is built in B, so binding stays null until B runs and must not be
        // read before then.
        super(5);
        m1_2 ownerProducer = new m1_2(5, this);
        zb.b_2 lazyOwner = jc.h_2.J0(new b0.c_2(ownerProducer, 7));
        // viewModel is resolved lazily through lazyOwner, and each getValue() call below goes
        // through this holder.
        this.viewModel = u2.i_2.D(this, t_2.a(WebViewModel.class), new wa.b_2(lazyOwner, 4), new wa.c_2(lazyOwner, 4), new wa.d_2(this, lazyOwner, 4));
    }

    @Override 
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        l_2.q(layoutInflater, "inflater");
        // attachToRoot is false so the returned root can be handed back to the caller.
        View viewInflate = layoutInflater.inflate(R.layout.mtrxbfsttvlhnuld, viewGroup, false);
        // i always holds the ID of the view being checked, so the exception at the end names the
        // first one missing.
        int i = R.id.ad_container;
        FrameLayout frameLayout = (FrameLayout) gd.o_2.x(R.id.ad_container, viewInflate);
        if (frameLayout != null) {
            i = R.id.guideline;
            if (((Guideline) gd.o_2.x(R.id.guideline, viewInflate)) != null) {
                i = R.id.progress;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) gd.o_2.x(R.id.progress, viewInflate);
                if (contentLoadingProgressBar != null) {
                    i = R.id.web;
                    WebView webView = (WebView) gd.o_2.x(R.id.web, viewInflate);
                    if (webView != null) {
                        this.binding = new WebFragmentBinding((ConstraintLayout) viewInflate, frameLayout, contentLoadingProgressBar, webView);
                        // Cookies are accepted globally and also for third-party requests made
                        // from this WebView.
                        CookieManager.getInstance().setAcceptCookie(true);
                        CookieManager.getInstance().setAcceptThirdPartyCookies(this.binding.web, true);
                        // Built from the device release and build ID, for example "Mozilla/5.0
                        // (Linux; Android 13; Build/XYZ) AppleWebKit/...".
                        String userAgent = a4.c1_2.r("Mozilla/5.0 (Linux; Android ", Build.VERSION.RELEASE, "; Build/", Build.ID, ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36");
                        this.binding.web.getSettings().setUserAgentString(userAgent);
                        this.binding.web.getSettings().setJavaScriptEnabled(true);
                        this.binding.web.getSettings().setLoadWithOverviewMode(true);
                        this.binding.web.getSettings().setAllowContentAccess(true);
                        this.binding.web.getSettings().setDomStorageEnabled(true);
                        // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, so some
                        // plain-HTTP subresources may still load on HTTPS pages.
                        this.binding.web.getSettings().setMixedContentMode(2);
                        if (hd.a_2.x()) {
                            e6.b_2.b(this.binding.web);
                        }
                        // The client is installed before the observers, so state updates start
                        // after page callbacks are wired.
                        this.binding.web.setWebViewClient(new PageLoadWebClient(this, 1));
                        WebViewModel webViewModel = (WebViewModel) this.viewModel.getValue();
                        l1_2 lifecycleOwner = q();
                        // The title, loading and error states each get a WebStateObserver bound to
                        // the owner returned by q().
                        webViewModel.titleState.d(lifecycleOwner, new i_2(7, new WebStateObserver(this, 0)));
                        WebViewModel webViewModel2 = (WebViewModel) this.viewModel.getValue();
                        l1_2 lifecycleOwner2 = q();
                        webViewModel2.loadingState.d(lifecycleOwner2, new i_2(7, new WebStateObserver(this, 1)));
                        WebViewModel webViewModel3 = (WebViewModel) this.viewModel.getValue();
                        l1_2 lifecycleOwner3 = q();
                        webViewModel3.errorState.d(lifecycleOwner3, new i_2(7, new WebStateObserver(this, 2)));
                        WebViewModel webViewModel4 = (WebViewModel) this.viewModel.getValue();
                        EventCollector eventCollector = new EventCollector(this, null);
                        // The event flow is combined with an EventCollector that holds this
                        // fragment.
                        kotlinx.coroutines.flow.l_2 events = ea.b_2.m(webViewModel4.eventFlow, eventCollector);
                        // Constructed for its side effect of collecting the event flow.
                        new LifecycleFlowCollector(this, events, new EventBlock(null));
                        WebFragmentBinding webFragmentBinding = this.binding;
                        // binding was assigned above, so this check only guards against a null
                        // from the constructor path.
                        l_2.o(webFragmentBinding);
                        ConstraintLayout constraintLayout = webFragmentBinding.root;
                        l_2.p(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any required view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override 
    public final void C() {
        // webHelper may be null here, and then the hook only sets F.
        BannerAdHelper bannerAdHelper = this.webHelper;
        if (bannerAdHelper != null) {
            bannerAdHelper.destroy();
        }
        this.F = true;
    }

    @Override 
    public final void H() {
        // Auto refresh is stopped here and started again in I, so the two calls stay paired.
        BannerAdHelper bannerAdHelper = this.webHelper;
        if (bannerAdHelper != null) {
            bannerAdHelper.stopAutoRefresh();
        }
        this.F = true;
    }

    @Override 
    public final void I() {
        BannerAdHelper bannerAdHelper = this.webHelper;
        if (bannerAdHelper != null) {
            bannerAdHelper.startAutoRefresh();
        }
        this.F = true;
    }
}
