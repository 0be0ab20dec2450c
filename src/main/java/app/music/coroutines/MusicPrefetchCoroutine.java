package app.music.coroutines;

import coroutines.Continuation;
import coroutines.impl.ContinuationImpl;

import app.functions.Function2;
import app.lang.Unit;

/**
 * A two-argument coroutine body. It passes the result to e_2.s0 and returns Unit; its value
 * argument is ignored.
 */
public final class MusicPrefetchCoroutine extends ContinuationImpl implements Function2 {
    public MusicPrefetchCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MusicPrefetchCoroutine(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.s0(result);
        return Unit.INSTANCE;
    }

    /**
     * Runs the body at once on a fresh instance and always returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        MusicPrefetchCoroutine pc = new MusicPrefetchCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        pc.invokeSuspend(unit);

        return unit;
    }
}
