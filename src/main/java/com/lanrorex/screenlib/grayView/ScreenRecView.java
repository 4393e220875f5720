/*
 * Paints a background and places the list items on a grid of 8 columns by 4 rows. Each item is a
 * colored square point with its second value written in white over the center.
 * setDataAndBackground or setData store the list and ask for a redraw. onMeasure keeps the size
 * that onDraw uses to place the cells.
 */
package com.lanrorex.screenlib.grayView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;

import app.binding.second.IntTriple;

import java.util.List;

public class ScreenRecView extends View {

    public Paint fillPaint;
    public Paint textPaint;
    public List<IntTriple> data;
    public int width;
    public int height;
    public Rect textBounds;
    public String label;
    public float cellX, cellY;
    public int backgroundColor;


    public ScreenRecView(Context context) {
        super(context);
        init();
    }

    public ScreenRecView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenRecView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // The point drawn in each cell takes its size from this stroke width, 40 pt converted to
        // pixels.
        fillPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(40f));
        textPaint = new Paint();
        textPaint.setTextSize(ConvertUtils.dp2px(20));
        textPaint.setColor(Color.WHITE);
        // Draws a gray shadow 1 px down and to the right of each label.
        textPaint.setShadowLayer(1,1,1, Color.parseColor("#888888"));
        textBounds = new Rect();

    }

    /**
     * 设置数据与底色
     *
     * @param data            数据
     * @param backgroundColor 底色，为 0 时使用黑色
     */
    public void setDataAndBackground(List<IntTriple> data, int backgroundColor) {
        this.data = data;
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null data draws nothing at all, but an empty list still paints the background.
        if (data == null) {
            return;
        }
        canvas.drawColor(backgroundColor == 0? Color.BLACK : backgroundColor);
        for (int i = 0; i < data.size(); i++) {
            // Integer division: with width 1080, height 2400 and i = 9, the item sits in column 1
            // and row 1, giving cellX = 1.5 * 135 = 202.5 and cellY = 1.5 * 600 = 900. Items from
            // index 32 on fall below the bottom edge.
            cellX = (i % 8 + 0.5f) * (width / 8);
            cellY = (i / 8 + 0.5f) * (height / 4);
            label = "" + data.get(i).second;
            fillPaint.setColor(data.get(i).first);
            canvas.drawPoint(cellX, cellY, fillPaint);
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            // The label moves left by half its measured width and down by half its height, so it
            // sits over the point's center.
            canvas.drawText(label, cellX - textBounds.width() / 2, cellY + textBounds.height() / 2, textPaint);

        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Keeps the previous background color; if none was set it stays 0, which onDraw paints as
     * black.
     */
    public void setData(List<IntTriple> data) {
        this.data = data;
        invalidate();

    }

}
