/*
 * Draws a faint full ring, a white arc over it and a centred number, all from one float,
 * remaining. A linear ValueAnimator moves that value from 1 to 0 over downCountTime milliseconds.
 * Each frame stores the new fraction and invalidates the view, so onDraw works out the arc sweep
 * and the seconds again from it. setDownCountTime has to come before startCountDown, because the
 * duration is read when the animator is built. The listener is called only when an animator ends
 * without being cancelled.
 */
package com.lanrorex.manage.view.timeticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Round countdown clock of the splash page's skip button (count_down_view): a ring that empties
 * while the time runs down, with the seconds left in the middle. setDownCountTime sets the time in
 * milliseconds, startCountDown starts it, and the listener hears when it reaches zero.
 */
public class MyClockView extends View {

    /** Told when the countdown reaches zero. */
    public interface DownCountTimerListener {
        void stopDownCountTimer();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private long downCountTime;
    /** Fraction of the time left, 1 to 0. */
    private float remaining = 1f;
    private DownCountTimerListener downCountTimerListener;
    private ValueAnimator animator;

    public MyClockView(@NonNull Context context) {
        this(context, null);
    }

    public MyClockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyClockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        // The 0x66 alpha makes the base ring translucent white, so the opaque arc stands out over
        // it.
        ringPaint.setColor(0x66FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setDownCountTime(long downCountTime) {
        this.downCountTime = downCountTime;
    }

    public void setDownCountTimerListener(DownCountTimerListener downCountTimerListener) {
        this.downCountTimerListener = downCountTimerListener;
    }

    public void startCountDown() {
        // Restarting cancels the previous animator. Its own cancelled flag keeps it from reporting
        // an end.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(downCountTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            remaining = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // This flag is per animator. ValueAnimator.cancel() calls onAnimationCancel and then
            // onAnimationEnd, so without the flag a restart or a detach would wrongly tell the
            // listener the countdown finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && downCountTimerListener != null) {
                    downCountTimerListener.stopDownCountTimer();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops frame updates and the end callback once the view has left the
        // window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by the stroke width, so the ring is not clipped at the view's
        // edges.
        float inset = ringPaint.getStrokeWidth();
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(arcRect, ringPaint);
        // The arc starts at twelve o'clock (-90°) and its sweep shrinks with remaining. At 0.25 it
        // sweeps 90°.
        canvas.drawArc(arcRect, -90, 360 * remaining, false, arcPaint);
        // The seconds are rounded up. With 5000 ms at remaining 0.5, that is 2.5, shown as 3. It
        // reaches 0 only at the very end.
        long secondsLeft = (long) Math.ceil(downCountTime * remaining / 1000.0);
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // digits vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(secondsLeft), getWidth() / 2f, baseline, textPaint);
    }
}
