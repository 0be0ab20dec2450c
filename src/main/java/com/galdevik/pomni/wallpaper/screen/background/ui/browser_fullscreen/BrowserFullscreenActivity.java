package com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.ViewModelProvider;

import app.browser.support.BrowserNavLambda;
import app.browser.support.EmptySuspendCoroutine;
import app.browser.support.GeneratedActivityBase;
import app.browser.support.PageLoadWebClient;
import app.browser.support.ScheduleTimerCoroutine;
import app.databinding.BrowserFullscreenBinding;

import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;

import java.util.Timer;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Shows the "url" extra in a full-screen WebView. Back steps through the page history and then
 * closes the screen; a timer from the view model loads interstitials that show on the next link
 * or ad request.
 */
public final class BrowserFullscreenActivity extends GeneratedActivityBase {
    public BrowserFullscreenBinding binding;
    public BrowserFullscreenViewModel viewModel;
    /** The interstitial loaded by the timer; cleared when it fails or is hidden. */
    public InterstitialAdManager adManager;
    /** While set, the next link navigation shows the held interstitial. */
    public boolean adPending = true;
    /** The timer of the view model's schedule; cancelled when the screen is destroyed. */
    public Timer timer;

    public BrowserFullscreenActivity() {
        super(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrowserFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A missing title extra gives a null title.
        setTitle(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are set before the client is attached and any url is loaded.
        binding.webView.setWebViewClient(new PageLoadWebClient(this, 0));
        viewModel = new ViewModelProvider(this).get(BrowserFullscreenViewModel.class);
        // The url LiveData comes from the saved state, so it survives recreation of the activity.
        viewModel.url.observe(this, new BrowserNavLambda(this, 0)::invoke);
        // The callback is enabled and tied to this lifecycle, so it is removed when the activity
        // is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BrowserNavLambda(this, 1));
        // Constructed for its side effect of collecting the timer events.
        new LifecycleFlowCollector(this, FlowKt.onEach(viewModel.eventFlow, new ScheduleTimerCoroutine(this, null)), new EmptySuspendCoroutine(null));
    }

    @Override
    protected void onDestroy() {
        // timer is null when no schedule arrived, for example when the ad gate failed.
        if (timer != null) {
            timer.cancel();
        }
        // The timer is cancelled first, so no further timer task starts once the screen is
        // destroyed.
        super.onDestroy();
    }
}
