/*
 * Holds typed references to the wallpaper layout's root, ad slot, progress bar and grid. inflate
 * creates the view, attaches it to parent if asked, then finds the three children in order, with
 * missingId tracking the one being sought. It builds the binding only when all three are present,
 * and the private constructor leaves inflate as the only factory.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;

/**
 * The views of layout/fragment_wallpaper that WallpaperFragment and its handlers use.
 */
public final class WallpaperBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;

    private WallpaperBinding(ConstraintLayout root, FrameLayout adContainer, ProgressBar progress, RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Passing false to the inflater keeps the
     * layout's own root as the result, so the cast below applies to it.
     */
    public static WallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws with its resource name, as the other inflated bindings do.
        int missingId = R.id.adContainer;
        FrameLayout adContainer = root.findViewById(R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.progress;
            ProgressBar progress = root.findViewById(R.id.progress);
            if (progress != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    return new WallpaperBinding((ConstraintLayout) root, adContainer, progress, recyclerView);
                }
            }
        }
        // For example, if adContainer and progress are found but recyclerView is not, missingId is
        // R.id.recyclerView and the message carries its full "package:id/name" resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
