/*
 * Fills the view with one solid color at a time from a fixed list, moving to the next color on a
 * one-second ticker so the screen can be checked for bad pixels. Building the view hides the top
 * activity's status and navigation bars and starts the ticker. The ticker updates the fields that
 * onDraw and onTouchEvent read, and after the last color a tap finishes the top activity.
 */
package com.lanrorex.screenlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ScreenBadPointsView extends View {
    public int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.BLACK, Color.GRAY, Color.WHITE};
    public int colorIndex = 0;
    public boolean finished = false;
    public int time;
    public int countdown;
    public Runnable ticker;

    public ScreenBadPointsView(Context context) {
        super(context);
        init();
    }

    public ScreenBadPointsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenBadPointsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void hideSystemBars(){
        BarUtils.setStatusBarVisibility(ActivityUtils.getTopActivity(), false);
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), false);
    }

    public final void init() {
        time = 5;
        // The first tick runs as soon as it is posted, so with countdown at 5 the first color
        // lasts about 4 seconds; each later color resets countdown to time and lasts time seconds.
        countdown = 5;
        hideSystemBars();
        startTicker();
    }

    /**
     * Only colors after the next switch use the new value; the countdown already running for the
     * current color keeps going.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public void startTicker() {
        // 每秒倒计时一次，倒计时结束后切换到下一种颜色
        ticker = new Runnable() {
            @Override
            public void run() {
                countdown -= 1;
                if (countdown <= 0) {
                    colorIndex += 1;
                    // Returning without reposting stops the ticker for good; colorIndex is set back
                    // to the last color inside this branch, so a later redraw by the system still
                    // indexes in range.
                    if (colorIndex >= colors.length) {
                        colorIndex = colors.length - 1;
                        ToastUtils.showShort("屏幕检测完毕，点击退出");
                        finished = true;
                        return;
                    }
                    countdown = time;
                    invalidate();
                }

                postDelayed(this, 1000);
            }
        };

        // Only the first tick is queued here; every later tick comes from the runnable reposting
        // itself.
        post(ticker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick, so the ticker stops once the view leaves the window.
        removeCallbacks(ticker);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(colors[colorIndex]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Until finished is set, a press goes to the default handling.
            if (finished){
                ActivityUtils.getTopActivity().finish();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
