/*
 * Holds the app-wide request dispatch state. Each request passed to the enqueue methods gets a
 * sequence number and starts the dispatcher threads if none are running. It is then routed to
 * localQueue, to networkQueue, or straight to the ThreadPlus pool. One ApiLocalDispatcher is given
 * both queues, and every network ApiDispatcher takes from networkQueue. The dispatchers array has
 * core slots that stay filled plus spare slots that handleExpandRequestQueueSize fills and
 * handleShrinkRequestQueueSize empties, each rate-limited by its own timestamp. The enqueue,
 * resize and release methods all synchronize on the instance, so they never interleave.
 */
package androidx.appcompat.widget.shadow.model;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列 包含本地和网络
 */
public class RequestQueue {
    /**
     * ensureDispatchers sets it and releaseDispatchers clears it. It is volatile so reads outside
     * the lock see the latest value, and the enqueue methods use it to start dispatchers on first
     * use or after a release.
     */
    public volatile boolean started = false;

    /**
     * 请求队列中 本地队列
     */
    public final PriorityBlockingQueue<IRequest> localQueue = new PriorityBlockingQueue<>();
    /**
     * 请求队列中 网络队列
     */
    public final PriorityBlockingQueue<IRequest> networkQueue = new PriorityBlockingQueue<>();
    /**
     * 本地处理器
     */
    public ApiLocalDispatcher localDispatcher;

    /**
     * 网络处理器
     */
    public ApiDispatcher[] dispatchers;

    /**
     * start 线程池的核心线程数
     */
    public int corePoolSize;

    /**
     * 上次扩容时间
     */
    public volatile long lastExpandTime = 0;

    /***
     * 上次收缩时间
     */
    public volatile long lastShrinkTime = 0;
    /**
     * Static, so turning it off stops both expanding and shrinking for every RequestQueue at once.
     */
    public static volatile boolean dynamicResize = true;

    /**
     * 生成唯一 id
     */
    public static AtomicInteger sequenceCounter = new AtomicInteger();

    public static void setDynamicResize(boolean resize) {
        dynamicResize = resize;
    }

    public static int generateSequence() {
        return sequenceCounter.incrementAndGet();
    }

    public RequestQueue() {
        this(2, 1);
    }

    public RequestQueue(int corePoolSize, int multiplier) {
        this.corePoolSize = corePoolSize;
        multiplier = 4;
        // The slot count is corePoolSize times 4. The default constructor gives 2 × 4 = 8 slots:
        // slots 0 and 1 are core and slots 2 to 7 are spare.
        dispatchers = new ApiDispatcher[corePoolSize * multiplier];
    }

    public static volatile RequestQueue instance = null;

    /**
     * Double-checked locking; the field is volatile, so a thread that sees it non-null also sees
     * the fully constructed queue.
     */
    public static RequestQueue getInstance() {
        if (instance == null)
            synchronized (RequestQueue.class) {
                if (instance == null) {
                    instance = new RequestQueue();
                }
            }
        return instance;
    }

    /**
     * 主要处理IRequest.Priority.IMMEDIATE请求，其他一律加入队列 传入的必须是共公请求对象
     */
    public synchronized void apiRequestEnqueue(AbsRequest request) {
        if (request != null) {
            request.setSequence(generateSequence());

            // Dispatchers start on the first request, or on the next request after
            // releaseDispatchers.
            if (!started) {
                ensureDispatchers();
            }

            // 通用，本地处理队列
            if (request.needTryLocal()) {
                localQueue.add(request);
            } else {
                // 通用，网络处理队列
                if (request.getPriority() == IRequest.Priority.IMMEDIATE) {
                    // IMMEDIATE requests skip both queues and run on the shared cached pool, with
                    // no expiry message armed.
                    ThreadPlus.submitRunnable(request);
                } else {
                    // Expiry is armed only for requests that will wait in networkQueue.
                    request.sendEnQueueExpireMsg(); //待处理到队列设置过期
                    networkQueue.add(request);
                }
            }
        }
    }

    /**
     * 下载请求入队，仅立即执行 IMMEDIATE 请求
     */
    public synchronized void downloadRequestEnqueue(AbsRequest request) {
        if (request != null) {
            request.setSequence(generateSequence());

            if (!started) {
                ensureDispatchers();
            }

            if (request.getPriority() == IRequest.Priority.IMMEDIATE) {
                ThreadPlus.submitRunnable(request);
            }
        }
    }

    /**
     * 确定分配器
     */
    public synchronized void ensureDispatchers() {
        // Releasing first means a repeat call replaces the previous local and core dispatchers and
        // empties every spare slot, instead of adding a second set beside them.
        releaseDispatchers();

        localDispatcher = new ApiLocalDispatcher(localQueue, networkQueue);
        localDispatcher.start();

        // Only slots 0 to corePoolSize - 1 are filled here; spare slots stay null until an
        // expansion.
        for (int i = 0; i < corePoolSize; i++) {
            ApiDispatcher apiNetworkDispatcher = new ApiDispatcher(networkQueue, "ApiDispatcher-Thread", "ApiDispatcher");
            dispatchers[i] = apiNetworkDispatcher;
            apiNetworkDispatcher.start();
        }

        started = true;
    }

    /**
     * 执行动态调整队列长度
     * 距上次扩容超过1秒时补充网络分配器
     */
    public synchronized void handleExpandRequestQueueSize() {
        try {
            if (dynamicResize) {
                long curTime = System.currentTimeMillis();
                // If the clock moved backwards, the stamp is pulled back to now so the one-second
                // gap can be measured again.
                if (lastExpandTime > curTime) {
                    lastExpandTime = curTime;
                }
                // lastExpandTime starts at 0, so the first call passes. Later calls within 1000 ms
                // of the last expansion return without change.
                if (curTime - lastExpandTime > 1000) {
                    lastExpandTime = curTime;
                } else {
                    return;
                }

                // count rises before the check, so each call fills at most corePoolSize empty
                // slots. With corePoolSize 2 and only slots 0 and 1 in use, slots 2 and 3 get
                // dispatchers and the loop breaks on reaching slot 4.
                int count = 0;
                for (int i = 0; i < dispatchers.length; i++) {
                    if (dispatchers[i] == null) {
                        count = count + 1;
                        if (count > corePoolSize) {
                            break;
                        }

                        ApiDispatcher apiNetworkDispatcher = new ApiDispatcher(networkQueue, "ApiDispatcher-Thread", "ApiDispatcher");
                        dispatchers[i] = apiNetworkDispatcher;
                        apiNetworkDispatcher.start();
                    }
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * 执行动态调整队列长度
     */
    public synchronized void handleShrinkRequestQueueSize() {
        try {
            if (dynamicResize) {
                long curTime = System.currentTimeMillis();
                if (lastShrinkTime > curTime) {
                    lastShrinkTime = curTime;
                }
                // Shrinking needs more than 2000 ms since the last shrink pass; the stamp is
                // updated only once this gate is passed.
                if (curTime - lastShrinkTime > 2 * 1000) {

                } else {
                    return;
                }

                boolean isWaiting = true;
                boolean needShrink = true;
                // Scans spare slots only, from the top down. isWaiting stays true when no spare
                // dispatcher reports working, and needShrink stays true only when every spare slot
                // is empty.
                for (int i = dispatchers.length - 1; i >= corePoolSize; i--) {
                    ApiDispatcher apiNetworkDispatcher = dispatchers[i];
                    if (apiNetworkDispatcher != null && apiNetworkDispatcher.isWorking()) {
                        isWaiting = false;
                    }
                    if (apiNetworkDispatcher != null) {
                        needShrink = false;
                    }
                }

                // The pass counts toward the 2-second limit even when nothing ends up released.
                lastShrinkTime = curTime;
                //扩容的分配器全部空闲 && 至少存在一个
                if (isWaiting && !needShrink) {
                    for (int i = dispatchers.length - 1; i >= corePoolSize; i--) {
                        try {
                            ApiDispatcher apiNetworkDispatcher = dispatchers[i];
                            // 从最大位置开始，非运行且空闲的可以回收
                            if (apiNetworkDispatcher != null && apiNetworkDispatcher.getState() != Thread.State.RUNNABLE && !apiNetworkDispatcher.isWorking()) {
                                // A dispatcher is released only when its thread is not RUNNABLE
                                // and it is not working. Its slot is then nulled, so the next
                                // expansion can refill it. Core slots below corePoolSize are never
                                // touched.
                                apiNetworkDispatcher.release();
                                dispatchers[i] = null;
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 释放分配器
     */
    public synchronized void releaseDispatchers() {
        // Cleared first so the next enqueue calls ensureDispatchers and builds a fresh set.
        started = false;
        if (localDispatcher != null) {
            localDispatcher.release();
        }
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) {
                dispatchers[i].release();
                dispatchers[i] = null;
            }
        }
    }
}
