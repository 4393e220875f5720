/*
 * Background thread that drains a local request queue. It blocks on localQueue.take() and skips
 * canceled requests. Otherwise it gives each request a chance to finish locally through
 * run4Local(). A request that run4Local() does not complete goes straight to
 * ThreadPlus.submitRunnable when its priority is IMMEDIATE. Any other priority gets
 * sendEnQueueExpireMsg() and is then added to networkQueue. release() sets quit and then
 * interrupts the thread, because only an interrupt seen while quit is true ends the loop.
 */
package androidx.appcompat.widget.shadow.model;

import android.os.Process;
import android.text.TextUtils;

import java.util.concurrent.BlockingQueue;

public class ApiLocalDispatcher extends Thread {

    /**
     * Volatile so the value written by release() on another thread is visible to the loop when it
     * handles the interrupt.
     */
    public volatile boolean quit = false;
    public final BlockingQueue<IRequest> localQueue;
    public final BlockingQueue<IRequest> networkQueue;

    public ApiLocalDispatcher(BlockingQueue<IRequest> localQueue, BlockingQueue<IRequest> networkQueue)
    {
        super("ApiLocalDispatcher-Thread");
        this.localQueue = localQueue;
        this.networkQueue = networkQueue;
    }

    public void release()
    {
        // quit must be set before interrupt(); otherwise the loop could see the interrupt while
        // quit is still false and keep waiting.
        this.quit = true;
        interrupt();
    }

    @Override
    public void run() {
        // 10 is Android's background thread priority, so this loop yields to foreground work.
        Process.setThreadPriority(10);

        while (true)
            try
            {
                IRequest item = this.localQueue.take();
                // Items that are not AbsRequest are taken off the queue and dropped.
                if ((item != null) && ((item instanceof AbsRequest))) {
                    AbsRequest request = (AbsRequest)item;

                    String name = Thread.currentThread().getName();
                    String newName = request.getName();

                    try
                    {
                        if (request.isCanceled()) {
                            continue;
                        }
                        // The thread is renamed only when both names are non-empty, and the same
                        // condition below decides whether the original name is restored.
                        if ((!TextUtils.isEmpty(newName)) && (!TextUtils.isEmpty(name))) {
                            Thread.currentThread().setName("ApiLocalDispatcher-" + newName);
                        }
                        this.localQueue.size();
                        if (!request.run4Local()) {
                            if (request.getPriority() == IRequest.Priority.IMMEDIATE)
                                ThreadPlus.submitRunnable(request);
                            else {
                                // The expiry message is sent before the request is queued, so the
                                // request is already tracked when a network dispatcher picks it
                                // up.
                                request.sendEnQueueExpireMsg();
                                this.networkQueue.add(request);
                            }
                        }
                        if ((!TextUtils.isEmpty(newName)) && (!TextUtils.isEmpty(name)))
                            Thread.currentThread().setName(name);
                    }
                    catch (Throwable e)
                    {
                    }
                }
            }
            catch (InterruptedException e2)
            {
                // An interrupt without quit, for example a stray one, is swallowed and the loop
                // keeps taking requests.
                if (this.quit)
                    return;
            }
    }
}
