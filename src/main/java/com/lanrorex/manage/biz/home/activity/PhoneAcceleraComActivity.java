/*
 * Result screen showing how many apps were accelerated, using the count the acceleration screen
 * stored, and closing on its back button.
 */
package com.lanrorex.manage.biz.home.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import e.j.e.d.d.PrefStore;
import e.j.e.f.BaseActivity;
import e.j.e.g.ActivityPhoneAcceleraComBinding;

public class PhoneAcceleraComActivity extends BaseActivity {

    public ActivityPhoneAcceleraComBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_accelera_com);

        showResult();
        bindListeners();
    }

    public final void bindListeners() {
        binding.backButton.setOnClickListener(view -> {
            finish();
        });
    }

    public final void showResult() {
        binding.resultView.setup(this, 1);
        // The count is read from PrefStore under ACCELERATE_APP_COUNT, saved just before this
        // screen is opened, and the fixed text is appended to it.
        String str = PrefStore.getInstance().get(PrefStore.ACCELERATE_APP_COUNT) + "款应用 成功加速";
        binding.resultText.setText(str);
    }
}
