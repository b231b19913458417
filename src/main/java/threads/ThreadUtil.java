/*
 * True only on the main looper's thread; a thread with no looper yields false.
 */
package threads;

import android.os.Looper;

public final class ThreadUtil {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
