/*
 * Holds the splash screen's root, its circular progress indicator and its title text as one value;
 * the public constructor stores views found elsewhere and does no lookup or null check.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of the splash layout (R.layout.vbznxteadgjpqkmx), inflated by SplashLazyProvider
 * mode 0.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator progressBar;
    public final TextView txtTitle;

    public SplashBinding(ConstraintLayout root, CircularProgressIndicator progressBar, TextView txtTitle) {
        this.root = root;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
