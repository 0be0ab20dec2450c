/*
 * Stateless coroutine lambda whose only state is its continuation, so create and invoke each build
 * a fresh instance and ignore their first argument.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine whose body only hands obj to throwOnFailure and returns. SearchActivity gives it to
 * LifecycleFlowCollector as the empty collector block.
 */
public final class EmptySearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySearchCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptySearchCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if obj carries a failed Result; the Unit passed by invoke never fails
        // here.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        EmptySearchCoroutine coroutine = new EmptySearchCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the calling thread and returns Unit without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
