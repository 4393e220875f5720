/*
 * Paints the view as colored bars, one per list item. Each item's first value is its color, and
 * its third value picks a full-height vertical bar or a full-width horizontal one, so one list can
 * mix both. onMeasure stores the size, setData swaps the list and asks for a redraw, and onDraw
 * splits the size evenly among the items.
 */
package com.lanrorex.screenlib.grayView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.second.IntTriple;

import java.util.List;

public class AverageScreenView extends View {

    public Paint paint;
    public List<IntTriple> data;
    public int width;
    public int height;
    public int barWidth;
    public int barHeight;

    public AverageScreenView(Context context) {
        super(context);
        init();
    }

    public AverageScreenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AverageScreenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            return;
        }
        // Adding 1 rounds the bar size up so bars overlap slightly instead of leaving a gap; for
        // example 1080 / 7 + 1 = 155. An empty list returns above, so nothing is drawn.
        barWidth = width / data.size() + 1;
        barHeight = height / data.size() + 1;
        for (int i = 0; i < data.size(); i++) {
            paint.setColor(data.get(i).first);
            float startX, stopX, startY, stopY;
            // third 为 0 时画竖条，否则画横条
            if (data.get(i).third == 0) {
                paint.setStrokeWidth(barWidth);
                // A stroked line is centered on its coordinates, so putting bar i at (i + 0.5) bar
                // widths makes it cover i to i + 1 widths, for example 155 to 310 for i = 1.
                startX = stopX = barWidth * (i + 0.5f);
                startY = 0;
                stopY = height;
            } else {
                paint.setStrokeWidth(barHeight);
                startX = 0;
                stopX = width;
                startY = stopY = barHeight * (i + 0.5f);
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until the first measure, width and height stay 0, and every bar has zero length.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void setData(List<IntTriple> data) {
        this.data = data;
        invalidate();
    }

}
