/*
 * Holds suspension state for Gestures.detectDrag: two Function1 callbacks, a LongRef timer and two
 * pointer scopes kept across suspensions. Each resume stores the value, sets label's top bit and
 * re-enters detectDrag with itself.
 */
package app.net;

import continuations.ContinuationBase;
import functions.Function1;
import pointer.AwaitPointerScope;
import scopes.Gestures;
import support.LongRef;

public final class TimerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Function1 first;
    public Function1 second;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return Gestures.detectDrag(null, null, 0L, null, this);
    }

    public LongRef timer;

    public AwaitPointerScope stateA;
    public AwaitPointerScope stateB;

    protected TimerContinuation() {
        super(null);
    }
}
