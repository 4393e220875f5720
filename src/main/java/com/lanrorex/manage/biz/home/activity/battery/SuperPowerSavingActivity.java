/*
 * Shows a looping Lottie animation and a tip text whose trailing dots cycle, then after five
 * seconds marks the accelerate home item as handled and opens the battery protection result page.
 * A background thread steps a counter from 0 to 3 and back every 300 ms and posts it to
 * DotsHandler, which writes the text on the main thread. The threads and the delayed task share
 * two flags: exiting stops the dot thread and text updates, and stopRequested cancels the timed
 * navigation. Back and onDestroy set both flags.
 */
package com.lanrorex.manage.biz.home.activity.battery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.androidquery.util.AQUtility;
import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

import app.base2.BaseActivity;
import app.navigation.AppNavigator;
import app.config.HomeItemManager;

public class SuperPowerSavingActivity extends BaseActivity {

    //动画
    public SkinLottieAnimationView animView;
    public TextView tipView;
    public Handler handler;
    public Runnable runnable;
    /**
     * Dot count sent with the next message; it cycles 0,1,2,3,0 and is read and written only by
     * the dot thread.
     */
    public int i = 0;
    // 是否正在退出
    public boolean exiting = false;
    public boolean stopRequested = false; // 停止标志位

    // Back marks the stop (so the timer opens nothing) and closes the page.
    @Override
    public void onBackPressed() {
        stopRequested = true;
        exiting = true;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_power_saving);
        tipView = findViewById(R.id.tv_super_power_saving);
        animView = findViewById(R.id.super_power_saving_anim_view);
        animView.setAnimation(R.raw.superpowersaving);
        animView.setImageAssetsFolder("superpowersaving/images/");
        animView.loop(true);
        animView.setRepeatCount(LottieDrawable.INFINITE);
        animView.playAnimation();
        // Created here on the main thread, so with the no-argument constructor its messages are
        // handled on the main looper, where touching tipView is allowed.
        handler = new DotsHandler();
        // Runs after a five-second delay. Setting exiting first stops the dot thread and blocks
        // any late text update before the result page opens.
        AQUtility.postDelayed(() -> {
            if (!stopRequested) { // 检查是否已请求停止
                exiting = true;
                HomeItemManager.getInstance().markHandled(HomeItemManager.accelerateKey);
                AppNavigator.openBatteryProtectionResult();
                finish();
            }
        }, 5000);

        runnable = new DotsRunnable();
        new Thread(runnable).start();
    }

    public class DotsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 carries the dot count and obj the base text; for example arg1 = 2 gives
            // "一键省电中..".
            int count = msg.arg1;
            String str = (String) msg.obj;
            if (!exiting) {
                for (int i = 0; i < count; i++) {
                    str = str + ".";
                }
                tipView.setText(str);
            }
        }
    }

    @Override
    public void onDestroy() {
        stopRequested = true;
        exiting = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    public class DotsRunnable implements Runnable {
        @Override
        public void run() {
            // The counter wraps to 0 after 3, so i <= 3 always holds and the loop ends only once
            // exiting turns true.
            while (i <= 3 && !exiting) {
                try {
                    Thread.sleep(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Message message = Message.obtain();
                message.arg1 = i;
                message.obj = "一键省电中";
                handler.sendMessage(message);
                i++;
                if (i > 3) {
                    i = 0;
                }
            }
        }
    }
}
