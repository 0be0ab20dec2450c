/*
 * Coroutine block whose body only rethrows a failed resume result and otherwise returns Unit,
 * doing no other work.
 */
package app.widget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class NoOpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds the new instance directly rather than through create, and it ignores the
        // scope argument.
        return new NoOpSuspendLambda((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
