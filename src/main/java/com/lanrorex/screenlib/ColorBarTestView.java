/*
 * Shows a series of full-screen colour bar test panels from an inflated layout and moves one panel
 * forward for each tap on the root layout. Building the view inflates the binding, hides the
 * system bars and wires the tap handler. It also starts a title overlay that disappears after a
 * short countdown, and every panel change restarts that countdown. A toast appears with the last
 * panel, and the next tap finishes the top activity.
 */
package com.lanrorex.screenlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

import screenlib.binding.layout.ColorBarTestBinding;

public class ColorBarTestView extends FrameLayout {
    public ColorBarTestBinding binding;

    public ColorBarTestView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ColorBarTestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorBarTestView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Acts on whichever activity ActivityUtils reports as top at the moment of the call, here
     * during construction, rather than on this view's context.
     */
    public void hideSystemBars() {
        BarUtils.setStatusBarVisibility(ActivityUtils.getTopActivity(), false);
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), false);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with true adds the inflated layout as a child of this FrameLayout; every
        // later call reads views through binding, so this must come first.
        binding = ColorBarTestBinding.inflate(inflater, this, true);
        hideSystemBars();
        bindClickListeners();
        // Must run before setTextTitle, which removes and posts countdownRunnable.
        createCountdownRunnable();
        setTextTitle("标准VGA全范围");
    }
    public final void bindClickListeners() {
        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches are tested in panel order and the first visible panel wins. Each
                // branch therefore hides the panel it found, or the next tap would take the same
                // branch again. The llTwo branch also hides llOne.
                if (binding.llOneTask.getVisibility() == VISIBLE) {
                    binding.llTwo.setVisibility(VISIBLE);
                    binding.llOneTask.setVisibility(GONE);
                    setTextTitle("标准VGA全范围");
                } else if (binding.llTwo.getVisibility() == VISIBLE) {
                    binding.llThree.setVisibility(VISIBLE);
                    binding.llOne.setVisibility(GONE);
                    binding.llTwo.setVisibility(GONE);
                    setTextTitle("彩条(ITU-R BT.601,100%)");
                } else if (binding.llThree.getVisibility() == VISIBLE) {
                    binding.llFour.setVisibility(VISIBLE);
                    binding.llThree.setVisibility(GONE);
                    setTextTitle("彩条(ITU-R BT.601,75%)");
                } else if (binding.llFour.getVisibility() == VISIBLE) {
                    binding.llFive.setVisibility(VISIBLE);
                    binding.llFour.setVisibility(GONE);
                    setTextTitle("彩条(ITU-R BT.709,100%)");
                } else if (binding.llFive.getVisibility() == VISIBLE) {
                    binding.llSix.setVisibility(VISIBLE);
                    binding.llFive.setVisibility(GONE);
                    setTextTitle("彩条(ITU-R BT.709,75%)");
                } else if (binding.llSix.getVisibility() == VISIBLE) {
                    binding.llSeven.setVisibility(VISIBLE);
                    binding.llSix.setVisibility(GONE);
                    setTextTitle("彩条(SMPTE)");
                } else if (binding.llSeven.getVisibility() == VISIBLE) {
                    binding.llEight.setVisibility(VISIBLE);
                    binding.llSeven.setVisibility(GONE);
                    setTextTitle("彩条(SMPTE HD)");
                    // Appears with the final panel; the following tap reaches the llEight branch
                    // and closes the activity.
                    ToastUtils.showShort("测试完成,点击退出");
                } else if (binding.llEight.getVisibility() == VISIBLE) {
                    ActivityUtils.getTopActivity().finish();
                }
            }
        });
    }
    public Runnable countdownRunnable;
    public int countdown;

    public void createCountdownRunnable() {
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: setTextTitle posts this at once with countdown 5. The runs then see 4,
                // 3, 2, 1 and 0 at about 0, 1, 2, 3 and 4 seconds, so the title hides after
                // roughly four seconds.
                countdown--;
                if (countdown <= 0) {
                    binding.tvName.setVisibility(GONE); // 隐藏 TextView
                } else {
                    postDelayed(this, 1000); // 1秒后再次执行
                }
            }
        };
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting chain once the view leaves the window.
        removeCallbacks(countdownRunnable); // 移除回调
    }

    public void setTextTitle(String name) {
        binding.tvName.setVisibility(VISIBLE);
        binding.tvName.setText(name);
        // Keeps a single chain alive; two chains would both decrement countdown and hide the title
        // about twice as fast.
        removeCallbacks(countdownRunnable);// 先移除之前的回调
        countdown = 5; // 设置倒计时计数为5
        post(countdownRunnable); // 重新开始倒计时
    }
}
