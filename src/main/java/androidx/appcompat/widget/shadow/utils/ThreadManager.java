package androidx.appcompat.widget.shadow.utils;

import androidx.appcompat.widget.shadow.model.ThreadPlus;

/**
 * Background executor for small jobs (ad requests, uploads); runs them on ThreadPlus's shared
 * cached pool.
 */
public class ThreadManager {

    public static void execute(Runnable runnable) {
        // Jobs run on a pool, so they keep no order among themselves.
        ThreadPlus.submitRunnable(runnable);
    }
}
