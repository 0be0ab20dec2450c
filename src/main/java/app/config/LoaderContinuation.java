/*
 * Resume state for ImageListParser.parseImageList. It records the value, sets label's high bit and
 * calls parseImageList again with itself. Unlike the neighbouring continuations, it returns that
 * call's result without wrapping it in a Result.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageListParser this$0;

    public LoaderContinuation(ImageListParser imageListParser, Continuation continuation) {
        super(continuation);
        this.this$0 = imageListParser;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseImageList(null, this);
    }
}
