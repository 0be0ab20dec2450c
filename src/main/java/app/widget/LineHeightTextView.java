/*
 * Sets a line height on this text view from a text appearance style, at construction and each time
 * setTextAppearance is called. The constructor reads the view's own styled attributes, and only
 * when neither index 1 nor index 2 yields a value does it take the style resource at index 0 and
 * pass it to applyLineHeightFromStyle. That method calls setLineHeight with the first value found
 * in the style. Both paths run only when the textAppearanceLineHeightEnabled check passes.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.k1_2;

import com.bumptech.glide.e_2;
import com.galdevik.pomni.wallpaper.screen.background.R;

import jc.h_2;

public final class LineHeightTextView extends k1_2 {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(hd.a_2.Q(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (e_2.n0(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            int[] attributes = d9.a_2.u;
            TypedArray a = theme.obtainStyledAttributes(attrs, attributes, android.R.attr.textViewStyle, 0);
            int[] eligibleTextSizeAttrs = {
                    1,
                    2
            };
            int textSize = -1;
            // -1 marks no value found; the loop stops at the first non-negative result, so index 1
            // takes precedence over index 2.
            for (int i = 0; i < eligibleTextSizeAttrs.length && textSize < 0; i++) {
                textSize = h_2.l0(context2, a, eligibleTextSizeAttrs[i], -1);
            }
            a.recycle();
            if (textSize == -1) {
                //Use style's line height.
                TypedArray ta = theme.obtainStyledAttributes(attrs, attributes, android.R.attr.textViewStyle, 0);
                int textStyle = ta.getResourceId(0, -1);
                ta.recycle();
                if (textStyle != -1) {
                    applyLineHeightFromStyle(textStyle, theme);
                }
            }
        }
    }

    public final void applyLineHeightFromStyle(int textStyle, Resources.Theme theme) {
        TypedArray a = theme.obtainStyledAttributes(textStyle, d9.a_2.t);
        Context context = getContext();
        int[] eligibleTextSizeAttrs = {
                1,
                2
        };
        int textSize = -1;
        // Example: if index 1 gives -1 and index 2 gives 24, textSize ends at 24 and is applied;
        // if both give -1, setLineHeight is skipped.
        for (int i = 0; i < eligibleTextSizeAttrs.length && textSize < 0; i++) {
            textSize = h_2.l0(context, a, eligibleTextSizeAttrs[i], -1);
        }
        a.recycle();
        if (textSize >= 0) {
            setLineHeight(textSize);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // super runs first, so the line height from resId is applied afterwards.
        super.setTextAppearance(context, resId);
        if (e_2.n0(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightFromStyle(resId, context.getTheme());
        }
    }
}
