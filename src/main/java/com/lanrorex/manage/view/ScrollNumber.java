/*
 * Shows the integer in prefix on a SurfaceView as an odometer-style roll that settles one digit at
 * a time, from left to right. Creating the surface sets running and starts a DrawThread on the
 * holder kept by the two-argument constructor; destroying the surface clears running, which ends
 * the thread's loop. The thread reads prefix and step (extra full turns for the first digit), so
 * set both before the surface appears.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 说明：逐位滚动显示数字
 */
public class ScrollNumber extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public boolean running;
    public int prefix;
    public int step;

    /**
     * Registers no surface callback and leaves holder null, so no drawing thread starts from a
     * view built this way.
     */
    public ScrollNumber(Context context) {
        super(context);
    }

    public ScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = getHolder();
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        running = true;
        new DrawThread(this.holder).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
    }

    public class DrawThread extends Thread {
        public SurfaceHolder surfaceHolder;

        public DrawThread(SurfaceHolder holder) {
            this.surfaceHolder = holder;
        }

        @Override
        public void run() {
            super.run();
            final float PaddingInner = 30;
            final Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setTextSize(50);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float paintHeight = fm.bottom - fm.top;
            float canvasInitY = 30;
            float drawY = canvasInitY;
            // Clip window around baseline 30, from half the text height plus 10 above it to half
            // the text height below, as wide as prefix's text, so digits drawn at other baselines
            // are cut off.
            RectF rectF = new RectF(PaddingInner, PaddingInner - paintHeight / 2 - 10,
                    PaddingInner + paint.measureText(prefix + ""), PaddingInner + paintHeight / 2);
            float paintWidth = paint.measureText("0");

            int idx = 0;
            String prefixs = prefix + "";
            boolean[] isDrawFinished = new boolean[prefixs.length()];
            int count = 0;
            // Target count for the first digit is its leading digit: for 352, 352 / 100 = 3.
            int max = prefix / (int) Math.pow(10, prefixs.length() - 1);
            while (running) {
                Canvas canvas = null;
                try {
                    canvas = surfaceHolder.lockCanvas();
                    canvas.clipRect(rectF);
                    canvas.drawColor(Color.BLACK);
                    for (int i = 0; i < isDrawFinished.length; i++) {
                        if (isDrawFinished[i]) {
                            // Subtracting 48, the character code of '0', turns the digit character
                            // into its value.
                            canvas.drawText((prefix + "").charAt(i) - 48 + "", PaddingInner + (i * paintWidth), canvasInitY, paint);
                        } else {
                            // Every unfinished position shows the same rolling count: the next
                            // digit one text height above the current one, and both slide down as
                            // drawY grows.
                            canvas.drawText(String.valueOf((count+1) % 10), PaddingInner + (i * paintWidth), drawY - paintHeight, paint);
                            canvas.drawText(String.valueOf(count % 10), PaddingInner + (i * paintWidth), drawY, paint);
                        }
                    }

                    if(drawY < PaddingInner + paintHeight) {
                        drawY += 10;
                        // On the last roll before a digit settles, pin drawY to the end so the
                        // incoming digit sits exactly at baseline 30, where the finished digit is
                        // drawn next frame.
                        if(count == max + 10 * step - 1 && drawY > PaddingInner + paintHeight){
                            drawY = PaddingInner + paintHeight;
                        }
                    } else {
                        ++count;
                        // Resetting to baseline 30 leaves the just-arrived digit where it already
                        // was, so the roll looks continuous.
                        drawY = PaddingInner;

                        // Example with prefix 352 and step 1: the first digit stops at count 13
                        // and shows 3. Count restarts at 3, and since 3 < 5 the next target is 5.
                        // Then 5 >= 2 gives a target of 12, which shows 2 after wrapping past 9.
                        if (count == 10 * step + max) {
                            isDrawFinished[idx] = true;
                            step = 0;
                            int a = (prefix + "").charAt(idx) - 48;
                            count = a;
                            ++idx;
                            if (idx == isDrawFinished.length) {
                                running = false;

                            } else {
                                int b = (prefix + "").charAt(idx) - 48;
                                if (a >= b) {
                                    max = b + 10;
                                } else {
                                    max = b;
                                }
                            }
                        }
                    }
                    Thread.sleep(50);
                } catch (Exception e) {
                    // A failed frame is only logged, and the loop keeps going while running is
                    // true.
                    Log.d("ScrollNumber", "Error:" + e.toString());
                } finally {
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

}
