// Stand-in for MarqueeView (com.sunfusheng:MarqueeView) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.sunfusheng.marqueeview;

import android.content.Context;

/** Unit conversions. */
public class Utils {

    public static int px2sp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
