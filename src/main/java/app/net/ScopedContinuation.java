/*
 * Stores suspension state for ScrollAnimator.animateTo and hands the caller's continuation to the
 * base class. Each resume records the value, sets label's top bit and calls host.animateTo with
 * itself.
 */
package app.net;

import continuations.ContinuationBase;
import core.Holder;
import coroutines.Continuation;
import functions.Supplier;

public final class ScopedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Holder fn;
    public Supplier block;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return host.animateTo(null, null, this);
    }

    public float progress;

    public final ScrollAnimator host;

    public ScrollAnimator owner;

    public ScopedContinuation(ScrollAnimator host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }
}
