/*
 * Shows the touch-area test screen and closes the activity when the close image is tapped.
 */
package com.lanrorex.manage.biz.home.activity.screen;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;

/**
 * 可控区域测试页面
 * 用于展示可控区域测试工具
 *
 */
public class TouchSlideActivity extends BaseActivity {

    public ImageView closeButton;

    @Override
    public String resolvePageName() {
        return "可控区域检测";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_slide);
        // Needs the layout set above; if img_close is absent this is null and bindCloseButton
        // throws.
        closeButton = findViewById(R.id.img_close);
        bindCloseButton();
    }

    public final void bindCloseButton() {
        closeButton.setOnClickListener(v -> finish());
    }
}
