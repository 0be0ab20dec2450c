package app.net;

import continuations.ContinuationImpl;
import core.Unit;
import coroutines.Continuation;
import functions.Function3;
import geometry.Offset;
import scopes.CoroutineScope;

/**
 * Implements two three-argument suspend callbacks chosen by id: id 0 takes a CoroutineScope and
 * any other id a PressGestureScope, each with a packed Offset. invoke builds a fresh instance with
 * the same id around the given continuation and runs invokeSuspend at once with Unit, so it
 * returns Unit without suspending.
 */
public final class SuspendLambda extends ContinuationImpl implements Function3 {

    public final int id;

    public SuspendLambda(int id, Continuation continuation) {
        // Arity 3 matches invoke's parameters, and the continuation passed in is the caller's.
        super(3, continuation);
        this.id = id;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // Both ids handle the incoming result the same way and return Unit.
                com.bumptech.glide.e_2.s0(result);
                return unit;
            default:
                com.bumptech.glide.e_2.s0(result);
                return unit;
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2,
            final Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) p1;
                long velocity = ((Offset) p2).packedValue;
                Continuation continuation = (Continuation) p3;
                new SuspendLambda(0, continuation).invokeSuspend(unit);
                return unit;
            }
            default: {
                PressGestureScope scope = (PressGestureScope) p1;
                long velocity = ((Offset) p2).packedValue;
                Continuation continuation = (Continuation) p3;
                new SuspendLambda(1, continuation).invokeSuspend(unit);
                return unit;
            }
        }
    }
}
