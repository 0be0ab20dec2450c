/*
 * Carries suspension state for TapDetection.awaitUpOrCancel; on resume it saves the value, sets
 * label's top bit and re-enters awaitUpOrCancel with itself, keeping stateRef and flow across
 * suspensions.
 */
package app.net;

import continuations.ContinuationBase;
import pointer.AwaitPointerScope;
import pointer.PointerEvent;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return TapDetection.awaitUpOrCancel(null, null, this);
    }

    public AwaitPointerScope stateRef;
    public PointerEvent flow;

    protected ResumeContinuation() {
        super(null);
    }
}
