/*
 * One listener object receives three kinds of callback from the splash flow: a failed update-info
 * request, completion of AppLovin initialization and dismissal of the consent dialog. A failure
 * continues without an update directly on the view model, while the other two launch the next step
 * in the view model's scope. Initialization also stores the configuration on the activity for the
 * consent-state check.
 */
package app.splash;

import androidx.lifecycle.ViewModelKt;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.tasks.OnFailureListener;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashSdkListener implements AppLovinSdk.SdkInitializationListener, OnFailureListener,
        AppLovinUserService.OnConsentDialogDismissListener {

    public final SplashActivity activity;

    public SplashSdkListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        SplashActivity splashActivity = this.activity;
        SplashViewModel viewModel = splashActivity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashConsentDialogDismissedKt.SplashConsentDialogDismissed(viewModel, continuation));
    }

    @Override
    public final void onFailure(Exception it) {
        SplashActivity splashActivity = this.activity;
        splashActivity.getViewModel().continueWithoutUpdate();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        SplashActivity splashActivity = this.activity;
        // Read later by the CHECK_CONSENT_STATE branch of SplashFlowCoroutine to decide whether
        // consent applies.
        splashActivity.sdkConfiguration = configuration;
        SplashViewModel viewModel = splashActivity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashConsentCheckKt.SplashConsentCheck(viewModel, continuation));
    }
}
