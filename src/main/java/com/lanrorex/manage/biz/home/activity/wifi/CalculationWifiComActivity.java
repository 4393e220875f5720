/*
 * Plays the entry animation for the WiFi calculation screen, then ties the scroll position of the
 * content to the header. onCreate inflates the binding and installs a close handler, and
 * playIntroAnimation starts a timed sequence. First the header and background fade in and
 * cleanLayout shrinks vertically while the text fades in. After a delay the scroll content slides
 * up and is scrolled automatically. The scroll listener maps each scroll offset onto cleanLayout's
 * scale and the title's alpha, so scripted and user scrolling shrink the header the same way.
 */
package com.lanrorex.manage.biz.home.activity.wifi;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding.ScrollCleanBinding;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class CalculationWifiComActivity extends BaseActivity {

    public ScrollCleanBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be assigned first, because the three calls below all read views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculation_wifi);
        initTitleBar();
        setupClickListeners();
        playIntroAnimation();
    }

    public final void fadeInViews() {
        // 为顶部布局和背景图片添加渐变效果
        ObjectAnimator topLayoutAlpha = ObjectAnimator.ofFloat(binding.topWrapLayout, "alpha", 0f, 1f);
        topLayoutAlpha.setDuration(800);

        ObjectAnimator bgImageAlpha = ObjectAnimator.ofFloat(binding.bgImage, "alpha", 0f, 1f);
        bgImageAlpha.setDuration(800);

        topLayoutAlpha.start();
        bgImageAlpha.start();
    }

    public final void playIntroAnimation() {
        // 页面进入时的初始动画
        fadeInViews();
        // With the pivot at the top edge, scaleY shrinks cleanLayout toward its top, so only its
        // bottom edge moves.
        binding.cleanLayout.setPivotY(0);
        int width = ScreenUtils.getScreenWidth();
        // Target scale is 219dp in pixels over the screen width in pixels. On a 1080px-wide screen
        // at density 3 that is 657 / 1080, about 0.61.
        float endScale = SizeUtils.dp2px(219f) * 1f / width;

        // 创建缩放动画
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(binding.cleanLayout, "scaleY", 1f, endScale);
        scaleAnimator.setDuration(500);

        // 创建文本透明度动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.textLayout, "alpha", 0f, 1f);
        alphaAnimator.setDuration(500);

        scaleAnimator.addListener(new Animator.AnimatorListener() {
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

        // 设置Lottie动画
        binding.lottieView.setAnimation(R.raw.accelera_viruce);
        binding.lottieView.setImageAssetsFolder("ani/accelera_viruce/images/");
        binding.lottieView.loop(true);
        binding.lottieView.setRepeatCount(0);
        binding.lottieView.playAnimation();

        // 开始动画
        scaleAnimator.start();
        alphaAnimator.start();

        // 初始化滚动内容
        ObjectAnimator alphaObj = ObjectAnimator.ofFloat(binding.contentScroll, "alpha", 0f, 1f);
        alphaObj.setDuration(500);
        // The content stays hidden until 1000 after start, when the 500 scale and text fade have
        // ended. It then fades in and slides up from 200dp below over 500.
        alphaObj.setStartDelay(1000);
        alphaObj.start();
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.contentScroll, "translationY", SizeUtils.dp2px(200f), 0);
        anim2.setDuration(500);
        anim2.setStartDelay(1000);
        anim2.start();

        ValueAnimator translationAnimator = ValueAnimator.ofFloat(0, 1f);
        // Each update scrolls contentScroll, which fires the scroll listener below, so this
        // animation also drives the header shrink and the title fade.
        translationAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value >= 0 && value <= 1) {
                binding.contentScroll.scrollTo(0, SizeUtils.dp2px(131.5f * value));
            }
        });
        // This starts 300 into the slide-in and scrolls from 0 to SizeUtils.dp2px(131.5f) over 500. That end
        // point is the upper bound the scroll listener reacts to.
        translationAnimator.setStartDelay(1300);
        translationAnimator.setDuration(500);
        translationAnimator.start();

        binding.contentScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= 0 && scrollY <= SizeUtils.dp2px(131.5f)) {
                    // Scale is the remaining height over screen width. With width 1080 at density
                    // 3, scrollY 0 gives 659 / 1080, about 0.61, and scrollY 395 gives 264 / 1080,
                    // about 0.24. Offsets outside 0 to 395 leave the last scale in place.
                    float factor = (SizeUtils.dp2px(219.5f) - scrollY) * 1f / width;
                    binding.cleanLayout.setScaleY(factor);

                    int y = SizeUtils.dp2px(100f);
                    // The title fades over the first SizeUtils.dp2px(100f) of scroll. Beyond that the alpha is
                    // not updated, so it keeps the last value set.
                    if (scrollY < y) {
                        // Linear fade: with y = 300 (100dp at density 3), scrollY 150 gives alpha
                        // 0.5.
                        binding.titleLayout.setAlpha((float) (1 - (scrollY * 1f / y)));
                    }

                }
            }
        });
        // Runs on every entry to this screen and deletes the download folder under the app's
        // external cache path.
        FileUtils.delete("/storage/emulated/0/Android/data/com.lanrorex.manage/cache/download");
    }

    public final void setupClickListeners() {
        binding.topImage.setOnClickListener(view -> finish());
    }

    public final void initTitleBar() {
        binding.funList.setup(this, 7);
    }
}
