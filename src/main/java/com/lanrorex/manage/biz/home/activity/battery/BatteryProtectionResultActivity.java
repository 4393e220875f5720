/*
 * Result screen shown after battery protection, which plays an entry animation and then lets a
 * scroll view slide over a shrinking header card. startAnimations fires the fades, the card shrink
 * and a one-shot Lottie animation. It then slides the scroll view in after a delay and scrolls it
 * on its own to a resting offset of 131.5dp. After that, a scroll listener ties the card's
 * vertical scale and the header's alpha to the scroll position, and a touch listener snaps a
 * released scroll to the top or to that resting offset. Page views and the close tap are reported
 * through AppActUploader under pageName.
 */
package com.lanrorex.manage.biz.home.activity.battery;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding2.BatteryStatusBindingBase;
import app.home.ResultTitleAnimator;
import app.stats.AppActUploader;

public class BatteryProtectionResultActivity extends BaseActivity {
    public BatteryStatusBindingBase binding;

    @Override
    public String resolvePageName() {
        return "电池保护结果结果页";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageName must be set here because onResume and the close handler both report events with
        // it.
        pageName = "20000013";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery_protection_resurt);
        // binding must be set before these calls, since each one reads views from it.
        initView();
        setupCloseButton();
        startAnimations();
        ResultTitleAnimator.showResultTitle(binding.ivClose, binding.titleLayout, this, binding.tvResultTitle, "使用后，可提升17%的电池寿命~", "电池保护");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppActUploader.logMaterialEvent(pageName, "", "show", false);

    }

    public final void initView() {
        binding.statusView.setup(this, 5);

        binding.tvTitle.setText("已成功省电");
        binding.tvResultTitle.setText("已成功省电");

    }


    public final void startAnimations() {

        fadeInViews();
        // 第一个动画 - 缩小整个卡片
        binding.cardBackground.setPivotY(0);

        // The card starts at scale 1 and ends at 219dp divided by the app screen height, with the
        // pivot at its top; e.g. 219dp at density 3 is 657px, and on a 2340px screen that gives
        // about 0.28.
        int hh = ScreenUtils.getAppScreenHeight();
        float endScale = SizeUtils.dp2px(219f) * 1.0f / hh;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.cardBackground, "scaleY", 1f, endScale);
        scaleX.setDuration(500);


        // 第二个动画 - 淡入
        ObjectAnimator giftAnimator = ObjectAnimator.ofFloat(binding.animationLayout, "alpha", 0f, 1f);
        giftAnimator.setDuration(500);



        scaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        binding.lottieView.setAnimation(R.raw.accelera_viruce);
        binding.lottieView.setImageAssetsFolder("ani/accelera_viruce/images/");
        binding.lottieView.enableMergePathsForKitKatAndAbove(true);
        // A repeat count of 0 plays the Lottie animation once.
        binding.lottieView.setRepeatCount(0);
        binding.lottieView.playAnimation();
        scaleX.start();
        giftAnimator.start();


        // At 1000ms the scroll view fades in while sliding up from 200dp below its place; both
        // animations run for 500ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.scrollView, "alpha", 0f, 1f);
        alpha.setDuration(500);
        alpha.setStartDelay(1000);
        alpha.start();
        ObjectAnimator TranslationY = ObjectAnimator.ofFloat(binding.scrollView, "translationY", SizeUtils.dp2px(200), 0f);
        TranslationY.setDuration(500);
        TranslationY.setStartDelay(1000);
        TranslationY.start();


        // At 1300ms, partway through the slide-in, the content scrolls from 0 to 131.5dp over
        // 500ms, and at value 0.5 it sits at 65.75dp. Each of these scroll steps also drives the
        // scroll listener below.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value >= 0 && value <= 1) {

                binding.scrollView.scrollTo(0, SizeUtils.dp2px(131.5f * value));
            }
        });
        valueAnimator.setStartDelay(1300);
        valueAnimator.setDuration(500);
        valueAnimator.start();


        int scrollY = SizeUtils.dp2px(220);
        int endY = SizeUtils.dp2px(131.5f);
        TouchUtils.setOnTouchListener(binding.scrollView, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int x, int y, MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onMove(View view, int dx, int dy, int durX, int durY, int curX, int scrollX, int scrollY, MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onStop(View view, int dx, int dy, int durX, int durY, int curX, int scrollX, int scrollY, MotionEvent ev) {

                // When a touch ends between the two resting points (0 and 131.5dp), a negative
                // vertical drag distance moves to 131.5dp and anything else goes back to 0.
                // Posting lets the smooth scroll start after the touch is handled, and returning
                // false leaves the touch to the scroll view.
                int scy = binding.scrollView.getScrollY();
                Log.e("scrollY---", "onStop" + scy + "," + durY);
                if (scy > 0 && scy < endY) {//两个状态之间
                    binding.scrollView.post(durY < 0 ? new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.smoothScrollTo(0, endY);
                        }
                    } : new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.smoothScrollTo(0, 0);
                        }
                    });
                }
                return false;
            }
        });


        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within 0–131.5dp the card's scale follows the scroll as (219.5dp − scrollY) over
                // the screen height, so it keeps shrinking while content scrolls up; past 131.5dp
                // the scale stays at 88dp over the screen height.
                if (scrollY >= 0 && scrollY <= SizeUtils.dp2px(131.5f)) {

                    float fe = (SizeUtils.dp2px(219.5f) - scrollY);
                    float endScale = fe * 1.0f / hh;
                    binding.cardBackground.setScaleY(endScale);

                    // Header and result fade linearly over the first 100dp, e.g. scrollY 25dp
                    // gives alpha 0.75; from 100dp on, only the header is forced to 0.
                    int trancf = SizeUtils.dp2px(100);
                    if (scrollY < trancf) {
                        binding.headerLayout.setAlpha(1 - 1.0f * scrollY / trancf);
                        binding.resultLayout.setAlpha(1 - 1.0f * scrollY / trancf);
                    } else {
                        binding.headerLayout.setAlpha(0f);
                    }

                } else {
                    binding.headerLayout.setAlpha(0f);
                    float fe = (SizeUtils.dp2px(219.5f) - SizeUtils.dp2px(131.5f));
                    float endScale = fe * 1.0f / hh;
                    binding.cardBackground.setScaleY(endScale);
                }
            }
        });
    }


    public final void setupCloseButton() {
        // Logs the close event before finishing the activity.
        binding.ivClose.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "关闭界面", "close", false);
            finish();
        });
    }

    /**
     * Both fades take 800ms and start together with the other animators, because startAnimations
     * calls this first.
     */
    public final void fadeInViews() {


        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.topContainer, "alpha", 0f, 1f);
        alpha.setDuration(800);

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(binding.resultLayout, "alpha", 0f, 1f);
        alpha2.setDuration(800);
        alpha.start();
        alpha2.start();
    }
}
