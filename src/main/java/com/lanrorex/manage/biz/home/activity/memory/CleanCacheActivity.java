/*
 * Shows a cleaning screen while a background thread deletes the cache entries passed in the intent
 * under "cacheItems", then posts a refresh event and reports the total size. A main-thread handler
 * counts the on-screen number from 0 to 100, one step every 56 ms, alongside a looping Lottie
 * animation. The counter runs on its own and does not wait for the deletion thread. At 100 it
 * switches to a success animation, waits 2 s, opens the completion screen with the same list and
 * finishes. Back presses are ignored throughout.
 */
package com.lanrorex.manage.biz.home.activity.memory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;

import app.account.api.ApiObserver;
import app.base2.BaseActivity;
import app.binding.EventKeys;
import app.databinding.AnimNumberBinding;
import app.navigation.AppNavigator;

import cn.torsavex.manage.api.HabityApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;
import java.util.List;

public class CleanCacheActivity extends BaseActivity {
    /**
     * Counter shown on screen: after the first 86 ms delay, 100 ticks of 56 ms take about 5.6 s
     * before the success branch runs.
     */
    public int progress = 0;
    public AnimNumberBinding binding;
    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (progress < 100) {
                progress++;
                binding.numberText.setText(progress + "");
                sendEmptyMessageDelayed(1, 56);
            } else {
                // At 100 no further tick is scheduled, so this branch runs once.
                removeMessages(1);
                binding.textLabel.setText("清理完成");
                binding.numberText.setText("");
                binding.animView.setAnimation(R.raw.virucuccess);
                binding.animView.setImageAssetsFolder("virucuccess/images/");
                binding.animView.loop(true);
                // Called after loop(true), this repeat count of 0 is the setting that applies, so
                // the success animation plays once.
                binding.animView.setRepeatCount(0);
                // 启动动画
                binding.animView.playAnimation();
                // Runs on this handler after 2000 ms so the success animation is visible first;
                // cacheItems is null here if the intent carried no list.
                postDelayed(() -> {
                    AppNavigator.openCacheComplete(cacheItems);
                    finish();
                }, 2000);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Do nothing to block back press
    }

    /**
     * Set only when the intent carries the extra; the handler later passes it on to the completion
     * screen.
     */
    public List<CacheItemBean> cacheItems = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_cache);

        Intent intent = getIntent();
        Serializable data = intent.getSerializableExtra("cacheItems");
        if (null != data) {
            // Unchecked cast: the extra must really be a List of CacheItemBean.
            cacheItems = (List<CacheItemBean>) data;
            // File deletion runs off the main thread; the null event is posted only after
            // deletion, so listeners refresh their counts against the cleaned state.
            new Thread(() -> {
                cleanSelectedCaches(cacheItems);
                LiveEventBus.get(EventKeys.notifiHomeNumberKey).post(null);
            }).start();
        }

        // Starts the counter loop; what=1 is the only message code this handler uses.
        progressHandler.sendEmptyMessageDelayed(1, 86);

        binding.animView.setAnimation(R.raw.clean_cache);
        binding.animView.setImageAssetsFolder("clean_cache/images/");
        binding.animView.loop(true);
        // 设置无限循环
        binding.animView.setRepeatCount(LottieDrawable.INFINITE);
        // 启动动画
        binding.animView.playAnimation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler stops updating the binding once the activity is
        // gone.
        progressHandler.removeMessages(1);
    }

    /**
     * Sums sizes only for selected top-level items. For an item with child paths, it deletes each
     * selected child and adds that child's size; an item with no children adds its own size
     * without deleting anything. Example: a selected item with children of 300 and 500 bytes, only
     * the first selected, contributes 300. The total is then reported with "1" as the first
     * argument.
     */
    public final void cleanSelectedCaches(List<CacheItemBean> cacheItems) {
        long sumCacheSize = 0;
        for (CacheItemBean bean : cacheItems) {
            if (bean.isSelect && bean.isSelect) {
                // 如果是二级列表
                if (bean.cacheBean.paths.size() > 0) {
                    for (CBean secondBean : bean.cacheBean.paths) {
                        if (secondBean.isSelector) {
                            // Garbage-cache entries use FileUtils.deleteAllInDir, others use FileUtils.delete.
                            if(bean.cacheBean.name.equals(getString(R.string.str_garbage_cache))) {
                                FileUtils.deleteAllInDir(secondBean.path);
                            } else {
                                FileUtils.delete(secondBean.path);
                            }
                            sumCacheSize += secondBean.size;
                        }
                    }
                } else {
                    // Counted but not deleted here.
                    sumCacheSize += bean.cacheBean.size;
                }
            }
        }
        // 上报数据
        HabityApi.addCleanDetailData("1", sumCacheSize)
                .subscribe(new ApiObserver<ApiResponse<String>>(null) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<String> balanceResponse) {
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                    }
                });
    }

}
