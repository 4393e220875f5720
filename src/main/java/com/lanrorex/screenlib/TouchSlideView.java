/*
 * Lets the user drag a finger across the screen and draws every touch into one thick stroked Path,
 * so spots that cannot be painted show dead touch areas. The stroke color is picked at random from
 * four, and two gray hint lines are drawn centered. init sets up the paints, the path and the
 * screen size once. onTouchEvent extends the path and asks for a redraw, and onDraw replays the
 * whole path each frame.
 */
package com.lanrorex.screenlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Random;

/**
 * 触控滑动，使用随机颜色绘制手指轨迹
 */
public class TouchSlideView extends View {

    public String[] colors;
    public int screenWidth;
    public int screenHeight;
    public Paint strokePaint,textPaint;
    public Path path;
    public float lastX, lastY;

    public TouchSlideView(Context context) {
        this(context, null);
    }

    public TouchSlideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchSlideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void hideSystemBars(){
        BarUtils.setStatusBarVisibility(ActivityUtils.getTopActivity(), false);
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), false);
    }

    /**
     * text居中
     */
    public float centerTextX(String text) {
        float length = textPaint.measureText(text);
        // Centers against the full screen width from ScreenUtils, not the view's measured width,
        // so the text only sits centered when the view spans the screen.
        return (screenWidth - length) / 2;
    }

    public final void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        hideSystemBars();
        colors = new String[]{
                "#1D32F5",
                "#FFAA00",
                "#F13B00",
                "#08D085"
        };
        Random random = new Random();
        // The color is picked once for each view instance, and every stroke uses it.
        int next = random.nextInt(colors.length);

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor(colors[next]));
        // The stroke is 30 px wide and uses round joins, so the segments of one swipe meet
        // smoothly at corners.
        strokePaint.setStrokeWidth(30);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        path = new Path();
        textPaint = new Paint();
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(40);

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is never reset, so all strokes since creation are redrawn and painted areas
        // stay painted.
        canvas.drawPath(path, strokePaint);
        // screenHeight / 2 is integer division; a height of 2400 puts this baseline at 1200 and
        // the second line at 1300.
        canvas.drawText("使用手指涂满屏幕", centerTextX("使用手指涂满屏幕"), screenHeight / 2, textPaint);
        canvas.drawText("不能涂到地方为触摸屏幕失效区域", centerTextX("不能涂到地方为触摸屏幕失效区域"), screenHeight / 2 + 100, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new subpath at the contact point, so separate strokes are
                // not joined by a line.
                path.moveTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                float eventX = event.getX();
                float eventY = event.getY();
                path.quadTo(lastX + ((eventX - lastX) / 2), lastY + ((eventY - lastY) / 2), eventX, eventY);
                lastX = event.getX();
                lastY = event.getY();
                break;
            // Up, cancel and any other action return the default handling's result without a
            // redraw.
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        // Returning true for the press is what lets this view receive the move events that follow.
        return true;
    }
}
