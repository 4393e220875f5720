/*
 * Periodically fetches an AdvConfigBean and hands each non-null result to the subclass. pollStart
 * starts a java.util.Timer that fetches every pollInterval seconds. A failed fetch posts a retry
 * on the Handler 30 seconds later, and checkPollingTimeValid lets callers trigger a fetch once the
 * interval has elapsed. processToRePoll changes the interval, stores it under the subclass key and
 * restarts the timer with the new period.
 */
package androidx.appcompat.widget.shadow.polling;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import app.account.api.ApiObserver;
import app.prefs.SpCache;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 轮询广告
 */
public abstract class AbstractPollingWorker implements IRePollScheduler {
    //轮询间隔下限（秒）
    public static final int MIN_QUEUE_TIME = 300;
    /**
     * In seconds. The constructor replaces it with the value stored under getConfigKey, keeping
     * 300 when nothing is stored.
     */
    public long pollInterval = MIN_QUEUE_TIME;

    /**
     * Bound to the Looper of the thread that constructs the worker; retries run there.
     */
    public Handler handler = new Handler();
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Initial timer delay in seconds. It is 1 at start and after a failure, and processToRePoll
     * sets it to the new interval.
     */
    public long firstDelay = 1;

    public boolean pollingStarted = false;

    public int failCount;
    public boolean isRequesting = false;

    /**
     * Starts at construction time, so checkPollingTimeValid does not fetch until a full interval
     * after the worker is created.
     */
    public long lastRequestTime = System.currentTimeMillis();

    public static final String AD_POLLING_EVENT = "ad_polling_event";

    public void checkPollingTimeValid() {
        // pollInterval is in seconds and the stamps are in milliseconds; with 300, a fetch happens
        // once 300000 ms have passed.
        if (System.currentTimeMillis() - lastRequestTime >= pollInterval * 1000) {
            lastRequestTime = System.currentTimeMillis();
            failCount = 0;
            fetchConfig();
        }
    }


    public AbstractPollingWorker() {
        // Runs getConfigKey and onInit before subclass field initializers, so overrides must not
        // rely on subclass fields.
        initInterval();
    }


    public final void initInterval() {
        String key = getConfigKey();
        pollInterval = SpCache.appInfoSp.getLong(key, pollInterval);
        onInit();
    }

    public void onInit() {

    }

    public abstract void onConfigFetched(AdvConfigBean configFetched);

    public final void fetchConfig() {
        System.currentTimeMillis();
        isRequesting = true;
        createApiCall()
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiObserver<ApiResponse<AdvConfigBean>>(null) {
                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        // failCount is 0, 1 and 2 on the first three consecutive failures, so up
                        // to three retries are posted. A timer tick or a succeeded response resets
                        // the count.
                        if (failCount < 3) {
                            firstDelay = 1;
                            scheduleRetry(AbstractPollingWorker.this);
                        }
                        failCount++;
                        lastRequestTime = System.currentTimeMillis();
                        isRequesting = false;
                        LiveEventBus.get(AD_POLLING_EVENT).post(false);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<AdvConfigBean> response) {
                        if (response.isSucceed()) {
                            AdvConfigBean config = response.getData();

                            if (config != null) {
                                onConfigFetched(config);
                            }
                            failCount = 0;
                            lastRequestTime = System.currentTimeMillis();
                            isRequesting = false;
                        }

                        // Posted whenever the call completes without error, even when isSucceed is
                        // false.
                        LiveEventBus.get(AD_POLLING_EVENT).post(true);
                    }
                });
    }

    public abstract String getConfigKey();

    public synchronized void pollStart() {
        // Only the first call starts the timer; later changes go through restartTimer.
        if (pollingStarted)
            return;

        pollingStarted = true;

        scheduleTimer();
    }

    public final synchronized void restartTimer() {
        cancelTask();
        scheduleTimer();
    }

    public final void cancelTask() {
        if (timerTask != null)
            timerTask.cancel();
    }

    public static void scheduleRetry(AbstractPollingWorker worker) {
        worker.postRetry();
    }

    public final void postRetry() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchConfigFor(AbstractPollingWorker.this);
            }
        }, 1000 * 30);
    }

    public static void fetchConfigFor(AbstractPollingWorker worker) {
        worker.fetchConfig();
    }

    public final void scheduleTimer() {
        if (timer == null) {
            // One Timer thread is created lazily and reused across restarts; only the task is
            // replaced.
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                failCount = 0;
                fetchConfigFor(AbstractPollingWorker.this);
            }
        };
        // With firstDelay 1 and pollInterval 300, the first fetch comes 1 second after scheduling
        // and then every 300 seconds, on the Timer's thread.
        timer.schedule(timerTask, firstDelay * 1000, pollInterval * 1000);
    }

    public abstract Observable<ApiResponse<AdvConfigBean>> createApiCall();

    /**
     * 处理需要重新轮询
     */
    @Override
    public void processToRePoll(long nextTime) {
        LogUtils.d("---nextTime----" + nextTime);
        // Values below 300 seconds, or equal to the current interval, are ignored. For 600, both
        // the interval and the first delay become 600, the value is persisted for the next start,
        // and the next fetch comes 600 seconds after the restart.
        if (nextTime < MIN_QUEUE_TIME || nextTime == pollInterval)
            return;

        pollInterval = nextTime;
        firstDelay = nextTime;

        String key = getConfigKey();
        SpCache.appInfoSp.put(key, nextTime);
        // If pollStart was never called, this still creates the Timer and starts polling.
        restartTimer();
    }


}
