/*
 * Shows the cooling result page: a header that shrinks, text and a scroll area that fade and slide
 * in, and a timed scroll that further collapses the header. The scroll listener maps the scroll
 * offset to the header's vertical scale and the top views' opacity, so the timed scroll and user
 * scrolling drive the same effect. A "keep cooling" button plays a rewarded video; on success it
 * marks cooling as handled and reopens the cooling screen. The cooling section is hidden when the
 * HomeItemManager cooling key is already marked handled.
 */
package com.lanrorex.manage.biz.home.activity.cooling;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.manage.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import app.navigation.AppNavigator;
import app.config.HomeItemManager;
import app.base2.BaseActivity;
import app.databinding.CleanPageBinding3;

public class PhoneCoolingResultActivity extends BaseActivity {

    public CleanPageBinding3 binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the other setup methods run, since each of them reads
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_cooling_resurt);
        initAdBanner();
        setupCloseClick();
        setupAnimations();
    }

    public final void setupAnimations() {
        fadeInViews();
        // A pivot of 0 keeps the header's top edge fixed, so scaleY shrinks it upward from the
        // bottom.
        binding.rlTopw.setPivotY(0f);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The target scale is 219 dp in pixels divided by the screen width; for example, at 3 px
        // per dp on a 1080 px screen this is 657 / 1080, about 0.61.
        float height = SizeUtils.dp2px(219) * 1.0f / screenWidth;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rlTopw, "scaleY", 1f, height);
        animator.setDuration(500);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.llText, "alpha", 0, 1);
        alphaAnimator.setDuration(500);
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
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
        };
        animator.addListener(listener);
        binding.ivTopLottie.setAnimation(R.raw.accelera_viruce);
        binding.ivTopLottie.setImageAssetsFolder("ani/accelera_viruce/images/");
        binding.ivTopLottie.loop(true);
        binding.ivTopLottie.setRepeatCount(0);
        binding.ivTopLottie.playAnimation();
        animator.start();
        alphaAnimator.start();
        // After a one-second delay, the scroll area fades in over 500 ms while sliding up from 200
        // dp below its final place.
        ObjectAnimator alphaAnimatorBg = ObjectAnimator.ofFloat(binding.nsScroll, "alpha", 0, 1);
        alphaAnimatorBg.setDuration(500);
        alphaAnimatorBg.setStartDelay(1000);
        alphaAnimatorBg.start();
        ObjectAnimator alphaAnimatorBgLocation = ObjectAnimator.ofFloat(binding.nsScroll, "translationY", SizeUtils.dp2px(200), 0);
        alphaAnimatorBgLocation.setDuration(500);
        alphaAnimatorBgLocation.setStartDelay(1000);
        alphaAnimatorBgLocation.start();
        // Starts 300 ms after the fade-in, so it runs during the last 200 ms of the slide and 300
        // ms past it. It scrolls the content to 131.5 dp and fires the scroll listener below,
        // which finishes collapsing the header.
        ValueAnimator scrollYAnimation = ValueAnimator.ofFloat(0,1f);
        scrollYAnimation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value>=0 && value<=1f){
                binding.nsScroll.scrollTo(0, SizeUtils.dp2px(131.5f * value));
            }
        });
        scrollYAnimation.setStartDelay(1300);
        scrollYAnimation.setDuration(500);
        scrollYAnimation.start();
        binding.nsScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@androidx.annotation.NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only offsets from 0 to 131.5 dp update the header. Its scale is (219.5 dp minus
                // the offset) over the screen width: with 3 px per dp on a 1080 px screen, that is
                // about 0.61 at the top and 264 / 1080, about 0.24, at the full offset.
                if ( scrollY>=0 && scrollY <=  SizeUtils.dp2px(131.5f)){
                    float height = (SizeUtils.dp2px(219.5f) - scrollY) * 1.0f / screenWidth;
                    binding.rlTopw.setScaleY(height);
                    int topAlpha = SizeUtils.dp2px(100);
                    // The top views fade linearly over the first 100 dp; for example, a 50 dp
                    // offset gives alpha 0.5. Past 100 dp the alpha is not written, so it keeps
                    // its last value.
                    if (scrollY< topAlpha){
                        float alpha=1-scrollY * 1.0f / topAlpha;
                        binding.llTop.setAlpha(alpha);
                        binding.ivTopBg.setAlpha(alpha);
                    }
                }

            }
        });
        binding.layoutKeepCoolingDown.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Only a successful video marks cooling as handled and restarts the cooling flow;
                // an error just logs and leaves this page open.
                AdvManager.showVideo(AdvManager.ADV_VIDEO_CHARGE_PACK, new AdShowCallback() {
                    @Override
                    public void showSuccess() {
                        LogUtils.d("播放正常结束");
                        HomeItemManager.getInstance().markHandled(HomeItemManager.coolingKey);
                        AppNavigator.openPhoneCooling();
                        finish();
                    }

                    @Override
                    public void showOnError() {
                        LogUtils.d("播放异常");

                    }
                });
            }
        });
    }

    public final void fadeInViews() {
        ObjectAnimator topAnim = ObjectAnimator.ofFloat(binding.rlTop, "alpha", 0f, 1f);
        topAnim.setDuration(800);

        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(binding.ivTopBg, "alpha", 0f, 1f);
        bgAnim.setDuration(800);

        topAnim.start();
        bgAnim.start();
    }

    public final void setupCloseClick() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The cooling section's visibility depends on the HomeItemManager cooling key and is checked
     * only here, when the page is created.
     */
    public final void initAdBanner() {
        binding.rvList.setup(this, 4);
        binding.llClean.setVisibility(HomeItemManager.getInstance().isHandled(HomeItemManager.coolingKey) ? View.GONE : View.VISIBLE);
    }
}
