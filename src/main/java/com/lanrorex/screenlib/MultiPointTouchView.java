/*
 * Turns the screen into a multi-touch tester that draws a ring for each tracked finger and shows
 * the largest number of points drawn at once. onTouchEvent keeps the points list in step with
 * pointer down, move and up events, then invalidates. onDraw paints the background, the rings and
 * the highest count. A cancel does not clear the list at once; it sets pendingReset, so the next
 * down event starts from an empty list.
 */
package com.lanrorex.screenlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lanrorex.manage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MultiPointTouchView extends View {
    public Paint strokePaint;
    public Paint textPaint;
    public List<TouchPoint> points = new ArrayList<>();
    /**
     * Taken from ScreenUtils, so the positions in onDraw come from the screen size, not this
     * view's measured size.
     */
    public int screenWidth;
    public int screenHeight;
    public Bitmap background;
    /**
     * Holds the highest points.size() seen while drawing; it only grows, so lifting fingers never
     * lowers the number shown.
     */
    public int maxCount = 0;
    /**
     * Set by ACTION_CANCEL and consumed by the next down event, which clears points before adding
     * its own.
     */
    public boolean pendingReset = false;

    public MultiPointTouchView(Context context) {
        super(context);
        init();
    }

    public MultiPointTouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiPointTouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /** 隐藏状态栏和虚拟按键 */
    public void hideSystemBars() {
        BarUtils.setStatusBarVisibility(ActivityUtils.getTopActivity(), false);
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), false);
    }


    public final void init() {
        strokePaint = new Paint();
        // A 50-pixel stroke with STROKE style draws rings rather than filled discs.
        strokePaint.setStrokeWidth(50);
        strokePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setTextSize(230);
        textPaint.setColor(Color.WHITE);

        // 使用 ScreenUtils 获取屏幕尺寸
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

        background = BitmapFactory.decodeResource(getResources(), R.drawable.icon_multi_bg);

        hideSystemBars();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 设置背景
        canvas.drawColor(Color.parseColor("#192029"));
        // The bitmap is centred horizontally, and its top edge sits at one sixth of the screen
        // height using integer division; a height of 1920 gives 320.
        canvas.drawBitmap(background,
                (screenWidth - background.getWidth()) / 2,
                screenHeight / 6 * 1,
                null);

        // 2. 画点
        for (TouchPoint point : points) {
            point.draw(canvas, strokePaint);
        }

        // 3. 更新最多点数
        if (points.size() > maxCount) {
            maxCount = points.size();
        }

        // 4. 绘制最多点数
        if (maxCount != 0) {
            // The text is centred by subtracting half its measured width, with the baseline at
            // three quarters of the height; 1920 / 4 * 3 = 1440.
            canvas.drawText(maxCount + "",
                    screenWidth / 2 - textPaint.measureText(maxCount + "") / 2,
                    screenHeight / 4 * 3,
                    textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
        // The pointer index only matters for pointer down and up. For ACTION_MOVE it is 0, which
        // is why the move case loops over every pointer.
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        switch (actionMasked) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                if (pendingReset) {
                    points.clear();
                    pendingReset = false;
                }
                TouchPoint tp = new TouchPoint(x, y, pointerId);
                points.add(tp);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // If a pending reset already dropped this finger's point, findPointer returns null
                // and ArrayList.remove(null) leaves the list unchanged.
                TouchPoint touchPoint = findPointer(pointerId);
                points.remove(touchPoint);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Up events do not follow a cancel, so the stale rings stay until the next down
                // clears them.
                pendingReset = true;
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int id = event.getPointerId(i);
                    TouchPoint moved = findPointer(id);
                    // After a cancel a finger can move without a point of its own.
                    if (moved != null) {
                        moved.x = event.getX(i);
                        moved.y = event.getY(i);
                    }
                }
                break;
        }

        invalidate();
        // Returning true consumes the gesture, so later move and up events keep arriving here.
        return true;
    }

    /**
     * Linear search by pointer id; returns null when no point matches.
     */
    public TouchPoint findPointer(int pointerId) {
        for (TouchPoint point : points) {
            if (point.pointerId == pointerId) {
                return point;
            }
        }
        return null;
    }

    public void setFont(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * One ring per finger, keyed by pointer id so move and up events can find it.
     */
    public class TouchPoint {
        public int red, green, blue;
        public int radius = 150;
        public float x, y;
        public int pointerId;
        public Random random = new Random();

        public TouchPoint(float x, float y, int pointerId) {
            this.x = x;
            this.y = y;
            this.pointerId = pointerId;
            // nextInt(255) yields 0 to 254 for each channel.
            this.red = random.nextInt(255);
            this.green = random.nextInt(255);
            this.blue = random.nextInt(255);
        }

        public void draw(Canvas canvas, Paint paint) {
            paint.setColor(Color.rgb(red, green, blue));
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
