/*
 * Resume state for ImageListRepository.loadImageList. invokeSuspend stores the resumed value, sets
 * label's high bit to mark a resume, and re-enters loadImageList with null, false, 0, 0, false and
 * itself. A suspension marker passes through; any other result is wrapped in a Result.
 */
package app.config;

import base.Result;
import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutinestate.CoroutineSingletons;

public final class AdConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageListRepository this$0;

    public AdConfigContinuation(ImageListRepository imageListRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = imageListRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object loadImageList = this.this$0.loadImageList(null, false, 0, 0, false, this);
        return loadImageList == CoroutineSingletons.COROUTINE_SUSPENDED ? loadImageList : new Result(loadImageList);
    }
}
