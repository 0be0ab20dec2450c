/*
 * Constant state that lets Android make copies of a PlayerHost drawable. Each copy wraps its own
 * fresh instance of the wrapped DrawableHolder and carries over the mutated flag.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import drawable.DrawableHolder;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final DrawableHolder wrapped;
    public boolean mutated;

    public DrawableConstantState(DrawableHolder drawable) {
        wrapped = drawable;
        mutated = false;
    }

    // Copies the state around a fresh instance of the wrapped drawable.
    public DrawableConstantState(DrawableConstantState state) {
        wrapped = (DrawableHolder) state.wrapped.constantState.newDrawable();
        mutated = state.mutated;
    }

    /**
     * Reports that no configuration change requires the drawable to be reloaded.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new PlayerHost(new DrawableConstantState(this));
    }
}
