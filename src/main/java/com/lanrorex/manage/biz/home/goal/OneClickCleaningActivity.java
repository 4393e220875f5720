/*
 * Shows a looping cleaning animation, then after a fixed delay hands off to the result screen. The
 * delayed task notifies listeners on the one-click-clean event key, marks the accelerate and clean
 * home items as handled, opens the result screen and finishes this one.
 */
package com.lanrorex.manage.biz.home.goal;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.androidquery.util.AQUtility;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;

import app.binding.EventKeys;
import app.base2.BaseActivity;
import app.databinding.CleanSuccessBaseBinding;
import app.navigation.AppNavigator;
import app.config.HomeItemManager;

public class OneClickCleaningActivity extends BaseActivity {

    public CleanSuccessBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_click_cleaning);

        binding.cleanAnimation.setAnimation(R.raw.cleanacceleratecool);
        // Both calls set the repeat count, so the later setRepeatCount(0) is the one in force.
        binding.cleanAnimation.loop(true);
        binding.cleanAnimation.setRepeatCount(0);
        binding.cleanAnimation.playAnimation();
        // Runs 4000 ms after creation; the event is posted with a null payload, so listeners can
        // only react to its arrival.
        AQUtility.postDelayed(() -> {
            LiveEventBus.get(EventKeys.oneClickCleanKey).post(null);
            HomeItemManager.getInstance().markHandled(HomeItemManager.accelerateKey);
            HomeItemManager.getInstance().markHandled(HomeItemManager.cleanKey);
            AppNavigator.openOneClickCleaningResult();
            binding.cleanAnimation.cancelAnimation();
            finish();
        }, 4000);
    }

    /**
     * Leaves out super, so the back key does nothing and the delayed task is what closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }
}
