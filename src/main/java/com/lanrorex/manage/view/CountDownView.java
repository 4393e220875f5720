/*
 * A FrameLayout that inflates its binding layout and runs a one-second RxJava interval. Each tick
 * decrements remainingSeconds and passes the new value to updateText. setCountDownTime sets the
 * count and restarts the timer. stopCountDown disposes the running timer, and it is called before
 * every start and on detach, so at most one timer runs at a time.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import app.databinding.CountDownViewBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.TimeUnit;

public class CountDownView extends FrameLayout {
    public CountDownView(@NonNull Context context) {
        this(context, null);
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    public final void initLayout() {
        CountDownViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Splits a count of seconds into days, hours and minutes by successive division. For example,
     * 90061 gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute with 1 second
     * left.
     */
    public final void updateText(long remainingCount) {

        LogUtils.d("显示倒计时：" + remainingCount);

        int timeUnitCount = 24 * 60 * 60;
        //倒计时 格式为 天 小时：分钟
        long curDays = (int) (remainingCount / timeUnitCount);
        long remainSeconds = remainingCount - curDays * timeUnitCount;

        timeUnitCount = 3600;
        long curHour = (int) (remainSeconds / timeUnitCount);
        remainSeconds = remainSeconds - curHour * timeUnitCount;

        timeUnitCount = 60;
        long curMin = (int) (remainSeconds / timeUnitCount);
        remainSeconds = remainSeconds - curMin * timeUnitCount;
    }

    public long remainingSeconds = 0;

    public Disposable timerDisposable;

    public final void startCountDown() {
        // Disposing the previous timer first keeps a restart from leaving two timers decrementing
        // the same count.
        stopCountDown();
        // Observable.interval emits on RxJava's computation scheduler by default, so accept and
        // updateText run off the main thread.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .takeUntil(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) {
                        // takeUntil stops the stream once the remaining count, decremented on
                        // each tick, has reached zero.
                        return remainingSeconds <= 0;
                    }
                }).subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) {
                        // takeUntil passes each tick downstream before testing the predicate.
                        // Starting from 3, the ticks give 2, 1, 0 and the stream completes after
                        // the third second. Starting from 0, a single tick gives -1 and then
                        // completes.
                        --remainingSeconds;
                        updateText(remainingSeconds);
                    }
                });
    }

    public final void stopCountDown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * countTime is in seconds, since each one-second tick takes one off the count.
     */
    public void setCountDownTime(long countTime) {
        this.remainingSeconds = countTime;
        startCountDown();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so it does not keep ticking after the view has left the window.
        stopCountDown();
    }

}
