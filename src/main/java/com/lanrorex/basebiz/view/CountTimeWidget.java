/*
 * Displays a seconds value counting down to zero, one tick per second, through a pluggable
 * formatter, and notifies a listener once zero has been shown. start seeds the count, clears
 * finished, installs the formatter, cancels any pending tick and posts a new one; each tick
 * updates the text and reposts itself while the count is positive. stop and window detachment set
 * finished and cancel the pending tick; detachment also drops the listener.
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

public class CountTimeWidget extends AppCompatTextView {

    public static Function<Integer, String> defaultFormatter = TimeFormat::formatMinuteSecond;

    static {
        Function<Integer, String> function = String::valueOf;
    }

    public Function<Integer, String> formatter = defaultFormatter;
    public boolean finished = true;
    public int remainingSeconds;

    public CountTimeWidget(@NonNull Context context) {
        this(context, null);
    }

    public CountTimeWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTimeWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (finished) {
                return;
            }

            updateText();
            // The tick reposts only while the count is positive. start(0, f) shows 0 and fires the
            // listener on the first tick, and a negative start value is shown as is and fires the
            // listener at once.
            if (remainingSeconds > 0) {
                postDelayed(this, 1000);
            } else if (null != countDownListener) {
                countDownListener.accept(null);
            }
            // Decremented after the repost decision: start(2, f) displays 2, 1, 0, then the
            // listener runs and the count ends at -1.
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
     * Calling start while a countdown runs is allowed, because removeCallbacks ends the old tick
     * chain so only one chain runs. post defers the first text update to the next UI loop pass. A
     * null formatter is accepted and resolved in updateText.
     */
    public void start(int seconds, Function<Integer, String> formatter) {
        this.remainingSeconds = seconds;
        this.finished = false;
        this.formatter = formatter;
        removeCallbacks(tickRunnable);
        post(tickRunnable);
    }

    public Consumer<Void> countDownListener;

    public Consumer<Void> getCountDownListener() {
        return countDownListener;
    }

    public void setCountDownListener(Consumer<Void> countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void stop() {
        this.finished = true;
        removeCallbacks(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching clears the listener, so a reattached view must register it again before the
        // next countdown.
        countDownListener=null;
        stop();
    }
}
