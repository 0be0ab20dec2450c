/*
 * Builds a RippleDrawable whose color comes from the theme's colorControlHighlight attribute and
 * whose mask is a white oval inset by a given number of pixels. createRippleDrawable only reorders
 * its arguments for buildRippleDrawable, which resolves the color and pairs it with the mask from
 * getInsetDrawable.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.applovin.sdk.R;
import com.bumptech.glide.e_2;

import resources.ResourceHolder;

public abstract class RippleHelper {

    public static Drawable createRippleDrawable(int cornerRadiusPx, Context context) {
        return buildRippleDrawable(context, cornerRadiusPx);
    }

    private static Drawable buildRippleDrawable(Context context, int cornerRadiusPx) {
        Drawable insetBackground = getInsetDrawable(cornerRadiusPx);

        ColorStateList rippleColor = null;
        TypedValue rippleColorValue = e_2.m0(R.attr.colorControlHighlight, context);
        if (rippleColorValue != null) {
            // A non-zero resourceId means the attribute points at a color resource, which may hold
            // a state list; otherwise data holds one packed ARGB color.
            if (rippleColorValue.resourceId != 0) {
                rippleColor = ResourceHolder.getColorStateList(rippleColorValue.resourceId, context);
            } else {
                rippleColor = ColorStateList.valueOf(rippleColorValue.data);
            }
        }

        // No highlight color in the theme: use a transparent ripple.
        if (rippleColor == null) {
            rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // The content is null and the inset oval is the mask, so the ripple draws only inside the
        // oval.
        return new RippleDrawable(rippleColor, null, insetBackground);
    }

    // White oval mask, inset by the same amount on every side.
    private static Drawable getInsetDrawable(int cornerRadiusPx) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setShape(GradientDrawable.OVAL);
        // cornerRadiusPx is used as the inset on all four sides; for example, 8 shrinks the oval
        // by 8 px from each edge of the bounds.
        return new InsetDrawable(shape, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx);
    }

}
