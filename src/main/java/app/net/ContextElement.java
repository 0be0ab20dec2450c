/*
 * Acts as a single coroutine-context element stored under Lookup.motionDurationScaleKey, and its
 * getDensity reports a fixed 1.0f. The get and minusKey methods pass getKey's key to Intrinsics
 * helpers, so lookup and removal match only that key.
 */
package app.net;

import common.Intrinsics;
import coroutines.Context;
import coroutines.ContextKey;
import coroutines.Element;
import functions.Function2;
import keys.Lookup;
import motion.MotionDurationScale;

public final class ContextElement implements MotionDurationScale {

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A lone element folds by applying the operation once, to the initial value and itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final Context get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.getFromElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return Lookup.motionDurationScaleKey;
    }

    @Override
    public final Context plus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return com.bumptech.glide.e_2.j0(this, context);
    }

    @Override
    public final Element minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.minusKeyFromElement(this, key);
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }
}
