/*
 * Executor that passes each runnable to a post call instead of running it on the caller's thread.
 */
package executors;

import android.os.Handler;

import com.github.kittinunf.fuel.android.util.AndroidEnvironment;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {

    public final int kind;
    public final Object target;

    public PostingExecutor(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 0 expects an AndroidEnvironment target, and any other kind expects a Handler. A
        // target that does not match its kind throws ClassCastException on the first execute.
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                ((AndroidEnvironment) obj).a.post(runnable);
                break;
            default:
                ((Handler) this.target).post(runnable);
                break;
        }
    }
}
