/*
 * Drag handling for a side sheet. It allows capturing only the behavior's tracked view, keeps the
 * view's top unchanged, and bounds horizontal moves by the edge strategy. A sibling view's margin
 * follows the drag. On release it picks state 3 or 5 and hands that to behavior.z.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import app.common.CoroutineUtils;
import app.dispatch.TypeCheck;

import com.bumptech.glide.e_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends e_2 {

    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final int A(View view, int top) {
        return view.getTop();
    }

    @Override
    public final int P(View view) {
        // Returns n + q for any view.
        return this.behavior.n + this.behavior.q;
    }

    @Override
    public final void f0(int dragState) {
        // When the drag state becomes 1, y(1) is called only if the behavior's i flag is set.
        if (dragState == 1) {
            SideSheetBehavior behavior = this.behavior;
            if (behavior.i) {
                behavior.y(1);
            }
        }

    }

    @Override
    public final void g0(View view, int position, int top) {
        SideSheetBehavior behavior = this.behavior;
        Reference siblingRef = behavior.s;
        View siblingView;
        if (siblingRef != null) {
            siblingView = (View) siblingRef.get();
        } else {
            siblingView = null;
        }

        // The sibling is held through a Reference and may have been cleared, so a missing sibling
        // or params object skips the margin update.
        if (siblingView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();

            if (params != null) {
                SideEdgeStrategy edge = behavior.c;
                int childLeft = view.getLeft();
                int childRight = view.getRight();

                // On edge 0 the margin becomes the sheet's right side. On other edges it becomes
                // how far the sheet's left lies inside o; o 1080 and left 900 give 180. Either way
                // the update happens only while the left side is at or before o.
                switch (edge.edge) {
                    case 0:
                        if (childLeft <= edge.behavior.o) {
                            params.leftMargin = childRight;
                        }
                        break;
                    default:
                        SideSheetBehavior sheetBehavior = edge.behavior;
                        int left = sheetBehavior.o;
                        if (childLeft <= left) {
                            params.rightMargin = left - childLeft;
                        }
                        break;
                }

                // Assigning the params again is what makes the changed margin apply.
                siblingView.setLayoutParams(params);
            }
        }

        Set callbacks = behavior.x;
        if (!callbacks.isEmpty()) {
            behavior.c.getFraction(position);
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                TypeCheck.checkCast(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void h0(View view, float xVelocity, float yVelocity) {
        // isFlingingOut gives 3. Past the threshold, a dismiss fling or a position past halfway
        // gives 5, and otherwise 3. With zero x velocity or a mostly vertical release, the nearer
        // of the max and min offsets wins: left 800 with max 764 and min 1080 gives 36 < 280, so
        // 3, and ties give 5. Any other horizontal release gives 5.
        int state;
        SideSheetBehavior behavior = this.behavior;
        if (behavior.c.isFlingingOut(xVelocity)) {
            state = 3;
        } else if (behavior.c.isBeyondThreshold(view, xVelocity)) {
            if (!behavior.c.isFlingDismiss(xVelocity, yVelocity) && !behavior.c.isPastHalfway(view)) {
                state = 3;
            } else {
                state = 5;
            }
        } else if ((xVelocity == 0.0F) || ((!((Math.abs(xVelocity) > Math.abs(yVelocity)) ? true : false)) ? true : false)) {
            int left = view.getLeft();
            if (Math.abs(left - behavior.c.getMaxOffset()) < Math.abs(left - behavior.c.getMinOffset())) {
                state = 3;
            } else {
                state = 5;
            }
        } else {
            state = 5;
        }
        behavior.z(view, state, true);
    }

    @Override
    public final boolean v0(int pointerId, View child) {
        SideSheetBehavior behavior = this.behavior;
        int dragState = behavior.j;
        boolean captured = false;
        if (dragState == 1) {
            return false;
        } else {
            Reference viewRef = behavior.r;
            if (viewRef != null && viewRef.get() == child) {
                captured = true;
            }

            if (!captured) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int z(View view, int left) {
        // Passes left to CoroutineUtils.clamp with bounds -n and q on edge 0, or getMaxOffset()
        // and o on other edges.
        int minLeft;
        SideSheetBehavior behavior = this.behavior;
        SideEdgeStrategy edge = behavior.c;

        switch (edge.edge) {
            case 0:
                minLeft = -edge.behavior.n;
                break;
            default:
                minLeft = edge.getMaxOffset();
                break;
        }

        SideEdgeStrategy edge2 = this.behavior.c;
        int maxLeft;
        switch (edge2.edge) {
            case 0:
                maxLeft = edge2.behavior.q;
                break;
            default:
                maxLeft = edge2.behavior.o;
                break;
        }

        return CoroutineUtils.clamp(left, minLeft, maxLeft);
    }
}
