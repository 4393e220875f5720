/*
 * Draws an integer as a row of digits and animates a countdown one step per touch. startFlip
 * decrements the value and starts three 500 ms animators that update shared offset and progress
 * fields. onDraw rebuilds the digit lists on every frame and reads those fields. Digits that stay
 * the same are drawn still, while changed digits cross-fade, the old one sliding down and the new
 * one sliding in from above.
 */
package com.lanrorex.manage.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NumberFlipView extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Vertical shift of the incoming digits, animated from -flipHeight up to 0.
     */
    public float currentOffset;
    public int currentNumber = 100; // 初始数字 100
    /**
     * Holds the value being replaced, not the coming one: startFlip copies currentNumber here
     * before decrementing it.
     */
    public int nextNumber = 100; // 初始数字 100
    /**
     * Vertical shift of the outgoing digits, animated from 0 down to flipHeight.
     */
    public float nextOffset;
    public final float flipHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()); // 自定义翻牌高度
    /**
     * Runs from 0 to 1 and drives both fades: old alpha is (1 - p) * 255 and new alpha is p * 255,
     * so at p = 0.5 both are 127.
     */
    public float flipProgress;
    public Rect textBounds = new Rect();
    /**
     * Both lists are cleared and refilled in onDraw, so they only mirror the two numbers during a
     * draw.
     */
    public List<String> currentDigits = new ArrayList<>();
    public List<String> nextDigits = new ArrayList<>();

    public NumberFlipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new AppCompatTextView(getContext());
        paint.setColor(Color.BLUE);
        int textSp = 54;
        // Converts 54 sp to pixels so the glyph size follows the user's font scale.
        int textPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSp, context.getResources().getDisplayMetrics());
        paint.setTextSize(textPx);
        paint.setStyle(Paint.Style.STROKE);
    }


    public final void startFlip() {
        nextNumber = currentNumber;
        currentNumber -= 1;
        // The number is already decremented here, so a tap that takes it to 60 or below changes
        // the value but starts no animators.
        if (currentNumber <= 60) {
            return;
        }
        // 动画1：新数字从上方滑入到位
        ValueAnimator currentAnimator = ValueAnimator.ofFloat(-flipHeight, 0);
        // All three animators start back to back with the same duration, so they run in step, and
        // each one redraws on every frame.
        currentAnimator.addUpdateListener(animation -> {
            currentOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        currentAnimator.setDuration(500);
        currentAnimator.start();

        // 动画2：翻牌进度，用于新旧数字的透明度
        ValueAnimator nextAnimator = ValueAnimator.ofFloat(0, 1);
        nextAnimator.addUpdateListener(animation -> {
            flipProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        nextAnimator.setDuration(500);
        nextAnimator.start();

        // 动画3：旧数字向下滑出
        ValueAnimator nextAnimator2 = ValueAnimator.ofFloat(0, flipHeight);
        nextAnimator2.addUpdateListener(animation -> {
            nextOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        nextAnimator2.setDuration(500);
        nextAnimator2.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取当前数字和下一个数字的位数
        currentDigits.clear();
        nextDigits.clear();
        String currentNumberString = String.valueOf(currentNumber);
        for (int i = 0; i < currentNumberString.length(); i++) {
            currentDigits.add(String.valueOf(currentNumberString.charAt(i))); // 添加字符串类型的数字
        }

        String nextNumberString = String.valueOf(nextNumber);
        // Walks the length of the current number's string and reads the same index in the old
        // number's string.
        for (int i = 0; i < currentNumberString.length(); i++) {
            nextDigits.add(String.valueOf(nextNumberString.charAt(i))); // 添加字符串类型的数字
        }

        // 计算总宽度
        int totalWidth;
        paint.getTextBounds(String.valueOf(currentNumber), 0, String.valueOf(currentNumber).length(), textBounds);
        // The whole-number width plus 80 px sets the block's left edge, which is getWidth() / 2 -
        // totalWidth / 2.
        totalWidth = textBounds.width() + 8 * 10;

        // 绘制数字
        float x = 0;
        for (int i = 0; i < currentDigits.size(); i++) {
            paint.getTextBounds(currentDigits.get(i), 0, currentDigits.get(i).length(), textBounds);
            float width = textBounds.width();

            // 检查当前数字是否等于下一个数字
            if (currentDigits.get(i).equals(nextDigits.get(i))) {
                paint.setAlpha(255);
                // The baseline is the view's vertical centre plus half of this digit's glyph
                // height, which roughly centres the digit on the axis.
                canvas.drawText(currentDigits.get(i), getWidth() / 2 - totalWidth / 2 + x, getHeight() / 2 + textBounds.height() / 2, paint);
            } else {
                // 旧数字向下滑出并淡出
                paint.setAlpha((int) ((1 - flipProgress) * 255));
                canvas.drawText(nextDigits.get(i), getWidth() / 2 - totalWidth / 2 + x, nextOffset + getHeight() / 2 + textBounds.height() / 2, paint);

                // 新数字从上方滑入并淡入
                paint.setAlpha((int) (flipProgress * 255));
                canvas.drawText(currentDigits.get(i), getWidth() / 2 - totalWidth / 2 + x, currentOffset + getHeight() / 2 + textBounds.height() / 2, paint);
            }

            // Each digit advances by its own glyph width plus a fixed 20 px gap.
            x += width + 5 * 4; // 更新x位置
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press starts a flip, so a single tap counts down once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startFlip(); // 触摸事件时启动翻牌动画
        }
        return super.onTouchEvent(event);
    }
}
