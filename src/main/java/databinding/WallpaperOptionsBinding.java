/*
 * Groups the options sheet's root and its four text buttons, Cancel among them, into one value
 * that the sheet's code reads as fields. The public constructor only stores the views it is given
 * and does no lookup or null check.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the options sheet R.layout.gultpwwxgvcaxizp; WallpaperOptionsSheet looks them up and
 * builds this.
 */
public final class WallpaperOptionsBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final TextView btnHomeScreen;
    public final TextView btnHomeScreenLockScreen;
    public final TextView btnLockScreen;

    public WallpaperOptionsBinding(ConstraintLayout root, TextView btnCancel, TextView btnHomeScreen, TextView btnHomeScreenLockScreen, TextView btnLockScreen) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnHomeScreen = btnHomeScreen;
        this.btnHomeScreenLockScreen = btnHomeScreenLockScreen;
        this.btnLockScreen = btnLockScreen;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
