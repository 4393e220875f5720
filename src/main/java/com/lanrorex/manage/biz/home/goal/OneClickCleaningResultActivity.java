/*
 * Shows the result list after a one-click clean, with a back button that closes the screen.
 * onCreate calls initViews and then bindCloseListener, and both set a click listener on the same
 * back view.
 */
package com.lanrorex.manage.biz.home.goal;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;

import app.binding.EventKeys;
import app.base2.BaseActivity;
import app.databinding.FunButListViewBinding;
import com.blankj.utilcode.util.ClickUtils;

public class OneClickCleaningResultActivity extends BaseActivity {

    public FunButListViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_click_cleaning_result);
        initViews();
        bindCloseListener();
    }

    /**
     * Because onCreate calls this after initViews, this plain finish-only listener replaces the
     * debouncing one set there.
     */
    public final void bindCloseListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    public final void initViews() {
        binding.listView.setup(this, 0);
        // The debouncing listener posts the one-click-clean event before finishing, but the later
        // call in bindCloseListener replaces it.
        binding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                LiveEventBus.get(EventKeys.oneClickCleanKey).post(null);
                finish();
            }
        });
    }
}
