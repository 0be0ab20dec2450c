package databinding;

import android.widget.FrameLayout;

/**
 * The in-feed ad cell R.layout.jpxxddcwxqkkbpwc, whose root FrameLayout receives the ad view.
 */
public final class AdContainerBinding {
    /**
     * Holds a cell that is already inflated. Nothing is looked up or checked here.
     */
    public final FrameLayout root;

    public AdContainerBinding(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
