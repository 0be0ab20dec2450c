package app.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.q4_2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.ShowAdLambda;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel;

import java.util.List;

import r5.y_2;

/**
 * Handles one SplashEvent per call. The SplashTarget constants are matched as fixed instances, and
 * the data-carrying events are matched by type.
 */
public final class SplashFlowCoroutine extends ec.i_2 implements ic.e_2 {
    public Object event;
    public final SplashActivity activity;

    public SplashFlowCoroutine(SplashActivity activity, cc.d_2 complete) {
        super(2, complete);
        this.activity = activity;
    }

    @Override
    public final cc.d_2 d(Object newData, cc.d_2 complete) {
        // Each event gets its own instance, so the event field is never shared between
        // invocations.
        SplashFlowCoroutine splashFlowCoroutine = new SplashFlowCoroutine(this.activity, complete);
        splashFlowCoroutine.event = newData;
        return splashFlowCoroutine;
    }

    @Override
    public final Object k(Object obj) {
        try {
            com.bumptech.glide.e_2.s0(obj);
            SplashEvent splashEvent = (SplashEvent) this.event;
            if (d7.l_2.f(splashEvent, SplashTarget.REQUEST_UPDATE_INFO)) {
                SplashActivity splashActivity = this.activity;
                q4_2 managerHolder;
                // The update manager component is created once and shared
                synchronized (ea.b_2.class) {
                    // The holder is created under the class lock, so racing first calls still
                    // build only one. It prefers the application context so the shared holder does
                    // not keep this activity, and falls back to the activity when that context is
                    // null.
                    if (ea.b_2.c == null) {
                        Context applicationContext;
                        m8.j_2 contextModule = new m8.j_2((applicationContext = splashActivity.getApplicationContext()) == null
                                ? splashActivity
                                : applicationContext, 13, 0);
                        ea.b_2.c = new q4_2(contextModule);
                    }
                    managerHolder = ea.b_2.c;
                }
                ea.e_2 updateManager = (ea.e_2) ((fa.c_2) managerHolder.g).i();
                splashActivity.appUpdateManager = updateManager;
                // Every path that cannot request update info ends in continueWithoutUpdate, so the
                // splash does not wait for a result that will never come.
                if (updateManager != null) {
                    String packageName = updateManager.b.getPackageName();
                    androidx.emoji2.text.t_2 logger = ea.h_2.e;
                    ea.h_2 updateService = updateManager.a;
                    fa.p_2 connection = updateService.a;
                    Task task;
                    // With no service connection the task fails at once with code -9 instead of
                    // being posted.
                    if (connection == null) {
                        logger.c("onError(%d)", -9);
                        task = Tasks.forException(new n8.i_2(-9, 1));
                    } else {
                        logger.e("requestUpdateInfo(%s)", packageName);
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                        fa.l_2 request = new fa.l_2(updateService, taskCompletionSource, packageName, taskCompletionSource);
                        fa.l_2 call = new fa.l_2(connection, taskCompletionSource, taskCompletionSource, request);
                        // The request runs on the connection's handler. Its outcome reaches only
                        // the task listeners attached below.
                        connection.a().post(call);
                        task = taskCompletionSource.getTask();
                    }
                    if (task != null) {
                        // Success goes to the y_2 handler. Failure goes to
                        // SplashSdkListener.onFailure, which continues without an update.
                        y_2 successHandler = new y_2(splashActivity, 6);
                        task.addOnSuccessListener(new o2.g_2(successHandler, 23))
                                .addOnFailureListener(new SplashSdkListener(splashActivity));
                    } else {
                        splashActivity.getViewModel().continueWithoutUpdate();
                    }
                } else {
                    splashActivity.getViewModel().continueWithoutUpdate();
                }
            } else if (d7.l_2.f(splashEvent, SplashTarget.START_UPDATE)) {
                SplashActivity splashActivity = this.activity;
                ea.a_2 updateInfo = splashActivity.appUpdateInfo;
                if (updateInfo != null) {
                    // Both property bits are set, giving 3, so the check passes. Clearing either
                    // bit would throw and name the missing property.
                    byte setProperties = (byte) ((byte) 1 | 2);
                    if (setProperties != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((setProperties & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((setProperties & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    ea.j_2 updateOptions = new ea.j_2(1, false);
                    Boolean started = null;
                    boolean launched = false;
                    if (splashActivity.appUpdateManager != null) {
                        // updateInfo.i marks the flow as already launched, so a repeated
                        // START_UPDATE for the same info starts nothing. Request code 1 identifies
                        // the result when it comes back to the activity.
                        if (updateInfo.a(updateOptions) != null && !updateInfo.i) {
                            updateInfo.i = true;
                            splashActivity.startIntentSenderForResult(updateInfo.a(updateOptions).getIntentSender(), 1,
                                    null, 0, 0, 0, null);
                            launched = true;
                        }
                        started = launched;
                    }
                    // started is null only when there is no update manager, and then the splash
                    // continues. With a manager, nothing more happens here whether or not the flow
                    // launched.
                    if (started != null) {
                        started.booleanValue();
                    } else {
                        splashActivity.getViewModel().continueWithoutUpdate();
                    }
                } else {
                    splashActivity.getViewModel().continueWithoutUpdate();
                }
            } else if (d7.l_2.f(splashEvent, SplashTarget.OPEN_MAIN)) {
                SplashActivity splashActivity = this.activity;
                // The splash finishes after starting MainActivity, so back navigation does not
                // return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
            } else if (d7.l_2.f(splashEvent, SplashTarget.CHECK_CONSENT_STATE)) {
                SplashActivity splashActivity = this.activity;
                AppLovinSdkConfiguration sdkConfiguration = splashActivity.sdkConfiguration;
                AppLovinSdkConfiguration.ConsentDialogState consentDialogState;
                if (sdkConfiguration != null) {
                    consentDialogState = sdkConfiguration.getConsentDialogState();
                } else {
                    consentDialogState = null;
                }
                SplashViewModel viewModel = splashActivity.getViewModel();
                // Only the APPLIES state requires the consent dialog
                if (consentDialogState != AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                    // Both branches launch SplashInterstitialCheck and differ only in the flag. A
                    // missing configuration counts as not APPLIES.
                    com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new SplashInterstitialCheck(false, viewModel, null), 3);
                } else {
                    com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new SplashInterstitialCheck(true, viewModel, null), 3);
                }
            } else if (d7.l_2.f(splashEvent, SplashTarget.SHOW_CONSENT_DIALOG)) {
                SplashActivity splashActivity = this.activity;
                // Dismissing the dialog calls SplashSdkListener.onDismiss, which continues the
                // flow.
                AppLovinSdk.getInstance(splashActivity).getUserService()
                        .showConsentDialog(splashActivity, new SplashSdkListener(splashActivity));
            } else if (splashEvent instanceof InstallSourceList) {
                SplashActivity splashActivity = this.activity;
                List allowedInstallers = ((InstallSourceList) splashEvent).allowedInstallers;
                String installingPackageName;
                // From API 30 the installer comes from getInstallSourceInfo, which throws a
                // checked NameNotFoundException. Either call may return null.
                if (Build.VERSION.SDK_INT >= 30) {
                    installingPackageName = splashActivity.getPackageManager()
                            .getInstallSourceInfo(splashActivity.getPackageName()).getInstallingPackageName();
                } else {
                    installingPackageName = splashActivity.getPackageManager()
                            .getInstallerPackageName(splashActivity.getPackageName());
                }
                // Without an installer package the app counts as sideloaded
                boolean contains = allowedInstallers
                        .contains(installingPackageName == null ? "sideload" : installingPackageName);
                SplashViewModel viewModel = splashActivity.getViewModel();
                // A listed installer leads to the consent request, and any other goes straight to
                // the ad-enabled start.
                if (contains) {
                    com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new SplashConsentRequest(viewModel, null), 3);
                } else {
                    com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new SplashAdEnabledStart(viewModel, null), 3);
                }
            } else if (splashEvent instanceof ConsentState) {
                SplashActivity splashActivity = this.activity;
                ConsentState consentState = (ConsentState) splashEvent;
                String name = consentState.provider;
                List params = consentState.keywords;
                // Only the "applovin" provider initializes the SDK, and any other name skips to
                // SplashStartSecondary. The provider and keywords are set before initializeSdk,
                // and an empty keyword list leaves targeting untouched.
                if (d7.l_2.f(name, "applovin")) {
                    AppLovinSdk.getInstance(splashActivity).setMediationProvider("max");
                    if (!params.isEmpty()) {
                        AppLovinSdk.getInstance(splashActivity).getTargetingData().setKeywords(params);
                    }
                    AppLovinSdk.initializeSdk(splashActivity, new SplashSdkListener(splashActivity));
                } else {
                    SplashViewModel viewModel = splashActivity.getViewModel();
                    com.bumptech.glide.e_2.Y(u2.i_2.S(viewModel), null, 0, new SplashStartSecondary(viewModel, null), 3);
                }
            } else if (splashEvent instanceof AdInterstitialState) {
                SplashActivity splashActivity = this.activity;
                AdInterstitialState adInterstitialState = (AdInterstitialState) splashEvent;
                String title = adInterstitialState.title;
                String subtitle = adInterstitialState.subtitle;
                List needHighlight = adInterstitialState.needHighlight;
                InterstitialAdManager interstitialAdManager = new InterstitialAdManager(splashActivity, title, subtitle,
                        needHighlight);
                // Mode 1 launches SplashStartSenary and mode 2 launches SplashStartQuinary. The
                // callbacks are assigned before start(), and the show handlers after it.
                interstitialAdManager.primaryCallback = new SplashLazyProvider(splashActivity, 1);
                interstitialAdManager.secondaryCallback = new SplashLazyProvider(splashActivity, 2);
                interstitialAdManager.start();
                interstitialAdManager.primaryHandler = new ShowAdLambda(interstitialAdManager, 0);
                interstitialAdManager.secondaryHandler = new ShowAdLambda(interstitialAdManager, 1);
            }
            return zb.k_2.a;
        } catch (Throwable thrown) {
            // k cannot declare checked exceptions such as the one from getInstallSourceInfo, so
            // every throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object w(Object p1, Object p2) {
        // The event is cast, bound to a fresh copy and run synchronously. Unit is always returned.
        SplashFlowCoroutine coroutine = (SplashFlowCoroutine) d((SplashEvent) p1, (cc.d_2) p2);
        zb.k_2 unit = zb.k_2.a;
        coroutine.k(unit);
        return unit;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
