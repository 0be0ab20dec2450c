package com.galdevik.pomni.wallpaper.screen.background.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.fragment.HiltFragmentBase;
import app.widget.NoOpSuspendLambda;
import app.widget.PageDataUpdater;
import app.widget.PageFragmentAction;
import app.widget.PageFragmentCallback;
import app.widget.PageStateHandler;
import app.widget.WidgetAdapter;

import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;
import com.google.android.flexbox.FlexboxLayoutManager;

import databinding.PageBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;

/**
 * A page built from the page JSON at the "url" argument: a Flexbox list of widgets, their ad
 * slots, the bottom banner, swipe to refresh and the error text. The handlers in app.widget read
 * and set the public members.
 */
public final class PageFragment extends HiltFragmentBase {
    // Stability flag of the compiled Kotlin class; the handlers read it without using it.
    public static final int FLAGS = 8;
    public PageBinding binding;
    // The interstitial loaded for the next widget action; null once it is hidden or failed.
    public InterstitialAdManager interstitialHelper;
    // Helpers of the page's ad slots, kept so they live as long as the page.
    public List<Object> adHelpers = new ArrayList<>();
    /**
     * The views of the page's ad slots, kept next to adHelpers.
     */
    public List<Object> adViews = new ArrayList<>();
    /**
     * The bottom banner, or null. onDestroy destroys it, not onDestroyView, so it lives as long as
     * the fragment rather than its view.
     */
    public BannerAdHelper bannerAd;
    public WidgetAdapter widgetListAdapter;
    public FlexboxLayoutManager layoutManager;
    /**
     * The view model is created on first use and scoped to this fragment, so it and its loaded
     * page survive view recreation.
     */
    public final Lazy<PageViewModel> viewModel;
    public final Lazy<NavController> navigator;

    public PageFragment() {
        super(3);
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(PageViewModel.class));
        // The NavController is looked up on first use, not during construction.
        this.navigator = LazyKt.lazy(new PageFragmentAction(this, 3));
    }

    public final PageViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final NavController getNavigator() {
        return navigator.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PageBinding.inflate(inflater, container, false);
        PageViewModel pageViewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Title, bottom banner and page go to PageFragmentCallback kinds 0, 1 and 2.
        pageViewModel.title.observe(owner, new PageFragmentCallback(this, 0)::invoke);
        pageViewModel.bannerState.observe(owner, new PageFragmentCallback(this, 1)::invoke);
        pageViewModel.page.observe(owner, new PageFragmentCallback(this, 2)::invoke);
        // Each pull starts a new page load through PageViewModel.load.
        binding.swipeRefresh.setOnRefreshListener(pageViewModel::load);
        // Each event is handled by PageStateHandler while the view is started.
        new LifecycleFlowCollector(owner, FlowKt.onEach(pageViewModel.eventFlow, new PageStateHandler(this, null)), new NoOpSuspendLambda(null));
        return binding.getRoot();
    }

    // A widget tap: its action waits for the interstitial gate (PageStateHandler, SHOW_INTERSTITIAL).
    public final void onClicked(JSONObject json) {
        PageViewModel pageViewModel = getViewModel();
        // This runs in the view model's scope, so the tapped widget's update goes on after the
        // view is destroyed. It stops only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageDataUpdater(pageViewModel, json));
    }

    @Override
    public final void onDestroy() {
        // This does not clear bannerAd, so the banner is destroyed only once, here.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
