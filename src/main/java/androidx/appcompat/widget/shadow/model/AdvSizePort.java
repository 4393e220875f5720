/*
 * Ad size in dp: screen width minus a margin given in dp, with a height that keeps the
 * baseWidth:baseHeight ratio.
 */
package androidx.appcompat.widget.shadow.model;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 广告尺寸辅助类, 按屏幕宽度和基准宽高比计算尺寸(dp)
 */
public class AdvSizePort {
    public int width ;
    public int height;

    public AdvSizePort() {

    }

    public AdvSizePort(int baseWidth, int baseHeight, int margin) {
        width = SizeUtils.px2dp(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(margin));
        // For example, a width of 360 with a 640 by 100 base gives 56.
        height = (int) (width * 1f / baseWidth * baseHeight);
    }
}
