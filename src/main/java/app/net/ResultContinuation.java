/*
 * Holds suspension state for DownDetection.awaitDown; on resume it stores the value, sets label's
 * top bit and calls awaitDown again with itself.
 */
package app.net;

import continuations.ContinuationBase;
import pointer.AwaitPointerScope;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return DownDetection.awaitDown(null, this);
    }

    public AwaitPointerScope state;

    protected ResultContinuation() {
        super(null);
    }
}
