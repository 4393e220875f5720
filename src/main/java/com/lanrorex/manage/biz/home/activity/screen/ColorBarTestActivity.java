/*
 * Shows the colour-bar test screen from its layout and closes the activity when its close image is
 * tapped.
 */
package com.lanrorex.manage.biz.home.activity.screen;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding2.ImgCloseBaseBinding;

/**
 * 彩条测试页面
 * 用于展示彩条测试工具
 *
 */
public class ColorBarTestActivity extends BaseActivity {
    public ImgCloseBaseBinding binding;
    @Override
    public String resolvePageName() {
        return "彩阶测试";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generic result is assigned to ImgCloseBaseBinding, so this layout must generate that
        // binding type or a ClassCastException follows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_bar_test);
        binding.imgClose.setOnClickListener(v -> finish());
    }
}
