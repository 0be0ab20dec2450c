/*
 * A two-argument suspend block with no effect. invoke builds a fresh instance for the given
 * continuation, runs invokeSuspend once with Unit and returns Unit without suspending.
 */
package app.browser.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** @noinspection rawtypes*/
public final class EmptySuspendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Has no effect: invokeSuspend only checks its result and returns Unit.
     */
    public EmptySuspendCoroutine(Continuation completion) {
        // super(2, ...) gives arity two, matching Function2's scope and continuation arguments.
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored, and only the completion carries over.
        return new EmptySuspendCoroutine(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EmptySuspendCoroutine coroutine = new EmptySuspendCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
