/*
 * Abstract holder for DEFAULT_INDEX, which is 0. The static block assigns it once, when the class
 * is first initialised.
 */
package mainhandler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import anim.Interpolators;
import callbacks.HandlerCallback;

public abstract class UiHandlers {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    }
}
