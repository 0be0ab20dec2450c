/*
 * Bundles the web page layout's root with its ad slot, loading indicator and WebView, so the
 * fragment reaches them as fields. The constructor stores the views it is given without any lookup
 * or null check.
 */
package databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Views of the web page layout R.layout.mtrxbfsttvlhnuld; WebFragment inflates it and builds this.
 */
public final class WebFragmentBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ContentLoadingProgressBar progress;
    public final WebView web;

    public WebFragmentBinding(ConstraintLayout root, FrameLayout adContainer, ContentLoadingProgressBar progress, WebView web) {
        this.root = root;
        this.adContainer = adContainer;
        this.progress = progress;
        this.web = web;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
