/*
 * A TextView that shows a seconds value through a formatter and counts it down once per second by
 * reposting tickRunnable. finished starts true, so a tick does nothing until a caller sets
 * remainingSeconds, clears finished and posts tickRunnable, the sequence CountTimeWidget.start
 * performs. stop and detaching from the window set finished and remove any pending tick; detaching
 * also drops the listener.
 */
package com.lanrorex.basebiz.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import app.device.TimeFormat;

public class CountDownWidget extends AppCompatTextView {

    /**
     * Static and public, so reassigning it changes the fallback for every instance whose own
     * formatter is null.
     */
    public static Function<Integer, String> defaultFormatter = TimeFormat::formatMinuteSecond;

    static {
        Function<Integer, String> function = String::valueOf;
    }

    /**
     * May be null; updateText then falls back to defaultFormatter.
     */
    public Function<Integer, String> formatter = defaultFormatter;
    public boolean finished = true;
    public int remainingSeconds;

    public CountDownWidget(@NonNull Context context) {
        this(context, null);
    }

    public CountDownWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // With remainingSeconds at 2, the ticks show 2, 1 and 0, reposting after each of the
            // first two; the tick that shows 0 does not repost and fires the listener. The count
            // ends at -1.
            if (finished) {
                return;
            }

            updateText();
            if (remainingSeconds > 0) {
                postDelayed(this, 1000);
            } else if (null != countDownListener) {
                countDownListener.accept(null);
            }
            // The decrement comes after the repost decision, so the next tick displays the smaller
            // value.
            remainingSeconds--;
        }
    };

    public final void updateText() {
        Function<Integer, String> formatter = this.formatter;
        if (null == formatter) {
            formatter = defaultFormatter;
        }
        setText(formatter.apply(remainingSeconds));
    }

    /**
     * removeCallbacks cancels the pending postDelayed, and setting finished makes any tick that
     * still runs return early.
     */
    public void stop() {
        this.finished = true;
        removeCallbacks(tickRunnable);
    }

    public Consumer<Void> countDownListener;

    public Consumer<Void> getCountDownListener() {
        return countDownListener;
    }

    public void setCountDownListener(Consumer<Void> countDownListener) {
        this.countDownListener = countDownListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view that is detached and later reattached needs its listener set again.
        countDownListener=null;
        stop();
    }
}
