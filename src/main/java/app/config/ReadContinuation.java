package app.config;

import base.Result;
import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutinestate.CoroutineSingletons;

/**
 * Resume state for loadAppConfig; the high bit of label marks a resume. A suspension marker is
 * returned as is, any other value is wrapped in a Result.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigSync this$0;

    public ReadContinuation(AppConfigSync appConfigSync, Continuation continuation) {
        super(continuation);
        this.this$0 = appConfigSync;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object loadAppConfig = this.this$0.loadAppConfig(this);
        return loadAppConfig == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAppConfig : new Result(loadAppConfig);
    }
}
