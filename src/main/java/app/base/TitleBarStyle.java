/*
 * Supplies the title bar library with this app's look: height from a dimension resource, white
 * background, back icon, and dark grey title and right-side text in dp-based sizes. The library
 * asks for each value through these overrides, so changing one method changes every title bar that
 * uses this style.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.lanrorex.bizlib.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.hjq.bar.style.BaseTitleBarStyle;

public class TitleBarStyle extends BaseTitleBarStyle {
    public TitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public int getTitleBarHeight() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
    }

    @Override
    public Drawable getBackground() {
        return ResourceUtils.getDrawable(R.color.white);
    }

    /**
     * Returning null for the left and right backgrounds gives those buttons no pressed or
     * background drawable.
     */
    @Override
    public Drawable getLeftBackground() {
        return null;
    }

    @Override
    public Drawable getRightBackground() {
        return null;
    }

    @Override
    public int getTitleColor() {
        // Same dark grey as getRightColor(); change both together to keep the bar's colours consistent.
        return ColorUtils.getColor(com.lanrorex.manage.R.color.color_FF3B3B3B);
    }

    @Override
    public Drawable getBackIcon() {
        return ResourceUtils.getDrawable(com.lanrorex.manage.R.drawable.btn_back);
    }

    @Override
    public float getTitleSize() {
        return dp2px(18);
    }

    @Override
    public float getRightSize() {
        return dp2px(14);
    }

    @Override
    public int getRightColor() {
        return ColorUtils.getColor(com.lanrorex.manage.R.color.color_FF3B3B3B);
    }

    @Override
    public Drawable getLineDrawable() {
        // The divider drawable is defined, but isLineVisible() returns false, so the line only
        // shows if a bar turns it on itself.
        return new ColorDrawable(0xFFECECEC);
    }

    @Override
    public int getLeftColor() {
        // Returns 0 for the left text colour.
        return 0;
    }

    @Override
    public boolean isLineVisible() {
        return false;
    }
}
