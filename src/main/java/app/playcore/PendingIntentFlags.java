package app.playcore;

import android.os.Build;

/**
 * The flag is 0 below API 23, so OR-ing it into PendingIntent flags changes nothing there.
 */
public abstract class PendingIntentFlags {

    // FLAG_IMMUTABLE on API 23 and above
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;


}
