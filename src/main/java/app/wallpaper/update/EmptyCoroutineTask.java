/*
 * Coroutine body that does nothing but rethrow a failed incoming result and return Unit. create
 * and invoke each build a fresh copy around the given continuation, and no state is shared between
 * copies.
 */
package app.wallpaper.update;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptyCoroutineTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutineTask(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        EmptyCoroutineTask emptyCoroutineTask = new EmptyCoroutineTask(continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly on the new copy, so the task finishes at once on the
        // caller's thread and never suspends.
        emptyCoroutineTask.invokeSuspend(unit);
        return unit;
    }
}
