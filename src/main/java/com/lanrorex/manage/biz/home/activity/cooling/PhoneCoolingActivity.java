/*
 * Shows an animated cooling screen and counts a displayed temperature from 40 toward the battery
 * temperature read from the first positive ACTION_BATTERY_CHANGED broadcast. The receiver starts
 * the count once; about two seconds after it ends, the activity reports the cooling to
 * CoolingMonitor, opens the result screen and finishes, unless the user has already pressed back.
 */
package com.lanrorex.manage.biz.home.activity.cooling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.androidquery.util.AQUtility;
import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import app.navigation.AppNavigator;
import app.monitor.CoolingMonitor;
import app.base2.BaseActivity;

public class PhoneCoolingActivity extends BaseActivity {
    public SkinLottieAnimationView animationView;
    public ImageView coolingIcon;

    public TextView txtTemp;
    // 是否已经收到广播
    public boolean temperatureReceived = false;

    /**
     * Set after the system back handling and read by the delayed callback in animateTemperature,
     * so leaving early stops the result screen from opening after this activity is gone.
     */
    public boolean backPressed=false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPressed=true;
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the latest
     * battery state right away, and again on each later change.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction());
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1); // 单位为0.1摄氏度
            // The extra defaults to -1 when absent, so a missing reading, or any reading at or
            // below zero, is ignored. Only the first positive reading starts the count; for
            // example, 356 becomes 35 by integer division.
            if (temperature>0 && !temperatureReceived){
                temperatureReceived = true;
                animateTemperature(temperature / 10); // 转换为摄氏度整数
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_cooling);
        txtTemp = findViewById(R.id.tv_cool);
        coolingIcon = findViewById(R.id.img_cooling);
        animationView=findViewById(R.id.phone_cooling_anim_view);
        animationView.setAnimation(R.raw.phonecooling);
        animationView.loop(true);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
        // Loads the animated PNG from a drawable resource through a stream loader and shows it as
        // the cooling icon.
        ResourceStreamLoader source = new ResourceStreamLoader(this, R.drawable.icon_cooling);
        APNGDrawable normalDrawable = new APNGDrawable(source);
        coolingIcon.setImageDrawable(normalDrawable);
        // 注册广播接收器
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Counts from a fixed 40 to the target over 4 seconds, slowing near the end; a target below 40
     * makes the displayed number count down.
     */
    public final void animateTemperature(int targetTemp) {
        batteryReceiver.clearAbortBroadcast();
        // 创建ValueAnimator对象
        ValueAnimator temperatureAnimator = ValueAnimator.ofInt(40, targetTemp);
        temperatureAnimator.setDuration(4000); // 设置动画的持续时间
        temperatureAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame writes the current integer as text, so the view steps through whole degrees.
        temperatureAnimator.addUpdateListener(animation -> {
            // 获取动画计算后的值
            int animatedValue = (int) animation.getAnimatedValue();
            // 更新TextView显示的温度值
            txtTemp.setText("" + animatedValue);
        });
// 添加监听器，当动画结束时执行跳转
        temperatureAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The 2000 ms wait follows the 4000 ms count, so the result screen opens about six
                // seconds after the first reading, and only if back was not pressed meanwhile.
                AQUtility.postDelayed(() -> {
                    if (!backPressed) {
                        CoolingMonitor.getInstance().onCooled();
                        AppNavigator.openPhoneCoolingResult();
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // 启动动画
        temperatureAnimator.start();

    }

}
