/*
 * Bottom sheet that offers to apply the image at imageUri as the home screen, lock screen or both.
 * onCreateView inflates the layout, checks that each required view exists, and builds the binding.
 * It then attaches a WallpaperClickListener to each option button, sharing one WallpaperManager,
 * plus a dismiss listener on cancel. The listeners read imageUri and call onDone after a
 * successful write, so both fields are set once in the constructor and never change.
 */
package app.wallpaper.update;

import android.app.WallpaperManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.galdevik.pomni.wallpaper.screen.background.R;

import databinding.WallpaperOptionsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import listeners.DismissSheetClickListener;

public final class WallpaperOptionsSheet extends BottomSheetDialogFragment {

    public static final int STABILITY = 0;

    /**
     * Null until onCreateView succeeds, and each use below checks it for null first.
     */
    public WallpaperOptionsBinding binding;
    /**
     * May be null here. The click listener checks it and shows a toast instead of writing.
     */
    public final Uri imageUri;
    /**
     * Called with no arguments after a wallpaper is written. The constructor accepts only a
     * FragmentCallback.
     */
    public final Function0 onDone;

    public WallpaperOptionsSheet(Uri imageUri, FragmentCallback onDone) {
        this.imageUri = imageUri;
        this.onDone = onDone;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false means the container only supplies layout parameters, and the fragment
        // returns the view itself so it can be attached.
        View root = layoutInflater.inflate(R.layout.gultpwwxgvcaxizp, container, false);
        // viewId tracks the id being checked, so the exception names the first view that is missing.
        int viewId = R.id.btn_cancel;
        TextView cancelButton = (TextView) root.findViewById(R.id.btn_cancel);
        if (cancelButton != null) {
            viewId = R.id.btn_home_screen;
            TextView homeScreenButton = (TextView) root.findViewById(R.id.btn_home_screen);
            if (homeScreenButton != null) {
                viewId = R.id.btn_home_screen_lock_screen;
                TextView homeAndLockScreenButton = (TextView) root.findViewById(R.id.btn_home_screen_lock_screen);
                if (homeAndLockScreenButton != null) {
                    viewId = R.id.btn_lock_screen;
                    TextView lockScreenButton = (TextView) root.findViewById(R.id.btn_lock_screen);
                    if (lockScreenButton != null) {
                        viewId = R.id.textView5;
                        // textView5 is only checked for presence and is not kept in the binding.
                        if (((TextView) root.findViewById(R.id.textView5)) != null) {
                            // The root view must itself be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new WallpaperOptionsBinding((ConstraintLayout) root, cancelButton, homeScreenButton, homeAndLockScreenButton, lockScreenButton);
                            // Uses the application context, so the manager does not hold on to the
                            // sheet's activity.
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(requireContext().getApplicationContext());
                            WallpaperOptionsBinding wallpaperOptionsBinding = this.binding;
                            Intrinsics.checkNotNull(wallpaperOptionsBinding);
                            // The home screen button uses mode 0, the lock screen button mode 1,
                            // and the combined button mode 2.
                            wallpaperOptionsBinding.btnHomeScreen.setOnClickListener(new WallpaperClickListener(this, wallpaperManager, 0));
                            WallpaperOptionsBinding wallpaperOptionsBinding2 = this.binding;
                            Intrinsics.checkNotNull(wallpaperOptionsBinding2);
                            wallpaperOptionsBinding2.btnLockScreen.setOnClickListener(new WallpaperClickListener(this, wallpaperManager, 1));
                            WallpaperOptionsBinding wallpaperOptionsBinding3 = this.binding;
                            Intrinsics.checkNotNull(wallpaperOptionsBinding3);
                            wallpaperOptionsBinding3.btnHomeScreenLockScreen.setOnClickListener(new WallpaperClickListener(this, wallpaperManager, 2));
                            WallpaperOptionsBinding wallpaperOptionsBinding4 = this.binding;
                            Intrinsics.checkNotNull(wallpaperOptionsBinding4);
                            wallpaperOptionsBinding4.btnCancel.setOnClickListener(new DismissSheetClickListener(this, 8));
                            WallpaperOptionsBinding wallpaperOptionsBinding5 = this.binding;
                            Intrinsics.checkNotNull(wallpaperOptionsBinding5);
                            ConstraintLayout bindingRoot = wallpaperOptionsBinding5.root;
                            Intrinsics.checkNotNullExpressionValue(bindingRoot, "binding.root");
                            return bindingRoot;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with viewId still set to that id.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
