package app.config;

import base.Result;
import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutinestate.CoroutineSingletons;

/**
 * Resume state for loadSearchItems; the high bit of label marks a resume. A suspension marker is
 * returned as is, any other value is wrapped in a Result.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchDataSync this$0;

    public ReadContinuation(SearchDataSync appConfigSync, Continuation continuation) {
        super(continuation);
        this.this$0 = appConfigSync;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object loadSearchItems = this.this$0.loadSearchItems(this);
        return loadSearchItems == CoroutineSingletons.COROUTINE_SUSPENDED ? loadSearchItems : new Result(loadSearchItems);
    }
}
