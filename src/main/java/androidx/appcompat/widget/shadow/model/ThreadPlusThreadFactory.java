/*
 * Creates named threads for an executor, numbered from 1 per factory; for example, the prefix
 * ThreadPlus-cached gives ThreadPlus-cached-1.
 */
package androidx.appcompat.widget.shadow.model;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPlusThreadFactory implements ThreadFactory {

    public AtomicInteger threadCounter = new AtomicInteger();

    public String namePrefix;

    public boolean daemon;

    public ThreadPlusThreadFactory(String namePrefix) {
        this(namePrefix, false);
    }

    public ThreadPlusThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, namePrefix + "-" + threadCounter.incrementAndGet());
        // With daemon true nothing is adjusted, so the thread keeps the daemon status and priority
        // it inherits from its creating thread. With daemon false it is forced to non-daemon at
        // normal priority.
        if (!daemon) {
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
