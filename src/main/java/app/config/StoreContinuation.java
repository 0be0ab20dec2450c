/*
 * Stores the resumed value and re-enters MusicRepository.load with a null first argument and
 * itself as the continuation. A COROUTINE_SUSPENDED marker is returned as is so the caller
 * suspends again, and any other value is wrapped in a Result.
 */
package app.config;

import base.Result;
import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutinestate.CoroutineSingletons;
import lookup.MusicRepository;

/**
 * Resume state for MusicRepository.load; the set high bit tells load this is a resume.
 */
public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository this$0;

    public StoreContinuation(MusicRepository musicRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = musicRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.this$0.load(null, this);
        return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : new Result(loaded);
    }
}
