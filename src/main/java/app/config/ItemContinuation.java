/*
 * Resume state for PageConfigLoader.loadPageConfig. invokeSuspend records the value, flags label
 * with the high bit and calls loadPageConfig again with null and itself. The suspension marker is
 * returned unchanged, and anything else is wrapped in a Result.
 */
package app.config;

import base.Result;
import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutinestate.CoroutineSingletons;

public final class ItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageConfigLoader this$0;

    public ItemContinuation(PageConfigLoader pageConfigLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = pageConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object loadPageConfig = this.this$0.loadPageConfig(null, this);
        return loadPageConfig == CoroutineSingletons.COROUTINE_SUSPENDED ? loadPageConfig : new Result(loadPageConfig);
    }
}
