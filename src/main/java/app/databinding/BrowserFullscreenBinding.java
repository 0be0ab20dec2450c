/*
 * Holds the root, progress bar and web view of the fullscreen browser layout. inflate builds it
 * from R.layout.browser_fullscreen with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.galdevik.pomni.wallpaper.screen.background.R;

/**
 * Views of the fullscreen browser layout R.layout.browser_fullscreen.
 */
public final class BrowserFullscreenBinding {
    public final ConstraintLayout root;
    public final ContentLoadingProgressBar progressBar;
    public final WebView webView;

    public BrowserFullscreenBinding(ConstraintLayout root, ContentLoadingProgressBar progressBar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BrowserFullscreenBinding inflate(LayoutInflater inflater) {
        // The root is cast to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException. A child view absent from the layout leaves its field null, since
        // nothing here checks the lookups.
        View root = inflater.inflate(R.layout.browser_fullscreen, null, false);
        return new BrowserFullscreenBinding((ConstraintLayout) root, root.findViewById(R.id.progressBar), root.findViewById(R.id.webView));
    }
}
