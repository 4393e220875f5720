/*
 * Plays the entry sequence of the virus result screen, then keeps the header tied to scrolling.
 * The header and text fade in, while rlTopw shrinks vertically from full height to the ratio
 * 219dp/screen width. The Lottie animation plays once. From 1 s the scroll content slides up 200dp
 * and fades in, and from 1.3 s it auto-scrolls 131.5dp over 500 ms. A scroll listener then maps
 * each scroll position back to header scale and alpha. The back icon finishes the activity.
 */
package com.lanrorex.manage.biz.home.activity.virus;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding.BaseHomeBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class CleanVirusActivity extends BaseActivity {
    public BaseHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_virus);

        setupHeader();
        setupBackButton();

        // 执行进场动画
        startAnimations();
    }

    public final void fadeInViews() {
        ObjectAnimator fadeInAnimationText = ObjectAnimator.ofFloat(binding.rlTop, "alpha", 0f, 1f);
        fadeInAnimationText.setDuration(800);

        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(binding.ivTopBg, "alpha", 0f, 1f);
        fadeInAnimation.setDuration(800);

        fadeInAnimationText.start();
        fadeInAnimation.start();
    }

    public final void startAnimations() {
        fadeInViews();

        // A top pivot keeps the header's top edge fixed while it shrinks downward.
        binding.rlTopw.setPivotY(0);
        // 创建下拉动画
        int screenWidth = ScreenUtils.getScreenWidth();
        // Example at density 2 on a 720 px wide screen: 219dp is 438 px, so the header ends at
        // 438/720 ≈ 0.61 of its height.
        float endScale = SizeUtils.dp2px(219f) * 1.0f / screenWidth;

        ObjectAnimator pullDownAnimation = ObjectAnimator.ofFloat(binding.rlTopw, "scaleY", 1F, endScale);
        pullDownAnimation.setDuration(500);
        ObjectAnimator fadeInAnimationText = ObjectAnimator.ofFloat(binding.llText, "alpha", 0f, 1f);
        fadeInAnimationText.setDuration(500);

        pullDownAnimation.addListener(new Animator.AnimatorListener() {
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

        binding.ivTop.setAnimation(R.raw.accelera_viruce);
        binding.ivTop.setImageAssetsFolder("ani/accelera_viruce/images/");
        binding.ivTop.loop(true);
        // Set after loop(true), a repeat count of 0 makes the animation play once.
        binding.ivTop.setRepeatCount(0);
        // 启动动画
        binding.ivTop.playAnimation();

        // 开始下拉动画
        pullDownAnimation.start();
        fadeInAnimationText.start();

        // The fade and the 200dp upward slide share a 1000 ms delay and duration, so the content
        // rises and appears together.
        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(binding.scrollView, "alpha", 0f, 1f);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setStartDelay(1000);
        fadeInAnimation.start();

        ObjectAnimator fadeInAnimationTrans = ObjectAnimator.ofFloat(binding.scrollView, "translationY", SizeUtils.dp2px(200f), 0);
        fadeInAnimationTrans.setDuration(500);
        fadeInAnimationTrans.setStartDelay(1000);
        fadeInAnimationTrans.start();

        // 创建过渡动画
        ValueAnimator transitionAnimation = ValueAnimator.ofFloat(0f, 1f);
        // Each frame scrolls to 131.5dp times the animated value. At 0.5 that is about 65.75dp.
        // Each scroll fires the listener below, which shrinks the header.
        transitionAnimation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value >= 0f && value <= 1f) {
                binding.scrollView.scrollTo(0, SizeUtils.dp2px(131.5f * value));
            }
        });
        // 设置过渡动画时长
        transitionAnimation.setStartDelay(1300);
        transitionAnimation.setDuration(500);
        // 启动过渡动画
        transitionAnimation.start();

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 计算滑动百分比
                int maxScrollHeight = SizeUtils.dp2px(131.5f);
                float scrollPercentage = 0;
                // Outside 0..131.5dp the scale and alpha are left at their last values.
                if (scrollY >= 0 && scrollY <= maxScrollHeight) {
                    int start = SizeUtils.dp2px(219.5f);
                    // Scale is (219.5dp − scrollY)/screen width. At density 2 and 720 px width:
                    // scrollY 0 gives 439/720 ≈ 0.61, and scrollY 263 px gives 176/720 ≈ 0.24.
                    scrollPercentage = (start - scrollY) * 1.0f / screenWidth;
                    binding.rlTopw.setScaleY(scrollPercentage);

                    int end = SizeUtils.dp2px(100f);
                    if (scrollY < end) {
                        // Alpha falls linearly from 1 to 0 over the first 100dp; at 50dp both
                        // views are at 0.5.
                        binding.llTop.setAlpha(1 - scrollY * 1.0f / end);
                        binding.ivTopBg.setAlpha(1 - scrollY * 1.0f / end);
                    }
                }
            }
        });

    }

    public final void setupBackButton() {
        // 设置返回按钮点击事件监听器
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void setupHeader() {
        binding.rvList.setup(this, 3);
    }

}
