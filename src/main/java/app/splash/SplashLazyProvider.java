/*
 * Supplies the splash screen's callbacks as one Function0 whose behavior is fixed by the mode
 * given at construction. Mode 0 inflates the splash layout and returns a SplashBinding, failing
 * when a required view is absent. Modes 1 and 2 are the show-failed and hidden callbacks that
 * SplashFlowCoroutine gives to InterstitialAdManager, and each launches its matching step in the
 * view model's scope through launchNext and returns Unit.
 */
package app.splash;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel;

import databinding.SplashBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashLazyProvider extends Lambda implements Function0 {

    /**
     * Any value other than 0 and 1 behaves like 2.
     */
    public final int mode;
    public final SplashActivity activity;

    public SplashLazyProvider(SplashActivity splashActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = splashActivity;
    }

    /**
     * Mode 1 launches SplashInterstitialShowFailed. Every other mode, including 0 when called directly,
     * launches SplashInterstitialHidden.
     */
    public final void launchNext() {
        int currentMode = mode;
        SplashActivity splashActivity = this.activity;
        switch (currentMode) {
            case 1:
                {
                    SplashViewModel viewModel = splashActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashInterstitialShowFailedKt.SplashInterstitialShowFailed(viewModel, continuation));
                    return;
                }
            default:
                {
                    SplashViewModel viewModel = splashActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashInterstitialHiddenKt.SplashInterstitialHidden(viewModel, continuation));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    View view = this.activity.getLayoutInflater().inflate(R.layout.vbznxteadgjpqkmx, null, false);
                    // Holds the id being checked, so the error names the first missing view: if
                    // progressBar is found but txtTitle is not, the message names txtTitle.
                    int missingId = R.id.progressBar;
                    CircularProgressIndicator progressBar = view.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.txtTitle;
                        TextView txtTitle = view.findViewById(R.id.txtTitle);
                        if (txtTitle != null) {
                            // Both views are present; the root is cast to ConstraintLayout, which
                            // throws ClassCastException if the layout root is another type.
                            return new SplashBinding((ConstraintLayout) view, progressBar, txtTitle);
                        }
                    }
                    // Resolves the id to its resource name for the exception message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            // Modes 1 and 2 have separate labels, but both defer to launchNext, which makes the
            // choice by mode.
            case 1:
                launchNext();
                return unit;
            default:
                launchNext();
                return unit;
        }
    }
}
