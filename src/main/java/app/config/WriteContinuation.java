/*
 * Resume state for SearchDataSync.syncSearchData. invokeSuspend saves the value, sets label's high
 * bit as the resume flag and re-enters syncSearchData with itself. A suspension marker passes
 * through unchanged, and other results come back wrapped in a Result.
 */
package app.config;

import base.Result;
import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutinestate.CoroutineSingletons;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchDataSync this$0;

    public WriteContinuation(SearchDataSync appConfigSync, Continuation continuation) {
        super(continuation);
        this.this$0 = appConfigSync;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object syncSearchData = this.this$0.syncSearchData(this);
        return syncSearchData == CoroutineSingletons.COROUTINE_SUSPENDED ? syncSearchData : new Result(syncSearchData);
    }
}
