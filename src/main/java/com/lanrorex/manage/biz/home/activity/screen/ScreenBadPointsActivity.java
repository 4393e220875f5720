/*
 * Shows the screen bad-pixel test screen and closes the activity when the close image is tapped.
 */
package com.lanrorex.manage.biz.home.activity.screen;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;

/**
 * 屏幕坏点检测页面
 * 用于展示屏幕坏点检测工具
 *
 */
public class ScreenBadPointsActivity extends BaseActivity {
    public ImageView closeButton;

    @Override
    public String resolvePageName() {
        return "屏幕坏点检测";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_bad_points);
        // Looked up after setContentView; a null result from a missing img_close id would make
        // bindCloseButton throw.
        closeButton = findViewById(R.id.img_close);
        bindCloseButton();
    }

    public final void bindCloseButton() {
        closeButton.setOnClickListener(v -> finish());
    }
}
