// Stand-in for TitleBar (com.github.getActivity:TitleBar) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Base of the title bar looks; subclasses override what they change. */
public abstract class BaseTitleBarStyle {
    private final Context context;

    public BaseTitleBarStyle(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    public int getTitleBarHeight() {
        return dp2px(50);
    }

    public Drawable getLeftBackground() {
        return null;
    }

    public Drawable getBackIcon() {
        return null;
    }

    public int getLeftColor() {
        return Color.BLACK;
    }

    public int getTitleColor() {
        return Color.BLACK;
    }

    public float getTitleSize() {
        return dp2px(18);
    }

    public Drawable getRightBackground() {
        return null;
    }

    public int getRightColor() {
        return Color.BLACK;
    }

    public float getRightSize() {
        return dp2px(14);
    }

    public Drawable getLineDrawable() {
        return new ColorDrawable(Color.LTGRAY);
    }

    public boolean isLineVisible() {
        return true;
    }
}
