/*
 * Runs tasks on one static cached thread pool shared by all ThreadPlus instances, with threads
 * named ThreadPlus-cached-1, -2 and so on.
 */
package androidx.appcompat.widget.shadow.model;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPlus implements Runnable {

    public Runnable target;

    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadPlusThreadFactory("ThreadPlus-cached", true));

    static {
        new AtomicInteger();
    }

    /**
     * Stores the task to run; the thread name and main-thread flag are not used.
     */
    public ThreadPlus(Runnable target, String threadName, boolean isMainThread) {
    	this.target = target;
    }

    public ThreadPlus(boolean isMainThread) {
    	this(null, null, isMainThread); 
    }

    public ThreadPlus(String threadName) {
    	this(null, threadName, false);
    }

    public ThreadPlus() {
    }

    public void start() {
        // Submits to the shared pool rather than starting a new thread, so calling start twice
        // runs the target twice.
        executor.submit(this);
    }

    public static void shutdown() {
        // Shuts the pool for every caller; later start or submitRunnable calls are refused by the
        // executor with RejectedExecutionException.
        executor.shutdown();
    }

    public static void submitRunnable(Runnable runnable) {
        if (runnable != null) {
            executor.submit(runnable);
        }
    }

    @Override
    public void run() {
        if (target != null) {
            target.run();
        }
    }
}
