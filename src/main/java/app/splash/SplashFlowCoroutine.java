/*
 * Carries out each splash event on the activity. create stores the event, and invokeSuspend
 * matches it first against the SplashTarget singletons and then by type against InstallSourceList,
 * ConsentState and AdInterstitialState. Each branch either does an Android, Play Core or AppLovin
 * step or launches the next view-model step in the view model's scope, and asynchronous results
 * come back through SplashSdkListener and SplashLazyProvider. The activity fields
 * appUpdateManager, appUpdateInfo and sdkConfiguration carry state between branches, so
 * START_UPDATE relies on an earlier successful REQUEST_UPDATE_INFO and CHECK_CONSENT_STATE on an
 * earlier SDK initialization. The body never suspends, which lets invoke run it directly.
 */
package app.splash;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.ShowAdLambda;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to SplashEvent, so a value of any other type
     * fails with ClassCastException.
     */
    public Object event;
    /**
     * Shared by every copy made in create; all branches read or write this activity's fields and
     * view model.
     */
    public final SplashActivity activity;

    public SplashFlowCoroutine(SplashActivity activity, Continuation completion) {
        // Arity 2 matches the Function2 signature of invoke, which takes the event and the
        // continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each event in its own event field instead of overwriting
        // this one.
        SplashFlowCoroutine coroutine = new SplashFlowCoroutine(this.activity, completion);
        coroutine.event = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if resumed with a failure; invoke passes Unit, so on that path nothing is
            // thrown here.
            ResultKt.throwOnFailure(result);
            SplashEvent splashEvent = (SplashEvent) this.event;
            // The five SplashTarget singletons are tested with Intrinsics.areEqual before the
            // instanceof tests; an event matching no branch does nothing and returns Unit.
            if (Intrinsics.areEqual(splashEvent, SplashTarget.REQUEST_UPDATE_INFO)) {
                SplashActivity splashActivity = this.activity;
                AppUpdateManager updateManager = AppUpdateManagerFactory.create(splashActivity);
                // Kept on the activity so the START_UPDATE branch can start the flow with this
                // same manager.
                splashActivity.appUpdateManager = updateManager;
                if (updateManager != null) {
                    // Without the Play Store the task fails at once.
                    Task<AppUpdateInfo> task = updateManager.getAppUpdateInfo();
                    if (task != null) {
                        // Success keeps the info, then starts the immediate update when one is
                        // available and allowed, and otherwise continues without it. Failure goes
                        // to SplashSdkListener.onFailure, which continues without an update.
                        task.addOnSuccessListener(updateInfo -> {
                            // Stored before the check so a later START_UPDATE finds it; while it
                            // is still null, START_UPDATE continues without an update.
                            splashActivity.appUpdateInfo = updateInfo;
                            SplashViewModel viewModel = splashActivity.getViewModel();
                            // Both conditions are required: no available update, or one that does
                            // not allow the immediate type, continues without an update.
                            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                    && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                // Launched on the view model's scope, so the step is cancelled
                                // together with the view model.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> SplashStartUpdateKt.SplashStartUpdate(viewModel, continuation));
                    } else {
                                viewModel.continueWithoutUpdate();
                    }
                        }).addOnFailureListener(new SplashSdkListener(splashActivity));
                    } else {
                        // A null task, like a null manager below, is handled the same way as a
                        // failed request.
                        splashActivity.getViewModel().continueWithoutUpdate();
                    }
                } else {
                    splashActivity.getViewModel().continueWithoutUpdate();
                }
            } else if (Intrinsics.areEqual(splashEvent, SplashTarget.START_UPDATE)) {
                SplashActivity splashActivity = this.activity;
                AppUpdateInfo updateInfo = splashActivity.appUpdateInfo;
                if (updateInfo != null) {
                    // Stays null only when no manager exists, and that case routes to
                    // continueWithoutUpdate below.
                    Boolean started = null;
                    if (splashActivity.appUpdateManager != null) {
                        // The manager starts nothing for an info whose flow was already started.
                        // Request code 1 identifies the result when it comes back to the activity.
                        started = splashActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, splashActivity,
                                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 1);
                    }
                    if (started != null) {
                        // The returned flag is only unboxed here and not acted on.
                        started.booleanValue();
                    } else {
                        splashActivity.getViewModel().continueWithoutUpdate();
                    }
                } else {
                    splashActivity.getViewModel().continueWithoutUpdate();
                }
            } else if (Intrinsics.areEqual(splashEvent, SplashTarget.OPEN_MAIN)) {
                SplashActivity splashActivity = this.activity;
                // Calling finish after startActivity removes the splash screen, so back navigation
                // from MainActivity does not return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
            } else if (Intrinsics.areEqual(splashEvent, SplashTarget.CHECK_CONSENT_STATE)) {
                SplashActivity splashActivity = this.activity;
                // Null until SplashSdkListener.onSdkInitialized stores it, for example when the
                // ConsentState provider skipped SDK initialization; a null configuration then
                // counts as not APPLIES.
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
                    // The two launches differ only in the flag passed to SplashInterstitialCheck:
                    // false here, true for APPLIES.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashInterstitialCheckKt.SplashInterstitialCheck(viewModel, false, continuation));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashInterstitialCheckKt.SplashInterstitialCheck(viewModel, true, continuation));
                }
            } else if (Intrinsics.areEqual(splashEvent, SplashTarget.SHOW_CONSENT_DIALOG)) {
                SplashActivity splashActivity = this.activity;
                // Dismissing the dialog reaches SplashSdkListener.onDismiss, which launches
                // SplashConsentDialogDismissed.
                AppLovinSdk.getInstance(splashActivity).getUserService()
                        .showConsentDialog(splashActivity, new SplashSdkListener(splashActivity));
            } else if (splashEvent instanceof InstallSourceList) {
                SplashActivity splashActivity = this.activity;
                List allowedInstallers = ((InstallSourceList) splashEvent).allowedInstallers;
                String installingPackageName;
                // API 30 and later use getInstallSourceInfo, which can throw the checked
                // NameNotFoundException that the catch below rethrows; older versions use
                // getInstallerPackageName.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    installingPackageName = splashActivity.getPackageManager()
                            .getInstallSourceInfo(splashActivity.getPackageName()).getInstallingPackageName();
                } else {
                    installingPackageName = splashActivity.getPackageManager()
                            .getInstallerPackageName(splashActivity.getPackageName());
                }
                // Without an installer package the app counts as sideloaded
                boolean installerAllowed = allowedInstallers
                        .contains(installingPackageName == null ? "sideload" : installingPackageName);
                SplashViewModel viewModel = splashActivity.getViewModel();
                // For example, a list holding "sideload" accepts an app with no recorded
                // installer, while a list without that entry sends such an app to
                // SplashSafeModeStart.
                if (installerAllowed) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashConsentRequestKt.SplashConsentRequest(viewModel, continuation));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashSafeModeStartKt.SplashSafeModeStart(viewModel, continuation));
                }
            } else if (splashEvent instanceof ConsentState) {
                SplashActivity splashActivity = this.activity;
                ConsentState consentState = (ConsentState) splashEvent;
                String adNetwork = consentState.provider;
                List keywords = consentState.keywords;
                // Only the "applovin" provider initializes the SDK, and any other name skips to
                // SplashSkipSdk. The provider and keywords are set before initializeSdk,
                // and an empty keyword list leaves targeting untouched.
                if (Intrinsics.areEqual(adNetwork, "applovin")) {
                    AppLovinSdk.getInstance(splashActivity).setMediationProvider("max");
                    // keywords must not be null here, because isEmpty is called on it.
                    if (!keywords.isEmpty()) {
                        AppLovinSdk.getInstance(splashActivity).getTargetingData().setKeywords(keywords);
                    }
                    // Completion reaches SplashSdkListener.onSdkInitialized, which stores the
                    // configuration and launches SplashConsentCheck.
                    AppLovinSdk.initializeSdk(splashActivity, new SplashSdkListener(splashActivity));
                } else {
                    SplashViewModel viewModel = splashActivity.getViewModel();
                    // Intrinsics.areEqual accepts null, so a null provider also lands here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashSkipSdkKt.SplashSkipSdk(viewModel, continuation));
                }
            } else if (splashEvent instanceof AdInterstitialState) {
                SplashActivity splashActivity = this.activity;
                AdInterstitialState adInterstitialState = (AdInterstitialState) splashEvent;
                String adNetwork = adInterstitialState.adNetwork;
                String unitId = adInterstitialState.unitId;
                List keywords = adInterstitialState.keywords;
                // A new manager is built for each AdInterstitialState event from the fields copied
                // out above.
                InterstitialAdManager interstitialAdManager = new InterstitialAdManager(splashActivity, adNetwork, unitId,
                        keywords);
                // Mode 1 launches SplashInterstitialShowFailed when showing fails and mode 2 launches
                // SplashInterstitialHidden when the ad is hidden. The callbacks are assigned before
                // load(), and the show handlers after it: a loaded ad is shown, and a failed load
                // tries show(), which then fails and goes on to Home.
                interstitialAdManager.onShowFailed = new SplashLazyProvider(splashActivity, 1);
                interstitialAdManager.onHidden = new SplashLazyProvider(splashActivity, 2);
                interstitialAdManager.load();
                interstitialAdManager.onLoaded = new ShowAdLambda(interstitialAdManager, 0);
                interstitialAdManager.onLoadFailed = new ShowAdLambda(interstitialAdManager, 1);
            }
            // Every branch reaches this return, since each one either finishes its work
            // synchronously or hands it to a launch or a listener.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invokeSuspend cannot declare checked exceptions such as the ones from
            // getInstallSourceInfo and startUpdateFlowForResult, so every throwable is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // The cast to SplashEvent throws ClassCastException for any other event object.
        SplashFlowCoroutine coroutine = (SplashFlowCoroutine) create((SplashEvent) event, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
