/*
 * Shows how much cache was cleaned and animates the page into its result layout. showCleanResult
 * reads the size stored under cleanKey, which the detail page writes before deleting, and shows it
 * as number plus unit. playAnimations shrinks the footer layout from its top and fades in the
 * body, action and status views. At one second it slides and fades in the scroll area, and at 1.3
 * seconds it scrolls it down 131.5 dp. A scroll listener ties the footer scale and the fading of
 * the status text to the scroll position, so the automatic scroll and any user scroll drive the
 * same changes.
 */
package com.lanrorex.manage.biz.home.activity.cache;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding.TopListPageBinding;
import app.config.HomeItemManager;
import app.device.FileSizeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class CleanCacheResultActivity extends BaseActivity {

    public TopListPageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_cache_resurt);
        showCleanResult();
        initBackButton();
        playAnimations();
    }

    public final void playAnimations() {
        startAnimations();

        // A pivot of 0 makes scaleY shrink the footer toward its top edge instead of its centre.
        binding.footerLayout.setPivotY(0f);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Target scale is 219 dp over the screen width; for example, 657 px on a 1080 px wide
        // screen gives about 0.61.
        float scale = SizeUtils.dp2px(219) * 1.0f / screenWidth;
        ObjectAnimator ObjectAnimator = android.animation.ObjectAnimator.ofFloat(binding.footerLayout, "scaleY", 1f, scale);
        ObjectAnimator.setDuration(500);
        ObjectAnimator icon_alpha = android.animation.ObjectAnimator.ofFloat(binding.bodyLayout, "alpha", 0f, 1f);
        icon_alpha.setDuration(500);
        ObjectAnimator.addListener(new Animator.AnimatorListener() {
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

        binding.animView.setAnimation(R.raw.accelera_viruce);
        binding.animView.setImageAssetsFolder("ani/accelera_viruce/images/");
        binding.animView.loop(true);
        binding.animView.setRepeatCount(0);
        binding.animView.playAnimation();

        ObjectAnimator.start();
        icon_alpha.start();

        //滚动区域淡入并上移
        ObjectAnimator alpha = android.animation.ObjectAnimator.ofFloat(binding.scrollView, "alpha", 0f, 1f);
        alpha.setDuration(500);
        alpha.setStartDelay(1000);
        alpha.start();

        ObjectAnimator translation = android.animation.ObjectAnimator.ofFloat(binding.scrollView, "translationY", SizeUtils.dp2px(200), 0);
        translation.setDuration(500);
        translation.setStartDelay(1000);
        translation.start();

        // Drives the scroll position from 0 to 131.5 dp; the scroll listener below turns each step
        // into footer scale and fade.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value >= 0 && value <= 1) {
                binding.scrollView.scrollTo(0, SizeUtils.dp2px(131.5f * value));
            }
        });
        valueAnimator.setStartDelay(1300);
        valueAnimator.setDuration(500);
        valueAnimator.start();

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
                //  随着ScrollView的滑动,去改变变换
                if (scrollY >= 0 && scrollY <= SizeUtils.dp2px(131.5f)) {
                    // Only scroll positions within 0 to 131.5 dp reshape the footer. Scale is
                    // (219.5 dp - scrollY) over the screen width, so at density 3 and a width of
                    // 1080 px it falls from about 0.61 at the top to about 0.24 at 131.5 dp.
                    float scale = (SizeUtils.dp2px(219.5f) - scrollY) * 1f * 1.0f / screenWidth;
                    binding.footerLayout.setScaleY(scale);

                    //文字指示区域淡出
                    int change = SizeUtils.dp2px(100);
                    // The content and status icon fade linearly over the first 100 dp, so 50 dp of
                    // scroll gives alpha 0.5; past 100 dp they keep their last value.
                    if (scrollY < change) {
                        binding.contentLayout.setAlpha(1 - scrollY * 1f / change);
                        binding.statusIcon.setAlpha(1 - scrollY * 1f / change);
                    }
                }
            }
        });
    }

    public final void startAnimations() {
        ObjectAnimator contentAnim = android.animation.ObjectAnimator.ofFloat(binding.actionLayout, "alpha", 0f, 1f);
        contentAnim.setDuration(800);
        ObjectAnimator statusIconAnim = android.animation.ObjectAnimator.ofFloat(binding.statusIcon, "alpha", 0f, 1f);
        statusIconAnim.setDuration(800);

        contentAnim.start();
        statusIconAnim.start();
    }

    public final void initBackButton() {
        binding.backIcon.setOnClickListener(view -> {
            CleanCacheResultActivity.this.finish();
        });
    }

    public final void showCleanResult() {
        binding.funButList.setup(this, 2);
        // Index 0 holds the number and index 1 the unit, joined with no space before the success
        // text.
        String[] fileSize = FileSizeUtils.splitSizeParts(HomeItemManager.getInstance().getSize(HomeItemManager.cleanKey));
        binding.summaryText.setText(fileSize[0] + fileSize[1] + " 成功清理");
    }
}
