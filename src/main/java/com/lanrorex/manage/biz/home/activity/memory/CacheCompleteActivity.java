/*
 * Shows the result of a cache clean. It sums the ticked size from the "cacheItems" extra, shows
 * it, adds it to the stored totals, then plays the entry animations. onCreate calls
 * showCleanResult, initListeners and playEntryAnimations in that order, so the labels are filled
 * before the views fade in. The header's scaleY first shrinks to a 219 dp share of the screen
 * height. After that, both the automatic scroll at 1.3 s and any manual scroll recompute its scale
 * and fade the top area.
 */
package com.lanrorex.manage.biz.home.activity.memory;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;

import app.base2.BaseActivity;
import app.databinding.HomePageBaseBinding;
import app.prefs.SpCache;
import app.device.FileSizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows how much was cleaned and keeps running totals for today and for all time in SpCache.tempSp.
 */
public class CacheCompleteActivity extends BaseActivity {

    public HomePageBaseBinding binding;

    public CacheCompleteActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cache_complete);
        showCleanResult();
        initListeners();
        playEntryAnimations();
    }

    /**
     * Fades the title and summary in together over 800 ms. The scroll listener later overrides the
     * summary's alpha as the content scrolls.
     */
    public final void playFadeAnimations() {
        ObjectAnimator fadeTitleAniIn = ObjectAnimator.ofFloat(binding.layoutTitle, "alpha", 0f, 1f);
        fadeTitleAniIn.setDuration(800);
        ObjectAnimator fadeInAni = ObjectAnimator.ofFloat(binding.layoutSummary, "alpha", 0f, 1f);
        fadeInAni.setDuration(800);
        fadeTitleAniIn.start();
        fadeInAni.start();
    }

    /**
     * Formats the local date as yyyy-MM-dd. This string is the key of today's total, so a new day
     * starts a new key at 0.
     */
    public final String getTodayDate() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date());
    }

    public final void playEntryAnimations() {
        playFadeAnimations();
        // A pivot at the top edge makes scaling shrink the header towards its top.
        binding.layoutHeader.setPivotY(0);
        int screenHeight = ScreenUtils.getScreenHeight();
        int targetHeight = SizeUtils.dp2px(219f);
        // The factor is 219 dp over the screen height; e.g. 219 dp at density 3 is 657 px, which
        // on a 2190 px screen gives 0.3.
        float minHomeScale = targetHeight * 1.0f / screenHeight;

        ObjectAnimator headerScaleAni = ObjectAnimator.ofFloat(binding.layoutHeader, "scaleY", 1f, minHomeScale);
        headerScaleAni.setDuration(500);
        ObjectAnimator bottomFadeIn = ObjectAnimator.ofFloat(binding.layoutBottom, "alpha", 0f, 1f);
        bottomFadeIn.setDuration(500);

        headerScaleAni.addListener(new Animator.AnimatorListener() {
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

        binding.lottieAnim.setAnimation(R.raw.accelera_viruce);
        binding.lottieAnim.setImageAssetsFolder("ani/accelera_viruce/images/");
        binding.lottieAnim.loop(true);
        // loop(true) followed by setRepeatCount(0) plays this lottie once, loading its images from
        // the given assets folder.
        binding.lottieAnim.setRepeatCount(0);
        binding.lottieAnim.playAnimation();

        headerScaleAni.start();
        bottomFadeIn.start();

        // After 1 s, the scroll view fades in and slides up from 200 dp below, both over 500 ms.
        ObjectAnimator titleFadeAni = ObjectAnimator.ofFloat(binding.scrollView, "alpha", 0f, 1f);
        titleFadeAni.setDuration(500);
        titleFadeAni.setStartDelay(1000);
        titleFadeAni.start();
        ObjectAnimator recyclerY = ObjectAnimator.ofFloat(binding.scrollView, "translationY", SizeUtils.dp2px(200f), 0);
        recyclerY.setDuration(500);
        recyclerY.setStartDelay(1000);
        recyclerY.start();

        // From 1.3 s, scrolls the content from 0 to 131.5 dp over 500 ms; values outside 0..1 are
        // ignored. Each step fires the scroll listener below, which drives the header scale and
        // the fades.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, 1f);
        valueAnimator1.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value < 0 || value > 1) {
                return;
            }
            binding.scrollView.scrollTo(0, SizeUtils.dp2px(131.5f * value));
        });
        valueAnimator1.setStartDelay(1300);
        valueAnimator1.setDuration(500);
        valueAnimator1.start();

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Only offsets from 0 to 131.5 dp are handled. The header scale is (219.5 dp minus
                // scrollY) over the screen height, so at the top it sits near minHomeScale, and at
                // 131.5 dp it is 88 dp over the screen height.
                if (scrollY < 0) {
                    return;
                }
                if (scrollY > SizeUtils.dp2px(131.5f)) {
                    return;
                }
                float scale = (SizeUtils.dp2px(219.5f) - scrollY) * 1.0f / screenHeight;
                getBinding(CacheCompleteActivity.this).layoutHeader.setScaleY(scale);

                int alphaMaxHeight = SizeUtils.dp2px(100f);
                // The top area and summary fade linearly over the first 100 dp, e.g. 50 dp gives
                // alpha 0.5. Past 100 dp, the last alpha set stays in place.
                if (scrollY < alphaMaxHeight) {
                    float alpha = 1.0f - (scrollY * 1.0f / alphaMaxHeight);
                    getBinding(CacheCompleteActivity.this).layoutTop.setAlpha(alpha);
                    getBinding(CacheCompleteActivity.this).layoutSummary.setAlpha(alpha);
                }
            }
        });
    }

    /**
     * Static accessor that lets the anonymous scroll listener reach the binding.
     */
    public static HomePageBaseBinding getBinding(CacheCompleteActivity activity) {
        return activity.binding;
    }

    public final void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * With no extra, the cleaned size is 0, and 0 is still added to both totals.
     */
    public final void showCleanResult() {
        Serializable serializable = getIntent().getSerializableExtra("cacheItems");
        long finishSize = 0;
        if (serializable != null) {
            List<CacheItemBean> tmps = (List<CacheItemBean>) serializable;
            for (CacheItemBean cacheItemBean : tmps) {
                if (cacheItemBean.isSelect) {
                    // Counts the ticked paths of a selected item, as the cache page deletes them;
                    // an item with no paths counts whole.
                    if (cacheItemBean.cacheBean.paths.size() > 0) {
                        for (CBean path : cacheItemBean.cacheBean.paths) {
                            if (path.isSelector) {
                                finishSize += path.size;
                            }
                        }
                    } else {
                        finishSize += cacheItemBean.cacheBean.size;
                    }
                }
            }
        }
        String[] finishSizeParts = FileSizeUtils.splitSizeParts(finishSize);
        binding.tvCleanedSize.setText(finishSizeParts[0] + finishSizeParts[1] + " 成功清理");
        // 保存和显示数据
        long todaySize = finishSize + SpCache.tempSp.getLong(getTodayDate(), 0L);
        SpCache.tempSp.put(getTodayDate(), todaySize);
        String[] todaySizeParts = FileSizeUtils.splitSizeParts(todaySize);
        binding.tvTodayCleaned.setText("今日清理：" + todaySizeParts[0] + todaySizeParts[1]);
        long historyCleaned = finishSize + SpCache.tempSp.getLong("host_cache", 0L);
        SpCache.tempSp.put("host_cache", historyCleaned);
        String[] historySizeParts = FileSizeUtils.splitSizeParts(historyCleaned);
        binding.tvHistoryCleaned.setText("历史清理：" + historySizeParts[0] + historySizeParts[1]);

        binding.recommendView.setup(this, 8);
    }
}
