/*
 * Coroutine body that does no work of its own: whether started through create or invoke, it only
 * checks the incoming result and completes with Unit.
 */
package app.music.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/**
 * A two-argument coroutine body. It checks the result with ResultKt.throwOnFailure and returns Unit; its value
 * argument is ignored.
 */
public final class EmptyMusicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyMusicCoroutine(Continuation completion) {
        super(2, completion);
    }

    /**
     * Drops the value argument and keeps only the completion, because the body reads no input.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmptyMusicCoroutine(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Runs the body at once with Unit as its result, so throwOnFailure never sees a failure on
     * this path, and returns Unit without suspending.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        EmptyMusicCoroutine coroutine = new EmptyMusicCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }
}
