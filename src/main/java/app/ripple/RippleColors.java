/*
 * Static helpers for ripple colors. sanitize turns a null color list into transparent and, on API
 * 22 to 27, warns when the default color is transparent but the enabled-pressed color is not.
 * hasEnabledFocusedState tests whether a drawable state set is both enabled and focused, pressed
 * or hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {
    public static final String LOG_TAG = RippleColors.class.getSimpleName();

    public static final int[] ENABLED_PRESSED_STATE = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList sanitize(ColorStateList rippleColor) {
        if (rippleColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // getColorForState falls back to 0, whose alpha is 0, when no entry matches the
            // enabled and pressed state, so no warning is logged then.
            if (Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(LOG_TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        }
        return rippleColor;
    }

    /**
     * Example: {state_enabled, state_pressed} gives true, while {state_pressed} alone and an empty
     * array both give false. Pressed and hovered count the same as focused.
     */
    public static boolean hasEnabledFocusedState(int[] stateSet) {
        boolean enabled = false;
        boolean focused = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                       || state == android.R.attr.state_pressed
                       || state == android.R.attr.state_hovered) {
                focused = true;
            }
        }
        return enabled && focused;
    }

}
