package com.lanrorex.manage.biz.h5;

import android.content.Context;
import android.util.AttributeSet;

import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;

/**
 * The app's H5 page WebView (lottery and bind pages); the JS handlers observe through its
 * getLifeCycleOwner().
 */
public class AppH5WebView extends H5WebView {
    public AppH5WebView(Context context) {
        super(context);
    }

    /**
     * The view is inflated from XML (binding.h5Webview) through this constructor, so it must stay.
     */
    public AppH5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppH5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
