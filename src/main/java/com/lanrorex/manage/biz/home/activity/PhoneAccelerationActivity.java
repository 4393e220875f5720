/*
 * Runs the phone acceleration screen: a looping scan animation plays while a background thread
 * lists running processes and counts them on screen, and a five-second timer runs alongside. The
 * scan thread and the timer both send message 1, and the handler shows the accelerate button only
 * once scanDone and timerDone are both true. Pressing the button plays the rocket animation, then
 * after four seconds the success animation and a report request, and after two more seconds stores
 * the process count and opens the result screen.
 */
package com.lanrorex.manage.biz.home.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;

import d.a.a.a.CleanReportApi;

import e.g.a.a.b.a_2;
import e.g.a.a.f.b;
import e.j.a.c.ApiObserver;
import e.j.e.d.CacheManager;
import e.j.e.d.d.PrefStore;
import e.j.e.f.BaseActivity;
import e.j.e.g.ActivityPhoneAccelerationBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneAccelerationActivity extends BaseActivity {

    public ActivityPhoneAccelerationBinding binding;
    /**
     * Gates the back key; true only while the accelerate button is shown and before it is pressed.
     */
    public boolean canClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_phone_acceleration);

        initAcceleration();
        bindListeners();
    }

    public final void initAcceleration() {
        playScanAnimation();
        showRocketIcon();
        scanProcesses();
    }

    public final void showRocketIcon() {
        b drawable = new b(this,R.drawable.ic_rocket_in_situ);
        a_2 icon = new a_2(drawable);
        binding.rocketImage.setImageDrawable(icon);
    }

    public final void bindListeners() {
        binding.backButton.setOnClickListener(view -> {
            finish();
        });

    }

    public final void playScanAnimation() {
        binding.lottieView.setAnimation(R.raw.phone_acceleration_scan);
        binding.lottieView.setImageAssetsFolder("phone_acceleration_scan/images/");
        binding.lottieView.i(true);
        binding.lottieView.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieView.p();
    }

    /**
     * Maps process name to pid for each running process found; entries with the same name
     * overwrite each other.
     */
    public Map<String, Integer> processMap = new HashMap<>();
    public boolean scanDone = false;
    public boolean timerDone = false;
    /**
     * Incremented only on the UI thread, once per listed process, and saved as the accelerated app
     * count.
     */
    public int processCount = 0;

    public final void scanProcesses() {
        new Thread(() -> {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = mActivityManager.getRunningAppProcesses();
            for(ActivityManager.RunningAppProcessInfo info:list){
                processMap.put(info.processName,info.pid);
                // scanDone turns true with the first listed process, not after the loop, so the
                // button can appear once the timer ends even while listing continues; an empty
                // list leaves it false.
                scanDone = true;
                handler.sendEmptyMessage(1);
                // The counter and its text change on the UI thread one step per process, so the
                // number climbs as the list is walked.
                ThreadUtils.runOnUiThread(()->{
                    processCount++;
                    binding.processCountText.setText(String.valueOf(processCount));
                });
            }

        }).start();

        // Keeps the scan screen up for at least five seconds; whichever of this and the scan
        // messages arrives last shows the button.
        handler.postDelayed(()->{
            timerDone = true;
            handler.sendEmptyMessage(1);
        },5000);
    }



    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A message arrives per process, so once both flags are set this block may run
                    // again; each run repeats the same view changes and reattaches the listener.
                    if (timerDone && scanDone) {
                        binding.accelerateButton.setVisibility(View.VISIBLE);
                        b drawable = new b(PhoneAccelerationActivity.this, R.drawable.ic_bnt_lightning);
                        a_2 icon = new a_2(drawable);
                        binding.lightningImage.setImageDrawable(icon);
                        binding.lottieView.setVisibility(View.GONE);
                        canClose = true;
                        binding.backButton.setVisibility(View.VISIBLE);

                        binding.accelerateButton.setOnClickListener(view -> {
                            binding.accelerateButton.setVisibility(View.GONE);
                            binding.rocketImage.setVisibility(View.GONE);
                            binding.infoView.setVisibility(View.GONE);
                            binding.lottieView.setVisibility(View.VISIBLE);

                            showRocketAnimation();
                            binding.backButton.setVisibility(View.GONE);
                            canClose = false;

                            // Four seconds are given to the rocket animation before the success
                            // animation replaces it.
                            handler.postDelayed(()->{//等待火箭动画完成
                                binding.lottieView.setAnimation(R.raw.virucuccess);
                                binding.lottieView.setImageAssetsFolder("virucuccess/images/");
                                binding.lottieView.i(true);
                                binding.lottieView.setRepeatCount(0);
                                binding.lottieView.p();

                                reportAcceleration();
                                // After two more seconds the count is stored for the result screen
                                // and this screen closes.
                                postDelayed(() -> {
                                    PrefStore.getInstance().put(PrefStore.ACCELERATE_APP_COUNT, processCount);
                                    CacheManager.openAccelerationResult();
                                    finish();
                                }, 2000);
                            },4000);




                        });
                    }
            }
        }
    };

    public final void reportAcceleration(){
        // Both callbacks are empty, so the flow continues whatever the report's outcome.
        CleanReportApi.reportAcceleration().subscribe(new ApiObserver<ApiResponse<String>>(null) {
            @Override
            public void onError(@NonNull ApiException apiException) {
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<String> response) {
            }
        });
    }

    public final void showRocketAnimation() {
        binding.lottieView.setAnimation(R.raw.phone_acceleration_rocket);
        binding.lottieView.setImageAssetsFolder("phone_acceleration_rocket/images/");
        binding.lottieView.i(true);
        binding.lottieView.setRepeatCount(0);
        binding.lottieView.p();
    }


    @Override
    public void onBackPressed() {
        // Back is ignored during scanning and during the rocket and success animations.
        if (canClose) {
            super.onBackPressed();
        }
    }
}
