package androidx.appcompat.widget.shadow.model;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Network worker thread of RequestQueue: takes requests from the network queue and runs them,
 * skipping canceled ones. The twin of ApiLocalDispatcher.
 */
public class ApiDispatcher extends Thread {

    public final BlockingQueue<IRequest> queue;
    public final String tag;
    public volatile boolean quit = false;
    /**
     * True only while a request's run() is on the stack.
     */
    public volatile boolean working = false;

    public ApiDispatcher(BlockingQueue<IRequest> queue, String threadName, String tag) {
        super(threadName);
        this.queue = queue;
        this.tag = tag;
    }

    public boolean isWorking() {
        return working;
    }

    /**
     * Stops the loop: quit is set before the interrupt wakes take().
     */
    public void release() {
        quit = true;
        // The interrupt wakes a blocked take(), which then sees quit.
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            IRequest item;
            try {
                item = queue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and the loop waits again.
                if (quit) {
                    return;
                }
                continue;
            }
            // Only AbsRequest can expire; other IRequest items always run.
            if (item instanceof AbsRequest && ((AbsRequest) item).isCanceled()) {
                continue;
            }
            working = true;
            // A failing request is logged and the thread keeps serving the queue.
            try {
                item.run();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // Cleared in finally so a throwing request does not leave the thread marked busy.
                working = false;
            }
        }
    }
}
