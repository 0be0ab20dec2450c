/*
 * Static wrappers around Android window and inset calls from API 30: constructors for
 * WindowInsetsAnimation and its Bounds, a query of the suggested IPC size, and a call that stops
 * the window fitting content inside the system bars.
 */
package app.splash;

import android.graphics.Insets;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsUtils {

    /**
     * Has no body; calling it only makes sure the class is loaded.
     */
    public static void init() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void querySuggestedMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void setFullscreenLayout(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
