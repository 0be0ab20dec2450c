package app.splash;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel;

import databinding.SplashBinding;

/**
 * Behavior depends on mode. Mode 0 inflates the splash binding, and any other mode launches the
 * next splash step.
 */
public final class SplashLazyProvider extends jc.i_2 implements ic.a_2 {

    public final int mode;
    public final SplashActivity activity;

    public SplashLazyProvider(SplashActivity splashActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = splashActivity;
    }

    /**
     * Mode 1 launches SplashStartSenary. Every other mode, including 0 when called directly,
     * launches SplashStartQuinary.
     */
    public final void launchNext() {
        int currentMode = mode;
        SplashActivity splashActivity = this.activity;
        switch (currentMode) {
            case 1:
                {
                    SplashViewModel o2 = splashActivity.getViewModel();
                    com.bumptech.glide.e_2.Y(u2.i_2.S(o2), null, 0, new SplashStartSenary(o2, null), 3);
                    return;
                }
            default:
                {
                    SplashViewModel o3 = splashActivity.getViewModel();
                    com.bumptech.glide.e_2.Y(u2.i_2.S(o3), null, 0, new SplashStartQuinary(o3, null), 3);
                    return;
                }
        }
    }

    @Override
    public final Object e() {
        zb.k_2 unit = zb.k_2.a;
        switch (this.mode) {
            case 0:
                {
                    View view = this.activity.getLayoutInflater().inflate(R.layout.vbznxteadgjpqkmx, null, false);
                    // missingId always holds the view being checked, so the exception below names
                    // whichever required child was absent.
                    int missingId = com.applovin.mediation.adapters.facebook.R.id.progressBar;
                    if ((CircularProgressIndicator) gd.o_2.x(com.applovin.mediation.adapters.facebook.R.id.progressBar,
                            view) != null) {
                        missingId = R.id.txtTitle;
                        if ((TextView) gd.o_2.x(R.id.txtTitle, view) != null) {
                            return new SplashBinding((ConstraintLayout) view);
                        }
                    }
                    // Reached only when progressBar or txtTitle is missing from the inflated
                    // layout.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                launchNext();
                return unit;
            default:
                launchNext();
                return unit;
        }
    }
}
