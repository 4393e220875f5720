/*
 * Defines the app's title bar look: a white background, a height read from a dimension resource,
 * the btn_back icon with no left or right background, and dark grey title and right text. The
 * divider line is never shown. Text sizes are given in dp and converted to pixels through dp2px.
 */
package app.base2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.hjq.bar.style.BaseTitleBarStyle;
import com.lanrorex.manage.R;

public class AppTitleBarStyle extends BaseTitleBarStyle {

    public AppTitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackground() {
        return ResourceUtils.getDrawable(com.lanrorex.bizlib.R.color.white);
    }

    @Override
    public int getTitleBarHeight() {
        return getContext().getResources().getDimensionPixelOffset(com.lanrorex.bizlib.R.dimen.title_bar_height);
    }

    @Override
    public Drawable getLeftBackground() {
        return null;
    }

    @Override
    public Drawable getBackIcon() {
        return ResourceUtils.getDrawable(R.drawable.btn_back);
    }

    @Override
    public int getLeftColor() {
        // The left colour is 0, the ARGB value for full transparency.
        return 0;
    }

    @Override
    public int getTitleColor() {
        return ColorUtils.getColor(R.color.color_FF3B3B3B);
    }

    @Override
    public float getTitleSize() {
        return dp2px(18f);
    }

    @Override
    public Drawable getRightBackground() {
        return null;
    }

    @Override
    public int getRightColor() {
        return ColorUtils.getColor(R.color.color_FF3B3B3B);
    }

    @Override
    public float getRightSize() {
        return dp2px(14f);
    }

    @Override
    public Drawable getLineDrawable() {
        // A line drawable is still built here, but isLineVisible returns false, so the bar is told
        // to hide it.
        return new ColorDrawable(-1250068);
    }

    @Override
    public boolean isLineVisible() {
        return false;
    }
}
