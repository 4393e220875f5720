/*
 * Shows the historical sample track page as a static layout with a title bar. Its back icon closes
 * the activity, and nothing else is loaded.
 */
package com.lanrorex.manage.biz.home.trace;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding2.TitleBarBaseBinding;

/**
 * 历史采样轨迹页面
 */
public class SampleTrackActivity extends BaseActivity {

    public TitleBarBaseBinding binding;

    @Override
    public String resolvePageName() {
        return "体验历史轨迹";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_track);
        binding.backIcon.setOnClickListener(v -> finish());
    }
}
