/*
 * Geometry for a side sheet on one edge of its parent. Edge 0 computes with left margins, the
 * parent's left and the view's right side; any other edge uses the right-hand counterparts.
 * Offsets are derived from the behavior's n, o, p and q fields. The drag callback and the margin
 * animation read this strategy to bound, measure and settle the sheet.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.common.CoroutineUtils;

public final class SideEdgeStrategy extends CoroutineUtils {

    public final int edge;

    public final SideSheetBehavior behavior;

    public SideEdgeStrategy(SideSheetBehavior behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    public final int getLeftOrRightMargin(android.view.ViewGroup.MarginLayoutParams p) {
        switch (edge) {
            case 0:
                return p.leftMargin;

            default:
                return p.rightMargin;

        }
    }

    /**
     * Maps an offset to a progress that is 0 at the min offset and 1 at the max. On edge 0, min
     * -100, max 20 and offset -40 give 60/120 = 0.5. On another edge, min 1080, max 764 and offset
     * 922 give 158/316 = 0.5. Equal min and max divide by zero in float, giving NaN or infinity
     * rather than an exception.
     */
    public final float getFraction(int offset) {
        switch (this.edge) {
            case 0:
                float minOffset = this.getMinOffset();
                return ((float) offset - minOffset) / ((float) this.getMaxOffset() - minOffset);
            default:
                float hiddenOffset = this.getMinOffset();
                return (hiddenOffset - (float) offset) / (hiddenOffset - (float) this.getMaxOffset());
        }
    }

    public final int getSideMargin(android.view.ViewGroup.MarginLayoutParams p) {
        switch (edge) {
            case 0:
                return p.leftMargin;

            default:
                return p.rightMargin;

        }
    }

    /**
     * Edge 0 returns max(0, p + q), and other edges max(0, o - n - q); o 1080, n 300 and q 16 give
     * 764. Both results are floored at 0.
     */
    public final int getMaxOffset() {
        switch (edge) {
            case 0:
                return Math.max(0, this.behavior.p + this.behavior.q);

            default:
                return Math.max(0, this.getMinOffset() - this.behavior.n - this.behavior.q);
        }
    }

    public final int getMinOffset() {
        switch (edge) {
            case 0:
                return -this.behavior.n - this.behavior.q;

            default:
                return this.behavior.o;
        }
    }

    public final int getViewEdgeOffset(android.view.View v) {
        switch (edge) {
            case 0:
                return v.getRight() + this.behavior.q;

            default:
                return v.getLeft() - this.behavior.q;
        }
    }

    public final int getParentEdge(CoordinatorLayout c) {
        switch (edge) {
            case 0:
                return c.getLeft();

            default:
                return c.getRight();
        }
    }

    /**
     * A velocity of zero is never a fling out on either edge.
     */
    public final boolean isFlingingOut(float velocity) {
        switch (this.edge) {
            case 0:
                return velocity > (float) 0;
            default:
                return velocity < (float) 0;
        }
    }

    /**
     * Compares against a half-span computed with integer division, which rounds toward zero.
     */
    public final boolean isPastHalfway(android.view.View v) {
        switch (edge) {
            case 0:
                return v.getRight() < (this.getMaxOffset() - this.getMinOffset()) / 2;
            default:
                return v.getLeft() > (this.getMaxOffset() + this.getMinOffset()) / 2;
        }
    }

     /**
      * Both edges apply the same test: horizontal speed must exceed vertical speed and be over
      * 500. A speed of exactly 500 does not count.
      */
     public final boolean isFlingDismiss(float velocityX, float velocityY) {

        switch (edge) {
            case 0:
                if (Math.abs(velocityX) > Math.abs(velocityY) ? true : false) {
                    float speed = (float) Math.abs(velocityX);
                    this.behavior.getClass();
                    if (speed > (float) 500) {
                        return true;
                    }
                }
                return false;
            default:
                if (Math.abs(velocityX) > Math.abs(velocityY) ? true : false) {
                    float speed = (float) Math.abs(velocityX);
                    this.behavior.getClass();
                    if (speed > (float) 500) {
                        return true;
                    }
                }
        }

        return false;
    }

    /**
     * Projects the view's left side (edge 0) or right side by velocity times the behavior's m, and
     * reports whether the magnitude exceeds 0.5.
     */
    public final boolean isBeyondThreshold(android.view.View v, float velocity) {
        switch (edge) {
            case 0:
                float left = (float) v.getLeft();
                return Math.abs(velocity * this.behavior.m + left) > 0.5F;

            default:
                float right = (float) v.getRight();
                return Math.abs(velocity * this.behavior.m + right) > 0.5F;
        }

    }
}
