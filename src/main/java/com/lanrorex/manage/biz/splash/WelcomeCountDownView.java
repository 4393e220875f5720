/*
 * Shows a countdown clock on the welcome screen: the constructors inflate the clock layout into
 * this frame, setCountDownTime starts the clock, and detaching from the window cancels any held
 * subscription.
 */
package com.lanrorex.manage.biz.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.CountDownViewBinding;

import io.reactivex.rxjava3.disposables.Disposable;

public class WelcomeCountDownView extends FrameLayout {


    public CountDownViewBinding binding;
    public Disposable countDownDisposable;

    public long totalSeconds = 0;

    public WelcomeCountDownView(@NonNull Context context) {
        this(context,null);
    }

    public WelcomeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public WelcomeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context,attrs,defStyleAttr,0);
    }

    /**
     * Each shorter constructor chains here, so the binding exists right after construction
     * whichever one the layout inflater uses.
     */
    public WelcomeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        binding = CountDownViewBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
    }

    public final void cancelCountDown() {
        // The field is nulled after disposing, so repeated calls, as from several detaches, do
        // nothing.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }

    /**
     * 设置总倒计时时间
     *
     * @param time 秒
     */
    public void setCountDownTime(long time) {
        // totalSeconds only records the value; the clock is given its own value in milliseconds.
        totalSeconds = time;
        Log.d("totalSeconds","totalSeconds = "+totalSeconds);
       // The finish listener is empty, so reaching zero triggers nothing here.
       binding.clockView.setDownCountTimerListener(() -> {
        });

        binding.clockView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        // Seconds become milliseconds for the clock: 5 gives 5000.
        binding.clockView.setDownCountTime(time * 1000);
        binding.clockView.startCountDown();
    }
}
