/*
 * Shows an animated result screen after a speed-up run. onCreate inflates the layout into binding,
 * fills the title texts, wires the close button, starts the animations and passes the header views
 * to ResultTitleAnimator. startAnimations shrinks the header background, fades in the header and
 * plays the Lottie clip once. After one second it slides the scroll content up, then scrolls it to
 * 131.5dp; from then on the scroll offset drives the background scale and shade alpha, and
 * releasing a drag snaps to either end. onResume attaches the ad view and logs a show event each
 * time the page comes to the front.
 */
package com.lanrorex.manage.biz.home.activity.acceler;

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

import app.config.HomeItemManager;
import app.databinding2.TopCountdownBaseBinding;
import app.home.ResultTitleAnimator;
import app.stats.AppActUploader;
import app.base2.BaseActivity;

public class PhoneAcceleraComActivity extends BaseActivity {
    /**
     * Assigned in onCreate by setContentView; every other method reads it, so none may run before
     * that call.
     */
    public TopCountdownBaseBinding binding;
    @Override
    public String resolvePageName(){
        return "手机加速完成页面";
    }
    public final void initView() {
        binding.topBar.setup(this,1);
        Log.d("tvTitle","111");

        // Title and subtitle get the same text, built from the count HomeItemManager holds under
        // accelerateKey.
        binding.tvResultTitle.setText(HomeItemManager.getInstance().getSize(HomeItemManager.accelerateKey)+"款应用"+" 成功加速");
        binding.tvResultSubtitle.setText(HomeItemManager.getInstance(). getSize(HomeItemManager.accelerateKey)+"款应用"+" 成功加速");

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that the attach and logging calls in onResume and in the close handler see
        // it, since onCreate always precedes onResume.
        pageName = "20000007";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_accelera_com);
        initView();
        setupCloseButton();
        startAnimations();
        ResultTitleAnimator.showResultTitle(binding.btnClose,binding.resultHeader,this,binding.tvResultTitle,"手机速度超过了全国90%的用户","手机加速");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad view is attached and a show event is logged again
        // whenever the page returns.
        binding.adView.attach(this, 1001, pageName);
        AppActUploader.logMaterialEvent(pageName, "", "show", false);
    }

    public final void startAnimations() {
        startFadeInAnimations();
        // A pivot of 0 makes the scale shrink the view toward its top edge instead of its centre.
        binding.topBackground.setPivotY(0);
        int screenH = ScreenUtils.getAppScreenHeight();
        float topYPix = SizeUtils.dp2px(219);
        // Ratio of 219dp to screen height; at density 3 on a 1971px screen that is 657 / 1971 ≈
        // 0.333.
        float targetH = topYPix * 1f / screenH;
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(binding.topBackground,"scaleY",1.0f, targetH);
        scaleYAnim.setDuration(500);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(binding.headerContent,"alpha",0,1f);
        alphaAnim.setDuration(500);
        // Every callback is empty, so this listener has no effect on the sequence.
        scaleYAnim.addListener(new Animator.AnimatorListener() {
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
        binding.lottieView.setRepeatCount(0);
        binding.lottieView.playAnimation();
        scaleYAnim.start();
        alphaAnim.start();
        // The content fades in and slides up from 200dp below, starting 1000 ms in and lasting 500
        // ms, after the header shrink has finished.
        ObjectAnimator contentShow = ObjectAnimator.ofFloat(binding.scrollView,"alpha",0,1);
        contentShow.setDuration(500);
        contentShow.setStartDelay(1000);
        contentShow.start();

        ObjectAnimator contentShow2 = ObjectAnimator.ofFloat(binding.scrollView,"translationY",SizeUtils.dp2px(200),0);
        contentShow2.setDuration(500);
        contentShow2.setStartDelay(1000);
        contentShow2.start();

        //手动更新scrollTo
        ValueAnimator scrollToAni = ValueAnimator.ofFloat(0,1);
        scrollToAni.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Keeps the scroll target within 0 to 131.5dp.
            if(value>=0&&value<=1){
                binding.scrollView.scrollTo(0,SizeUtils.dp2px(value*131.5f));
            }
        });
        // Starts 300 ms into the slide-in and scrolls to 131.5dp, the same distance as limitMove,
        // so it ends fully expanded.
        scrollToAni.setStartDelay(1300);
        scrollToAni.setDuration(500);
        scrollToAni.start();
        // Height in pixels used as the background size at scroll offset 0 when the scroll listener
        // rescales it.
        final int top = SizeUtils.dp2px(220);
        final int limitMove = SizeUtils.dp2px(131.5f);
        TouchUtils.setOnTouchListener(binding.scrollView,new TouchUtils.OnTouchUtilsListener(){

            @Override
            public boolean onDown(View v, int x, int y, MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onMove(View v, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onStop(View v, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent ev) {
                int scrollY = binding.scrollView.getScrollY();
                Log.e("scrollY---","onStop"+scrollY+","+totalY);
                // snap to fully expanded or collapsed depending on drag direction
                if(scrollY>0&&scrollY<limitMove){
                    Runnable action = totalY<0?
                            () -> binding.scrollView.smoothScrollTo(0, limitMove):
                            () -> binding.scrollView.smoothScrollTo(0, 0);
                    binding.scrollView.post(action);
                }
                return false;
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollY---",scrollY+","+oldScrollY+","+limitMove);
                float scaleY;
                if(scrollY>=0&&scrollY<=SizeUtils.dp2px(131.5f)){
                    // At density 3, top is 660px; scrolling to 300px leaves 360px, so scaleY is
                    // 360 / screen height.
                    int curval = top - scrollY;
                    scaleY = curval*1f/screenH;
                    binding.topBackground.setScaleY(scaleY);
                    //shadeView
                    int alpgaScrollMax = SizeUtils.dp2px(100);
                    if(scrollY<alpgaScrollMax){
                        // Fades linearly over the first 100dp; at density 3 a scrollY of 150px
                        // gives alpha 0.5.
                        float alphaFloat = 1f - scrollY*1f/alpgaScrollMax;
                        binding.shadeView.setAlpha(alphaFloat);
                        binding.tvMessage.setAlpha(alphaFloat);
                    }else{
                        // Only the shade is cleared here; tvMessage keeps the last alpha set
                        // above.
                        binding.shadeView.setAlpha(0);
                    }
                }else{
                    binding.shadeView.setAlpha(0);
                    // Past the range the scale stays fixed at the fully expanded value, (220 −
                    // 131.5)dp over screen height.
                    scaleY = ( top-SizeUtils.dp2px(131.5f)) *1f / screenH;
                    binding.topBackground.setScaleY(scaleY);
                }
            }
        });

    }
    public final void setupCloseButton() {
        // The close event is logged before finish so it is recorded with this page's pageName.
        binding.btnClose.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "关闭界面", "close", false);
            finish();
        });
    }
    /**
     * Runs first inside startAnimations, so the count and message fade in over 800 ms together
     * with the header.
     */
    public final void startFadeInAnimations() {
        ObjectAnimator countAnim = ObjectAnimator.ofFloat(binding.tvCount, "alpha", 0f, 1f);
        countAnim.setDuration(800);
        ObjectAnimator msgAnim = ObjectAnimator.ofFloat(binding.tvMessage, "alpha", 0f, 1f);
        msgAnim.setDuration(800);
        countAnim.start();
        msgAnim.start();
    }
}
