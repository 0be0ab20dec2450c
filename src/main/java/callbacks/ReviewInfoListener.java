package callbacks;

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Task listener group; kind 24 keeps the review info of a successful review-flow request in the
 * wallpaper fragment, where the next review request uses it. A failed request keeps nothing.
 */
public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final WallpaperFragment fragment;

    public ReviewInfoListener(WallpaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // Only one kind is handled, so every kind value takes the default branch.
        switch (this.kind) {
            default:
                // getResult is read only on success. On failure the field is not assigned, so any
                // earlier review info stays.
                if (task.isSuccessful()) {
                    this.fragment.reviewInfo = task.getResult();
                }
                return;
        }
    }
}
