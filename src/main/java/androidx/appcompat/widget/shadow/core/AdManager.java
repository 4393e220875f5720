/*
 * Loads ads for one position. loadAd first serves from NativeAdCache; if the strategy is on and a
 * 500 ms throttle allows it, it hands the strategy's ordered plan to roll on a worker thread. roll
 * requests one channel at a time, gated by a single-permit semaphore with one-second waits. Each
 * NativeAdvCallback releases the permit when the in-flight count reaches zero. The first
 * successful response, handled on the main thread, marks the load complete, delivers the first ad
 * and caches the rest; a forced timeout delivers null if nothing completed. Subclasses supply the
 * requester manager and the strategy provider.
 */
package androidx.appcompat.widget.shadow.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.widget.shadow.cache.NativeAdCache;
import androidx.appcompat.widget.shadow.model.AbstractAd;
import androidx.appcompat.widget.shadow.model.AdPosition;
import androidx.appcompat.widget.shadow.model.AdStrategy;
import androidx.appcompat.widget.shadow.model.RequestInfo;
import androidx.appcompat.widget.shadow.model.SceneInfo;
import androidx.appcompat.widget.shadow.requester.RequestCallback;
import androidx.appcompat.widget.shadow.utils.ThreadManager;

import com.blankj.utilcode.util.LogUtils;

import app.prefs.SpCache;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告管理的抽象基类
 *
 */

public abstract class AdManager<E extends AbstractAd> {
    /**
     * 广告请求回调
     *
     */
    public static class Callback<E extends AbstractAd> {
        /**
         * The default returns true, meaning the ad was taken. NativeAdvCallback removes the
         * delivered ad from its list only on true, so a false return leaves it to be cached.
         */
        public boolean onLoad(E ad) {
            return true;
        }
    }

    /**
     * 广告位
     */
    public String position;

    /**
     * 请求管理
     */
    public RequesterManager<E> requesterManager;

    /**
     * 广告缓存
     */
    public NativeAdCache<E> nativeAdCache;

    /**
     * 广告轮询
     */
    public AdStrategy adStrategy;

    /**
     * 是否检查请求频率
     */
    public final boolean checkRequestFrequency = true;

    /**
     * Shared main-thread handler. It runs asynchronous deliveries and all response handling, so
     * cache writes from responses happen on the main thread.
     */
    public static Handler sMainHandler = new Handler(Looper.getMainLooper());

    public AdStrategyProvider adStrategyProvider;

    /**
     * getRequesterManager and getAdStrategyProvider are called from this constructor, before
     * subclass field initialisers run, so implementations cannot rely on their own instance
     * fields.
     */
    public AdManager(String position, NativeAdCache<E> nativeAdCache) {
        this.position = position;
        this.nativeAdCache = nativeAdCache;
        requesterManager = getRequesterManager();
        adStrategyProvider = getAdStrategyProvider();
    }

    /**
     * Maps a channel code to the platform name sent with the request. The vertical video channel
     * maps to a draw variant, and any unknown code gives null.
     */
    private String findPlatform(String adtype) {
        String platform = null;
        if ("gdtsdk".equals(adtype)) {
            platform = "gdtsdk";
        } else if ("toutiaosdk".equals(adtype)) {
            platform = "toutiaosdk";
        } else if ("jinriverticalvideo".equals(adtype)) {
            platform = "toutiaosdkdraw";
        }
        return platform;
    }

    // when为1时在当前线程直接回调，否则投递到主线程
    private void deliver(final int when, final Callback<E> callback, final E ad) {
        // Mode 1 calls back on the current thread, which lets peekAd read the result right after
        // loadAd returns. Any other value posts to the front of the main queue.
        if (when == 1) {
            callback.onLoad(ad);
        } else {
            sMainHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    callback.onLoad(ad);
                }
            });
        }
    }

    public abstract RequesterManager<E> getRequesterManager();

    public abstract AdStrategyProvider getAdStrategyProvider();

    public AdStrategy getAdStrategy() {
        if (adStrategyProvider == null) {
            throw new RuntimeException("ad manager no AdStrategyProvider");
        }
        // The server strategy is re-read only when the stored update time changes or on the first
        // call. A stored time of 0 keeps the field at 0, so the strategy is re-read on every call.
        long time1 = SpCache.adInfoSp.getLong("adv_polling_update_time", 0L);
        if (time1 != mLastRefreshAdStrategyTime || mLastRefreshAdStrategyTime == 0L) {
            mLastRefreshAdStrategyTime = time1;
            adStrategy = adStrategyProvider.getAdStrategyOfServer(position);
        }

        // A missing or unparsable server strategy falls back to the subclass default, which may
        // itself be null.
        if (adStrategy == null) {
            adStrategy = adStrategyProvider.getDefaultAdStrategy(position);
        }
        return adStrategy;
    }

    private void roll(final List<AdPosition> plan, final boolean peeked,
                      final SceneInfo searchInfo, final Callback callback) {
        // workComplete becomes 1 once a response or the timeout finishes the load, and taskCounter
        // counts requests in flight. mCallbacked starts true when a cached ad was already
        // delivered, so the timeout does not deliver a second time.
        final AtomicInteger workComplete = new AtomicInteger(0);
        final AtomicInteger taskCounter = new AtomicInteger(0);
        final AtomicBoolean mCallbacked = new AtomicBoolean(peeked);
        final AtomicInteger mFailedCounter = new AtomicInteger(plan.size());
        // One permit: the first wait takes it at once, and each later channel waits up to a second
        // for the previous batch to release it. The tryAcquire result is ignored, so after a
        // second the next channel is requested even if earlier ones are still pending.
        final Semaphore semaphore = new Semaphore(1);

        int priority = 0;
        for (final AdPosition p : plan) {
            try {
                semaphore.tryAcquire(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            taskCounter.incrementAndGet();
            // Stops issuing channels once an earlier response has already completed the load.
            if (workComplete.get() == 1) {
                return;
            }

            // Priority counts from 1 in plan order.
            priority++;
            final SceneInfo info = SceneInfo.clone(searchInfo);
            final RequestInfo requestInfo = new RequestInfo.Builder()
                    .setType(p.channel)
                    .setVersion(1)
                    .setAppid(p.appId)
                    .setPosid(p.positionId)
                    .setMode(p.mode)
                    .setCount(p.adCount)
                    .setPlatform(findPlatform(p.channel))
                    .setSceneInfo(info).build();
            requestInfo.pagetype = searchInfo.pageType;
            requestInfo.priority = priority;

            RequestCallback<E> requestCallback = new NativeAdvCallback<>(requestInfo, workComplete,
                    taskCounter, semaphore, p, nativeAdCache, peeked, callback);
            if (requestCallback instanceof NativeAdvCallback) {
                NativeAdvCallback<E> requestCallback1 = (NativeAdvCallback<E>) requestCallback;
                requestCallback1.setCallbacked(mCallbacked);
                requestCallback1.setFailedCounter(mFailedCounter);
            }
            LogUtils.e(position, "execute request, plan = " + p);

            requesterManager.request(requestInfo, requestCallback);
        }

        // Runs only when the scene info forces a timeout. It waits up to one more second for the
        // last batch, then delivers null on the main thread if no response completed the load and
        // nothing was delivered yet.
        if (searchInfo == null || searchInfo.forceTimeout) {
            try {
                semaphore.tryAcquire(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            // time out
            if (workComplete.get() == 0) {
                workComplete.set(1);
                // getAndSet makes sure the timeout's null is delivered at most once, and never
                // after a cached ad.
                if (!(mCallbacked.getAndSet(true))) {
                    LogUtils.e(position, "execute request, timeout callback failed");
                    deliver(2, callback, null);
                }
            }
        }
    }

    public long lastRequestTime;
    public long mLastRefreshAdStrategyTime;

    public void clearCacheAd(int localAdSource) {
        if (nativeAdCache != null) {
            nativeAdCache.clearAd(localAdSource);
        }
    }

    /**
     * A null callback is replaced by a no-op, so later deliveries need no null check.
     */
    public void loadAd(int when, final SceneInfo searchInfo, final Callback<E> callback) {
        Callback<E> runCallback = callback;
        if (runCallback == null) {
            runCallback = new Callback<>();
        }
        boolean isSuccess = false;
        AdStrategy strategy = getAdStrategy();
        if(strategy == null || !strategy.onoff){//判断广告配置下发并且是否开启广告
            deliver(when, runCallback, null);
            return;
        }
        boolean peeked = false;

        // 缓存中有可用广告时直接投放；同步获取且缓存中没有下一条可用广告时继续请求补充缓存
        E ad = nativeAdCache.get();
        // get returns null within 100 ms of the previous pick, so a rapid second call falls
        // through to a network request.
        if (ad != null && !ad.isExposured() && !ad.isExpired()) {
            LogUtils.e(position, "cache available! topic=" + ad.getTopic());
            ad.setIsFromQueue(true);
            deliver(when, runCallback, ad);
            peeked = true;
            isSuccess = true;
            // In synchronous mode the call goes on to refill the cache only when the next cached
            // ad is unusable. peeked is passed on so that neither the responses nor the timeout
            // deliver again.
            if (when == 1) {
                if (nativeAdCache.hasMore()) {
                    return;
                } else {
                    LogUtils.e(position, "check next,but next not available");
                    isSuccess = true;
                }
            } else {
                return;
            }
        } else {
            LogUtils.e(position, "cache unavailable!");
        }

        // A request within 500 ms of the last one, by wall clock, is dropped with no delivery. A
        // caller that got no cached ad therefore receives no callback at all.
        if (checkRequestFrequency) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastRequestTime < 500) {
                LogUtils.e(position, "the duration too short! abort");
                return;
            } else {
                lastRequestTime = currentTime;
            }
        }

        List<AdPosition> positionList = strategy.calc(searchInfo.filterJSSDK, searchInfo.filterBaiduJsV1);

        // An empty plan delivers null only if no cached ad was delivered above.
        if (positionList == null || positionList.isEmpty()) {
            if (!isSuccess) {
                deliver(when, runCallback, null);
            }
            return;
        }

        final List<AdPosition> finalPositionList = positionList;
        final Callback<E> finalCallback = runCallback;
        final boolean finalPeeked = peeked;
        // roll blocks on the semaphore, so it runs on a worker thread instead of the caller's
        // thread.
        ThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                roll(finalPositionList, finalPeeked, searchInfo, finalCallback);
            }
        });
    }

    /**
     * 获取广告信息
     *
     * @return 返回广告信息
     */
    public E peekAd(SceneInfo searchInfo) {
        // loadAd runs in synchronous mode, so the array is filled before return with the cached
        // ad, or with null when the strategy is off. Network results arrive later through the main
        // handler, after this array is read.
        final Object[] resultStore = new Object[1];
        loadAd(1, searchInfo, new Callback<E>() {
            @Override
            public boolean onLoad(E ad) {
                resultStore[0] = ad;
                return super.onLoad(ad);
            }

        });
        return (E) resultStore[0];
    }

    /**
     * Per-request callback created by roll. It shares the load's counters and semaphore, and
     * whichever request finishes last, by failure or success, releases the permit.
     */
    public static class NativeAdvCallback<E extends AbstractAd> extends RequestCallback<E> {
        public final RequestInfo requestInfo;
        public final AtomicInteger workComplete;
        public final AtomicInteger taskCounter;
        public final Semaphore semaphore;
        public final NativeAdCache<E> nativeAdCache;
        /**
         * True when the caller already got a cached ad; responses then only refill the cache.
         */
        public final boolean onLoadInvoked;
        public final Callback<E> callback;
        public final long requestStartTime;
        public AtomicBoolean mCallbacked;
        public AtomicInteger mFailedCounter;

        public NativeAdvCallback(RequestInfo requestInfo, AtomicInteger workComplete,
                          AtomicInteger taskCounter, Semaphore semaphore,
                          AdPosition p, NativeAdCache<E> nativeAdCache,
                          boolean onLoadInvoked, Callback<E> callback) {
            this.requestInfo = requestInfo;
            this.workComplete = workComplete;
            this.taskCounter = taskCounter;
            this.semaphore = semaphore;
            this.nativeAdCache = nativeAdCache;
            this.onLoadInvoked = onLoadInvoked;
            this.callback = callback;
            requestStartTime = SystemClock.elapsedRealtime();
        }

        @Override
        public void onFail() {
            LogUtils.e(requestInfo.sceneInfo.slot, "request failed, adtype=" + requestInfo.type);
            // A failure does not set workComplete, so roll moves on to the next channel as soon as
            // the permit is freed.
            if (taskCounter.decrementAndGet() == 0) {
                semaphore.release();
            }
            SystemClock.elapsedRealtime();
        }


        private void postHandleSuccess(final List<E> advList) {
            Runnable finalOperation = new Runnable() {
                @Override
                public void run() {
                    // A JS-mode response completes the load and delivers null if it is the first.
                    // Its list is never cached.
                    if ("JS".equals(requestInfo.mode) || "JS_SDK".equals(requestInfo.mode)) {
                        if (workComplete.get() == 0) {
                            workComplete.set(1);
                            if (!onLoadInvoked) {
                                callback.onLoad(null);
                            }
                        }
                    } else if (advList != null && !advList.isEmpty()) {
                        LogUtils.e(requestInfo.sceneInfo.slot, "request success, size = " + advList.size() + ". adtype=" + requestInfo.type);
                        // Only the first completing response delivers. Example: with three ads and
                        // a callback returning true, the first is delivered and two are cached;
                        // with false, all three are cached at the front with pick time 0.
                        if (workComplete.get() == 0) {
                            workComplete.set(1);
                            if (!onLoadInvoked) {
                                E first = advList.get(0);
                                if (callback.onLoad(first)) {
                                    advList.remove(0);
                                }
                            }
                        }
                        for (E adv : advList) {
                            nativeAdCache.add(adv, false);
                        }
                    } else {
                        LogUtils.e(requestInfo.sceneInfo.slot, "request success, but there is no adv. adtype=" + requestInfo.type);
                    }
                    // The permit is released after workComplete is set, so roll wakes, sees the
                    // load as complete and stops.
                    if (taskCounter.decrementAndGet() == 0) {
                        semaphore.release();
                    }
                }
            };
            // Posting to the front of the queue handles results ahead of other pending main-thread
            // work.
            sMainHandler.postAtFrontOfQueue(finalOperation);
        }

        @Override
        public void onSuccess(List<E> list) {
            postHandleSuccess(list);
        }

        public void setCallbacked(AtomicBoolean isCallbacked) {
            this.mCallbacked = isCallbacked;
        }

        public void setFailedCounter(AtomicInteger failedCounter) {
            this.mFailedCounter = failedCounter;
        }
    }
}
