/*
 * Holds the alpha channel taken from one fixed packed ARGB color.
 */
package app.navigation;

import android.graphics.Color;

public abstract class NavigationDefaults {
    public static final int SCRIM_ALPHA = Color.alpha(-1728053248);
}
