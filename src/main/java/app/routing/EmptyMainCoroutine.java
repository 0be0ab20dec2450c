/*
 * Kotlin suspend lambda of two arguments that ignores its argument and completes with Unit.
 */
package app.routing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;





// Suspend block whose body does nothing.
public final class EmptyMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyMainCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped; each call gets a fresh instance bound only to the given
        // continuation.
        return new EmptyMainCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; Unit passes through.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EmptyMainCoroutine coroutine = new EmptyMainCoroutine((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs directly on the calling thread and never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
