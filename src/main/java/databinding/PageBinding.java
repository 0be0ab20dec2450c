/*
 * Holds typed references to the six views of the page layout, so callers reach them as fields
 * instead of looking each one up again. inflate creates the layout, attaches it to parent if
 * asked, then looks up the five children in a fixed order. Just before each lookup it sets
 * missingId to that child's id. The first lookup that returns null stops the chain, and the thrown
 * message names that id. The binding is built only when all five children are found, and the
 * private constructor makes inflate the only way to obtain one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdevik.pomni.wallpaper.screen.background.R;

/**
 * The views of layout/fragment_page that PageFragment and its handlers use.
 */
public final class PageBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView messageView;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    private PageBinding(ConstraintLayout root, FrameLayout adContainer, TextView messageView, ContentLoadingProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.adContainer = adContainer;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * Inflating with attach set to false makes the inflater return the layout's own root rather
     * than parent, and the ConstraintLayout cast below depends on that. parent still supplies the
     * layout params.
     */
    public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws with its resource name, as the other inflated bindings do.
        int missingId = R.id.adContainer;
        FrameLayout adContainer = root.findViewById(R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.messageView;
            TextView messageView = root.findViewById(R.id.messageView);
            if (messageView != null) {
                missingId = R.id.progressBar;
                ContentLoadingProgressBar progressBar = root.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = root.findViewById(R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            // The cast requires the layout's root element to be a
                            // ConstraintLayout; any other root throws ClassCastException here.
                            return new PageBinding((ConstraintLayout) root, adContainer, messageView, progressBar, recyclerView, swipeRefresh);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
