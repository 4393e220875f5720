/*
 * Shows the grayscale test screen and closes the activity when the close image is tapped.
 */
package com.lanrorex.manage.biz.home.activity.screen;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;

/**
 * 灰阶测试页面
 * 用于展示灰阶测试工具
 *
 */
public class GrayScaleTestActivity extends BaseActivity {
    public ImageView closeButton;

    @Override
    public String resolvePageName() {
        return "灰阶测试";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gray_scale_test);
        // setContentView must run first; if the layout lacks img_close this returns null and
        // bindCloseButton then throws.
        closeButton = findViewById(R.id.img_close);
        bindCloseButton();
    }

    public final void bindCloseButton() {
        closeButton.setOnClickListener(v -> finish());
    }
}
