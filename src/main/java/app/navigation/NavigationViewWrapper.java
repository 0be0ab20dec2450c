/*
 * Adapts a NavigationView to the ViewCallback interface by holding the view; it adds no behavior
 * of its own.
 */
package app.navigation;

import callback.ViewCallback;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewWrapper implements ViewCallback {
    public final NavigationView navigationView;

    public NavigationViewWrapper(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
