/*
 * Draws outlined text by pairing this TextView with a second TextView, strokeView, whose paint
 * uses STROKE style in an outline color. Each measure pass copies this view's text into strokeView
 * when the two differ, and layout and layout params are mirrored onto it. onDraw paints strokeView
 * first so the normal fill text lands on top of the outline. This class never adds strokeView to a
 * view hierarchy; it drives strokeView's measure, layout and draw itself.
 */
package com.lanrorex.basebiz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrorex.bizlib.R;

public class StrokeTextView extends AppCompatTextView {
    public TextView strokeView = null;

    public StrokeTextView(Context context) {
        super(context);
        // strokeView receives the same constructor arguments as this view, so both parse the same
        // XML attributes.
        strokeView = new AppCompatTextView(context);
        setupStroke(context,null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new AppCompatTextView(context, attrs);
        setupStroke(context,attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeView = new AppCompatTextView(context, attrs, defStyle);
        setupStroke(context,attrs);
    }

    public void setupStroke(Context context, AttributeSet attrs){
        TextPaint tp = strokeView.getPaint();
        tp.setStyle(Paint.Style.STROKE);
        // The defaults apply when attrs is null or an attribute is absent. The width is read with
        // getInt and passed to setStrokeWidth as pixels, so 4 stays 4 pixels on every screen
        // density.
        int strokeColor=0xff0d74aa;
        int strokeWidth=4;
        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, 0xff0d74aa);
            strokeWidth = a.getInt(R.styleable.StrokeTextView_strokeWidth,4);
        }
        tp.setStrokeWidth(strokeWidth);
        // Because the paint style is STROKE, strokeView's text color is the outline color.
        strokeView.setTextColor(strokeColor);
        // Gravity is copied once here, so a later setGravity on this view is not mirrored onto
        // strokeView.
        strokeView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first and the fill second; the reverse order would paint the
        // outline over the glyphs.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The text is synced during measure, so a text change shows in the outline after the next
        // measure pass, and postInvalidate schedules the redraw.
        if(strokeView.getText()==null || !strokeView.getText().equals(getText())){
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // strokeView is measured with the same specs so its size matches this view before onLayout
        // gives it the same bounds.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params){
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }

    /**
     * Changes only the outline color; this view's own fill color is untouched.
     */
    public void setShaderColor(int shaderColor){
        strokeView.setTextColor(shaderColor);
    }

}
