/*
 * Simulates a virus scan. A worker thread sleeps 400 ms, adds 5 to progress and sends a message
 * carrying a dot count and status text. The main-thread ProgressHandler shows the percentage and
 * the status with 0–3 trailing dots. When progress reaches 100 the handler runs the completion
 * branch once: it plays the success animation, marks the virus home item handled, and after 2 s
 * opens the virus result screen and finishes. The destroyed and finished flags, shared by both
 * threads, stop the loop and the handler. Back presses are ignored.
 */
package com.lanrorex.manage.biz.home.activity.virus;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

import app.base2.BaseActivity;
import app.config.HomeItemManager;
import app.navigation.AppNavigator;

public class VirusKillingActivity extends BaseActivity {

    public Runnable worker;

    /**
     * Number of dots appended to the status; it cycles 0,1,2,3.
     */
    public int dotCount = 0;
    /**
     * Raised by 5 per step, so 20 steps of 400 ms, about 8 s, reach 100.
     */
    public int progress = 0;
    public boolean destroyed;
    public boolean finished;

    public ImageView iconView;
    public Handler handler;
    public TextView percentText;
    public TextView statusText;
    public ObjectAnimator rotateAnimator = null;
    public SkinLottieAnimationView animationView;


    @Override
    public void onBackPressed() {
        // Do nothing to block back press
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_killing);

        bindViews();
        startVirusKilling();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so the worker loop exits and the handler drops late messages.
        destroyed = true;
        if (handler != null) {
            handler.removeCallbacks(worker);
        }
        super.onDestroy();
    }

    public final void startVirusKilling() {
        animationView.setAnimation(R.raw.viruskilling);
        animationView.setImageAssetsFolder("raw/");
        animationView.loop(true);
        // 设置无限循环
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // 启动动画
        animationView.playAnimation();

        startRotation();
        // The cast requires R.anim.scale to load as a ScaleAnimation; any other animation type
        // throws ClassCastException here.
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.scale);
        percentText.startAnimation(scaleAnimation);

        worker = new KillingRunnable();
        // Runs on its own thread because it sleeps between steps.
        new Thread(worker).start();
    }

    public final void bindViews() {
        iconView = findViewById(R.id.img_jb);
        percentText = findViewById(R.id.tv_num);
        animationView = findViewById(R.id.goal_anim_view);
        statusText = findViewById(R.id.tv_virus_killing_status);
        // Created here, on the main thread, so handleMessage runs where views may be changed.
        handler = new ProgressHandler();
    }

    public final void startRotation() {
        // 如果旋转动画未创建，则创建一个新的旋转动画
        if (rotateAnimator == null) {
            // Rotating from 720 to 0 turns the icon backwards two full turns every 3.5 s. The
            // later INFINITE call replaces the repeat count of 100.
            rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 720f, 0f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(100);
            rotateAnimator.setDuration(3500);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.start();
        } else {
            // Reached only if the animator already exists, in which case it is resumed rather than
            // rebuilt.
            rotateAnimator.resume();
        }
    }

    public final void resumeRotation() {
        // 继续旋转动画
        if (rotateAnimator != null) {
            rotateAnimator.resume();
        }
    }

    public class ProgressHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after destroy are ignored.
            if (destroyed) {
                return;
            }

            int count = msg.arg1;
            String statusMessage = (String) msg.obj;

            // The decision reads the shared progress field, not the message. The first message
            // seen at 100 or more finishes, and setting finished makes that branch run once and
            // stops the worker loop.
            if (progress >= 100 && !finished) {

                resumeRotation();
                finished = true;
                percentText.clearAnimation();
                iconView.setVisibility(View.INVISIBLE);
                percentText.setVisibility(View.INVISIBLE);
                statusText.setText("杀毒完成");
                animationView.setAnimation(R.raw.virucuccess);
                animationView.setImageAssetsFolder("virucuccess/images/");
                animationView.loop(true);
                animationView.setRepeatCount(0);
                // 启动动画
                animationView.playAnimation();
                // Marks the virus item handled before navigating away.
                HomeItemManager.getInstance().markHandled(HomeItemManager.virusKey);
                postDelayed(() -> {
                    AppNavigator.openCleanVirus();
                    finish();
                }, 2000);
            } else if (progress < 100 && !finished) {
                // Appends count dots; for example, count 2 shows the status text followed by "..".
                for (int i = 0; i < count; ++i) {
                    statusMessage += ".";
                }
                percentText.setText(progress + "%");
                statusText.setText(statusMessage);
            }

        }
    }

    public class KillingRunnable implements Runnable {

        @Override
        public void run() {
            // dotCount wraps before it can exceed 3, so the loop actually ends only through
            // finished or destroyed.
            while (dotCount <= 3 && !finished && !destroyed) {
                try {
                    Thread.sleep(400);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Progress is raised before the message is sent, so the first update already shows
                // 5%.
                progress += 5;

                Message message = Message.obtain();
                message.arg1 = dotCount;
                message.obj = "正在杀毒";
                handler.sendMessage(message);
                dotCount += 1;
                // Wraps after 3 so the dot count cycles 0,1,2,3.
                if (dotCount > 3) {
                    dotCount = 0;
                }
            }
        }
    }
}
