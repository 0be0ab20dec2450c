package com.galdevik.pomni.wallpaper.screen.background.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.browser.support.GeneratedActivityBase;
import app.splash.SplashFlowCoroutine;
import app.splash.SplashLazyProvider;
import app.splash.SplashStartCoroutine;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import databinding.SplashBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Start screen: shows the splash layout and runs every SplashEvent of its view model through
 * SplashFlowCoroutine while started (update check, config, installer gate, consent, splash
 * interstitial), which ends by opening MainActivity.
 */
public final class SplashActivity extends GeneratedActivityBase {
    // Set by the splash steps: the update manager and info of the in-app update check, and the
    // AppLovin configuration that the consent check reads.
    public AppUpdateManager appUpdateManager;
    public AppUpdateInfo appUpdateInfo;
    public AppLovinSdkConfiguration sdkConfiguration;
    /**
     * The binding is inflated on the first getBinding call, which onCreate makes before
     * setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new SplashLazyProvider(this, 0));
    private SplashViewModel viewModel;

    public SplashActivity() {
        super(3);
    }

    public final SplashBinding getBinding() {
        return (SplashBinding) binding.getValue();
    }

    /**
     * Created on the first call and kept for the activity's life.
     */
    public final SplashViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Events emitted while the activity is stopped are lost, because eventFlow replays
        // nothing.
        new LifecycleFlowCollector(this, FlowKt.onEach(getViewModel().eventFlow, new SplashFlowCoroutine(this, null)),
                new SplashStartCoroutine(null));
    }

    /**
     * Result of the immediate update flow (request code 1): when it did not complete, the splash
     * goes on without the update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1 and RESULT_CANCELED is 0. A cancelled or failed update, or any other
        // code, continues without it. RESULT_OK does nothing here.
        if (requestCode == 1 && resultCode != RESULT_OK) {
            getViewModel().continueWithoutUpdate();
        }
    }
}
