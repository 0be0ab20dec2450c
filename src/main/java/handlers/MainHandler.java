/*
 * Handler subclass that adds nothing; its implicit constructor calls Handler(), which binds to the
 * current thread's looper.
 */
package handlers;

import android.os.Handler;

public final class MainHandler extends Handler {
}
