// Stand-in for the OSET ad SDK's AnyThink adapter glue: runs work on the main thread.
package com.kc.openset.third.custom.to;

import android.os.Handler;
import android.os.Looper;

public final class OSETCustomToThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OSETCustomToThreadUtils() {
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
