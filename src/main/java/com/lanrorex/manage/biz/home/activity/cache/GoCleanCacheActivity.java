/*
 * Runs a cache cleanup screen that takes the cache paths and total byte count from its intent. It
 * animates the size figure while a background thread deletes those paths. The counter animation
 * and the cleanup thread each set their own flag and post message 1 to handler. Handler acts on a
 * message only when both flags are true. It then plays the success animation and, after 2000 ms,
 * marks the home item with the total, opens the result screen and finishes.
 */
package com.lanrorex.manage.biz.home.activity.cache;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;

import com.blankj.utilcode.util.FileUtils;
import app.account.api.ApiObserver;
import app.base2.BaseActivity;
import app.databinding.AnimLayoutBinding;
import app.config.HomeItemManager;
import app.navigation.AppNavigator;
import app.features.AnimUtils;
import app.device.FileSizeUtils;
import cn.torsavex.manage.api.HabityApi;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GoCleanCacheActivity extends BaseActivity {

    public AnimLayoutBinding binding;
    public long totalSize = 0;
    public ArrayList<String> cachePaths = new ArrayList<>();
    // Shows the success animation once both the counter animation and the cleanup are done
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (animationDone && cleanDone) {
                binding.layoutTop.setVisibility(View.GONE);
                binding.animationView.setAnimation(R.raw.virucuccess);
                binding.animationView.setImageAssetsFolder("virucuccess/images/");
                binding.animationView.loop(true);
                binding.animationView.setRepeatCount(0);
                binding.animationView.playAnimation();

                postDelayed(() -> {
                    HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.cleanKey, totalSize);
                    AppNavigator.openCleanCacheResult();
                    finish();
                }, 2000);
            }
        }
    };
    /**
     * Keeps two decimals and at least one integer digit: 3.14159 shows as 3.14, and 0.5 as 0.50.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("##0.00");
    public boolean cleanDone = false;
    public boolean animationDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(
                        this, R.layout.activity_go_clean_cache);
        initData();
        startClearAnimation();
    }

    /**
     * Back presses are ignored, so the screen stays until the delayed task in handler calls
     * finish().
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Runs on the worker thread started in initData. It records the total as handled, deletes
     * every collected path, then reports the total through HabityApi. Both callbacks are empty, so
     * the outcome of the report does not change the screen.
     */
    public final void cleanCache(){
        HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.cleanKey, totalSize);
        for (String path : cachePaths) {
            FileUtils.delete(path);
        }
        HabityApi.addCleanDetailData("1",totalSize)
                .subscribe(new ApiObserver<ApiResponse<String>>(null) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<String> response) {
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                    }
                });
    }

    public final void startClearAnimation() {

        binding.animationView.setAnimation(R.raw.goclearcache);
        binding.animationView.setImageAssetsFolder("goclearcache/images/");
        binding.animationView.loop(true);
        binding.animationView.setRepeatCount(ValueAnimator.INFINITE);
        binding.animationView.playAnimation();
    }

    public final void initData() {
        // Without these extras, cachePaths stays the empty list and totalSize stays 0.
        if (getIntent().hasExtra("paths")) {
            cachePaths = getIntent().getStringArrayListExtra("paths");
        }
        if (getIntent().hasExtra("total")) {
            totalSize = getIntent().getLongExtra("total", 0);
        }

        // Element 0 is parsed as a float and handed to AnimUtils.animateFloat; element 1 is
        // written to tvTag beside each formatted frame value.
        String result[] = FileSizeUtils.splitSizeParts(totalSize);

        AnimUtils.animateFloat(Float.parseFloat(result[0]), new AnimUtils.ValueAnimatorListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                String display = decimalFormat.format(value);
                binding.tvAppNum.setText(display);
                binding.tvTag.setText(result[1]);
            }

            @Override
            public void onAnimationEnd() {
                animationDone = true;
                handler.sendEmptyMessage(1);
            }
        });

        // Cleanup runs off the main thread in parallel with the counter; setting cleanDone before
        // posting message 1 is what lets handler count this stage as finished.
        new Thread(() -> {
            cleanCache();
            cleanDone = true;
            handler.sendEmptyMessage(1);
        }).start();
    }

}
