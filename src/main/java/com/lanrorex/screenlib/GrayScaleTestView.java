/*
 * Runs a tap-through series of screens: grayscale ramps, dark-level and bright-level patterns,
 * then red, green and blue gradients. Each screen is a list of IntTriple swatches holding a
 * colour, an int value and a direction code. The add* helpers build these through addSwatch into
 * the shared swatches field, which is then handed to one of two average views or to screenRecView.
 * The step field records which screen comes next. Each tap on conHome runs advanceStep, which
 * rebuilds the list, switches visible views, increments step and restarts the title countdown.
 */
package com.lanrorex.screenlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.binding.second.IntTriple;
import screenlib.binding.layout.GrayScaleTestBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrayScaleTestView extends FrameLayout {
    public GrayScaleTestBinding binding;
    /**
     * Every add* helper appends here through addSwatch, so callers clear or replace the list
     * before building a new screen.
     */
    public List<IntTriple> swatches = new ArrayList<>();
    public IntTriple currentSwatch;
    /**
     * Selects the next advanceStep case; it starts at 1 in init and rises by one per tap, so
     * values past 26 match no case.
     */
    public int step;

    public GrayScaleTestView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GrayScaleTestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GrayScaleTestView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void hideSystemBars() {
        BarUtils.setStatusBarVisibility(ActivityUtils.getTopActivity(), false);
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), false);
    }

    /**
     * Equal red, green and blue give a neutral gray; for example 128 yields rgb(128, 128, 128).
     */
    public final int grayColor(int color) {
        return rgbColor(color, color, color);
    }

    public final int rgbColor(int r, int g, int b) {
        // Color.rgb packs the three channels into one opaque ARGB int, so each argument should lie
        // within 0 to 255.
        return Color.rgb(r, g, b);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = GrayScaleTestBinding.inflate(inflater, this, true);
        hideSystemBars();
        step = 1;
        binding.averageScreenViewTwo.setVisibility(VISIBLE);
        // The first view gets 90, 80, ..., 0.
        addGrayDescending(10, 90, 0);
        binding.averageScreenViewOne.setData(swatches);
        // Assigning a fresh list, instead of calling clear(), leaves the list object already
        // passed to averageScreenViewOne untouched.
        swatches = null;
        swatches = new ArrayList<>();
        // The second view gets 255, 245, ..., 165.
        addGrayDescending(10, 255, 0);
        binding.averageScreenViewTwo.setData(swatches);
        binding.conHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceStep();
            }
        });
        // Must precede setTextTitle, which posts countdownRunnable.
        createCountdownRunnable();
        setTextTitle("灰阶测试: 8级(垂直)");
    }

    public Runnable countdownRunnable;
    public int countdown;

    public void createCountdownRunnable() {
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: setTextTitle posts this immediately with countdown 5. Successive runs
                // see 4, 3, 2, 1 and 0, so the title hides after about four seconds.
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
        // Keeps a single self-reposting chain; two chains would each decrement countdown and hide
        // the title about twice as fast.
        removeCallbacks(countdownRunnable);// 先移除之前的回调
        countdown = 5; // 设置倒计时计数为5
        post(countdownRunnable); // 重新开始倒计时
    }

    public final void addGrayRamp(int count, int direction) {
        // This local step shadows the field, so building a ramp never moves the advanceStep
        // position. Integer division gives 32 for count 8 and 16 for count 16, and count 0 throws
        // ArithmeticException.
        int step = 256 / count;
        // The top level is fixed at 255 because 256 - 0 * step would be 256, outside the channel
        // range.
        addSwatch(grayColor(255), 255, direction);
        for (int i = 1; i < count; i++) {
            // Example with count 8: 255, 224, 192, 160, 128, 96, 64, 32, ordered from bright to
            // dark.
            int swatchWidth = 256 - i * step;
            addSwatch(grayColor(swatchWidth), swatchWidth, direction);
        }
    }

    public final void addGrayDescending(int count, int start, int direction) {
        // Values fall by 10 from start, so start must be at least (count - 1) * 10 to stay
        // non-negative. With count 10, a start of 90 ends exactly at 0.
        int swatchWidth = start;
        addSwatch(grayColor(swatchWidth), swatchWidth, direction);
        for (int i = 1; i < count; i++) {
            swatchWidth = start - i * 10;
            addSwatch(grayColor(swatchWidth), swatchWidth, direction);
        }
    }

    /**
     * Channel 1, 2 or 3 selects red, green or blue; any other value makes every swatch black.
     * Values climb by 10 from start, so start + (count - 1) * 10 must not exceed 255. With count
     * 10, start 165 ends exactly at 255 and start 0 ends at 90.
     */
    public final void addColorGradient(int count, int start, int channel, int direction) {
        int swatchWidth = start;
        int red = channel == 1 ? swatchWidth : 0;
        int green = channel == 2 ? swatchWidth : 0;
        int blue = channel == 3 ? swatchWidth : 0;
        addSwatch(rgbColor(red, green, blue), swatchWidth, direction);

        for (int i = 1; i < count; i++) {
            swatchWidth = start + i * 10;
            red = (channel == 1) ? swatchWidth : 0;
            green = (channel == 2) ? swatchWidth : 0;
            blue = (channel == 3) ? swatchWidth : 0;
            addSwatch(rgbColor(red, green, blue), swatchWidth, direction);
        }
    }

    public final void addChannelRamp(int steps, int channel, int direction) {
        // Same spacing as addGrayRamp but on one channel. For example, 16 steps give 255, 240,
        // 224, ..., 16, and 32 steps give 255, 248, ..., 8. A steps value of 0 throws on the
        // division.
        int stepSize = 256 / steps;

        // 生成基础颜色（如红色 (255, 0, 0)）
        int red = (channel == 1) ? 255 : 0;
        int green = (channel == 2) ? 255 : 0;
        int blue = (channel == 3) ? 255 : 0;
        addSwatch(rgbColor(red, green, blue), 255, direction);

        // 生成渐变颜色
        for (int i = 1; i < steps; i++) {
            int swatchWidth = 256 - (i * stepSize);
            red = (channel == 1) ? swatchWidth : 0;
            green = (channel == 2) ? swatchWidth : 0;
            blue = (channel == 3) ? swatchWidth : 0;
            addSwatch(rgbColor(red, green, blue), swatchWidth, direction);
        }
    }

    public final void addSwatch(int color, int swatchWidth, int direction) {
        // Each call creates a new IntTriple, so entries already in the list keep their values.
        currentSwatch = new IntTriple();
        currentSwatch.first = color;
        currentSwatch.second = swatchWidth;
        currentSwatch.third = direction;
        swatches.add(currentSwatch);
    }

    public final void advanceStep() {
        // Steps 1, 3, 5, 7 and 9 build ramps with direction 0. Steps 2, 4, 6, 8 and 10 use
        // direction 1 and reverse the list, so they run from dark to light; for 8 levels that
        // gives 32, 64, ..., 224, 255.
        switch (step) {
            case 1:
                swatches.clear();
                addGrayRamp(8, 0);
                binding.averageScreenViewOne.setData(swatches);
                // The second average view stays hidden until step 14 shows it again.
                binding.averageScreenViewTwo.setVisibility(GONE);
                step++;
                setTextTitle("灰阶测试: 8级(垂直)");
                break;
            case 2:
                swatches.clear();
                addGrayRamp(8, 1);
                Collections.reverse(swatches);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 8级(水平)");
                break;
            case 3:
                swatches.clear();
                addGrayRamp(16, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 16级(垂直)");
                break;
            case 4:
                swatches.clear();
                addGrayRamp(16, 1);
                Collections.reverse(swatches);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 16级(水平)");
                break;
            case 5:
                swatches.clear();
                addGrayRamp(32, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 32级(垂直)");
                break;
            case 6:
                swatches.clear();
                addGrayRamp(32, 1);
                Collections.reverse(swatches);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 32级(水平)");
                break;
            case 7:
                swatches.clear();
                addGrayRamp(64, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 64级(垂直)");
                break;
            case 8:
                swatches.clear();
                addGrayRamp(64, 1);
                Collections.reverse(swatches);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 64级(水平)");
                break;
            case 9:
                swatches.clear();
                // A count of 256 gives a spacing of 1, so the list ends at level 1.
                addGrayRamp(256, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 256级(垂直)");
                break;
            case 10:
                swatches.clear();
                addGrayRamp(256, 1);
                Collections.reverse(swatches);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("灰阶测试: 256级(水平)");
                break;
            case 11:
                swatches.clear();
                // Dark levels 0 to 31, one swatch each with direction code 3; from here the screen
                // switches from averageScreenViewOne to screenRecView.
                for (int i = 0; i < 32; i++) {
                    addSwatch(grayColor(i), i, 3);
                }
                binding.averageScreenViewOne.setVisibility(GONE);
                binding.screenRecView.setVisibility(VISIBLE);
                binding.screenRecView.setData(swatches);
                step++;
                setTextTitle("暗阶测试图1");
                break;
            case 12:
                swatches.clear();
                // Four runs of eight dark levels spaced 1, 2, 4 and 8 apart (1 to 8, 2 to 16, 4 to
                // 32, 8 to 64), 32 swatches in all.
                for (int i = 1; i < 9; i++) {
                    addSwatch(grayColor(i), i, 3);
                }
                for (int i = 1; i < 9; i++) {
                    addSwatch(grayColor(i * 2), i * 2, 3);
                }
                for (int i = 1; i < 9; i++) {
                    addSwatch(grayColor(i * 2 * 2), i * 2 * 2, 3);
                }
                for (int i = 1; i < 9; i++) {
                    addSwatch(grayColor(i * 2 * 2 * 2), i * 2 * 2 * 2, 3);
                }
                binding.screenRecView.setData(swatches);
                step++;
                setTextTitle("暗阶测试图2");
                break;
            case 13:
                swatches.clear();
                // Bright levels 224 to 255, again 32 swatches.
                for (int i = 224; i < 256; i++) {
                    addSwatch(grayColor(i), i, 3);
                }
                binding.screenRecView.setDataAndBackground(swatches, -1);
                step++;
                setTextTitle("亮阶测试图");
                break;
            case 14:
                // Restores the two-view layout from start-up for the red, green and blue gradient
                // screens.
                binding.screenRecView.setVisibility(GONE);
                binding.averageScreenViewOne.setVisibility(VISIBLE);
                binding.averageScreenViewTwo.setVisibility(VISIBLE);
                swatches.clear();
                addColorGradient(10, 0, 1, 0);
                binding.averageScreenViewOne.setData(swatches);
                // As in init, a fresh list keeps the one just passed to averageScreenViewOne out
                // of the next build.
                swatches = null;
                swatches = new ArrayList<>();
                // The second view holds 165 to 255 while the first holds 0 to 90.
                addColorGradient(10, 165, 1, 0);
                binding.averageScreenViewTwo.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 红");
                break;
            case 15:
                swatches.clear();
                addColorGradient(10, 0, 2, 0);
                binding.averageScreenViewOne.setData(swatches);
                swatches = null;
                swatches = new ArrayList<>();
                addColorGradient(10, 165, 2, 0);
                binding.averageScreenViewTwo.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 绿");
                break;
            case 16:
                swatches.clear();
                addColorGradient(10, 0, 3, 0);
                binding.averageScreenViewOne.setData(swatches);
                swatches = null;
                swatches = new ArrayList<>();
                addColorGradient(10, 165, 3, 0);
                binding.averageScreenViewTwo.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 蓝");
                break;
            case 17:
                swatches.clear();
                // Back to a single view for the per-channel ramps of steps 17 to 25, with three
                // lengths per channel.
                binding.averageScreenViewTwo.setVisibility(GONE);
                addChannelRamp(16, 1, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 16级垂直 (红)");
                break;
            case 18:
                swatches.clear();
                addChannelRamp(32, 1, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 32级垂直 (红)");
                break;
            case 19:
                swatches.clear();
                addChannelRamp(256, 1, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 256级垂直 (红)");
                break;
            case 20:
                swatches.clear();
                addChannelRamp(16, 2, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 16级垂直 (绿)");
                break;
            case 21:
                swatches.clear();
                addChannelRamp(32, 2, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 32级垂直 (绿)");
                break;
            case 22:
                swatches.clear();
                addChannelRamp(256, 2, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 256级垂直 (绿)");
                break;
            case 23:
                swatches.clear();
                addChannelRamp(16, 3, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 16级垂直 (蓝)");
                break;
            case 24:
                swatches.clear();
                addChannelRamp(32, 3, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 32级垂直 (蓝)");
                break;
            case 25:
                swatches.clear();
                addChannelRamp(256, 3, 0);
                binding.averageScreenViewOne.setData(swatches);
                step++;
                setTextTitle("彩色梯度: 256级垂直 (蓝)");
                // Marks the last pattern; the next tap reaches case 26.
                ToastUtils.showShort("测试完成，点击退出");
                break;
            case 26:
                // step becomes 27, which no case matches, so further taps before the activity
                // closes do nothing.
                step++;
                ActivityUtils.getTopActivity().finish();
                break;
        }
    }
}
