/*
 * Animator update listener that, on each frame, sets the side margin in the sheet's layout params
 * from the animated fraction and asks the sheet to lay out again.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.anim.AnimationMath;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;

    public final ViewGroup.MarginLayoutParams params;

    public final int targetMargin;

    public final View sheet;

    public MarginAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int targetMargin, View sheet) {
        this.behavior = behavior;
        this.params = params;
        this.targetMargin = targetMargin;
        this.sheet = sheet;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The edge is read from the behavior on every frame. Edge 0 changes leftMargin and any
        // other edge changes rightMargin.
        SideEdgeStrategy edge = behavior.c;

        // The margin is AnimationMath.lerp of the animated fraction with targetMargin and 0.
        int margin = AnimationMath.lerp(animator.getAnimatedFraction(), this.targetMargin, 0);
        switch (edge.edge) {
            case 0:
                this.params.leftMargin = margin;
                break;
            default:
                this.params.rightMargin = margin;
                break;
        }

        // Changing the params fields alone does not move the view; requestLayout makes the new
        // margin take effect.
        sheet.requestLayout();
    }
}
