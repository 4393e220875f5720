/*
 * Shows a charging screen that follows battery broadcasts and, while the stored
 * "charging_mode_choose" flag is on, lights one of three charging stages with a spinning icon. The
 * receiver registered in onCreate updates the level text and the progress bar's width and colour.
 * It then calls applyLevel with the real level, or with 1000 so that no stage lights. The mode
 * button turns the flag on when the phone is charging, either at once or after a video ad closes;
 * turning it off goes through a confirmation dialog. chargeStatus and batteryLevel hold the latest
 * broadcast values, which the button handlers read.
 */
package com.lanrorex.manage.biz.home.activity.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lanrorex.manage.R;

import app.account.AccountManager;
import app.prefs.SpCache;
import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.config.HomeItemManager;
import app.databinding2.ChargingBindingBase;
import app.dialog.MessageDialogBuilder;
import app.stats.AppActUploader;
import com.blankj.utilcode.util.ClickUtils;

public class ChargingModeActivity extends BaseActivity {

    public ChargingBindingBase binding;

    /**
     * Latest BatteryManager status from the last broadcast. Before the first broadcast it is 0,
     * which is not BATTERY_STATUS_CHARGING, so until then the handlers treat the phone as not
     * charging.
     */
    public int chargeStatus;
    /**
     * Battery percentage computed in the receiver; the handlers pass it to applyLevel when the
     * mode is switched on.
     */
    public int batteryLevel;
    /**
     * Stops a second tap from starting another video while one is showing; both ad callbacks clear
     * it.
     */
    public boolean adPlaying;

    /**
     * Read from the view on the first broadcast and reused on later ones, with only the width
     * changed.
     */
    public RelativeLayout.LayoutParams progressLayoutParams;
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 结果未使用，只注册了电量变化广播
            Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction());
            chargeStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

            int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);// 当前电量
            int level = intent.getExtras().getInt("level");// 获得当前电量
            int scale = intent.getExtras().getInt("scale");// 获得总电量

            // Scales the raw level to a percentage with integer division, e.g. level 45 and scale
            // 50 give 90, and 199 of 200 truncates to 99.
            batteryLevel = level * 100 / scale;

            binding.tvBatteryLevel.setText(batteryLevel + "");

            formatTime(current);

            float percent = batteryLevel;
            float p = percent / 100;

            if (progressLayoutParams == null) {
                progressLayoutParams = (RelativeLayout.LayoutParams) binding.batteryProgress.getLayoutParams();
            }

            // The bar's full width is 181dp, so the percentage scales it; at 50 the width is half
            // of dp2px(181), truncated by the int cast.
            progressLayoutParams.width = (int) (SizeUtils.dp2px(181f) * p);
            binding.batteryProgress.setLayoutParams(progressLayoutParams);

            // While charging, the bar is full green at 100 and orange below that; the not-charging
            // colours are chosen further down.
            if (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                if (batteryLevel == 100) {
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_charging_mode_left_and_right_green);
                } else {
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_charging_mode_faa400_left_back);
                }
                // Repeats the button's enabling steps, so a flag set by a tap while unplugged
                // (setPlayAdv true) switches the mode on by itself at the first charging
                // broadcast.
                if (HomeItemManager.getInstance().isPlayAdv(HomeItemManager.batteryKey)) {
                    if (!SpCache.chargingSp.getBoolean("charging_mode_choose", false)) {
                        if (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                            SpCache.chargingSp.put("charging_mode_choose", true);
                            binding.videoAdTag.setVisibility(View.GONE);
                            binding.tvModeSwitch.setText("关闭智能选择模式");
                            binding.modeButtonAnim.setVisibility(View.INVISIBLE);
                            binding.chargerHint.setVisibility(View.INVISIBLE);
                            applyLevel(batteryLevel);
                        } else {
                            ToastUtils.showLong("请连接手机充电器");
                            binding.chargerHint.setVisibility(View.VISIBLE);
                            HomeItemManager.getInstance().setPlayAdv(HomeItemManager.batteryKey, true);
                        }
                    }
                }
            } else {
                // When not charging, the bar is red under 30, full green at 100 and left-rounded
                // green in between.
                if (batteryLevel < 30) {
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_charging_mode_f13b00_left_back);
                } else if (batteryLevel == 100) {
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_charging_mode_left_and_right_green);
                } else {
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_charging_mode_left_green);
                }
            }

            //充电模式选择
            if (SpCache.chargingSp.getBoolean("charging_mode_choose", false)) {
                // Runs after the block above, so a flag set earlier in this same broadcast already
                // shows the real stage here.
                applyLevel(batteryLevel);
                binding.modeButtonAnim.setVisibility(View.INVISIBLE);

                binding.videoAdTag.setVisibility(View.GONE);
                binding.tvModeSwitch.setText("关闭智能选择模式");
            } else {
                // 1000 falls outside every range in applyLevel, so all three stages show as off
                // and every spin animation is cleared.
                applyLevel(1000);
                binding.modeButtonAnim.setVisibility(View.VISIBLE);

                binding.tvModeSwitch.setText("开启智能选择模式");
                // The video tag is shown only to users for whom isVip2 is false.
                if (AccountManager.getInstance().isVip2()) {
                    binding.videoAdTag.setVisibility(View.GONE);
                } else {
                    binding.videoAdTag.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Splits seconds into mm:ss under an hour and hh:mm:ss otherwise, e.g. 125 gives "02:05" and
     * 3725 gives 62 minutes, so hours 1, minutes 2, seconds 5 and "01:02:05". Anything over 99
     * hours, e.g. 360000 seconds, gives "".
     */
    public static String formatTime(int timeInSeconds) {
        int hours;
        int minutes;
        int seconds;
        if ((timeInSeconds / 60) < 60) {
            minutes = timeInSeconds / 60;
            seconds = timeInSeconds % 60;
            return twoDigits(minutes) + ":" + twoDigits(seconds);
        } else {
            hours = (timeInSeconds / 60) / 60;
            if (hours > 99) {
                return "";
            }
            minutes = ((timeInSeconds / 60) - (hours * 60));
            seconds = timeInSeconds - (hours * 3600) - (minutes * 60);
            return twoDigits(hours) + ":" + twoDigits(minutes) + ":" + twoDigits(seconds);
        }
    }

    /**
     * Pads only 0 to 9 with a leading zero, so 7 becomes "07" while 123 and negative values are
     * left as they are.
     */
    public static String twoDigits(int number) {
        return (number >= 0 && number < 10) ? "0" + number : "" + number;
    }

    @Override
    public String resolvePageName() {
        return "充电模式";
    }

    @Override
    public void onBackPressed() {
        // The back arrow also routes here, so each way of leaving logs the close event once.
        super.onBackPressed();
        AppActUploader.logMaterialEvent("20000015", "", "close", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_mode);
        AppActUploader.logMaterialEvent("20000015", "", "show", false);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state
        // right away. The registration comes after the binding is set because the receiver writes
        // to the views.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        // Debounced, so quick repeated taps do not log the close event or go back more than once.
        binding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                onBackPressed();
            }
        });

        loadBackground();

        binding.modeButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The stored flag decides the direction: off starts the enabling path, on opens
                // the confirmation dialog.
                if (!SpCache.chargingSp.getBoolean("charging_mode_choose", false)) {

                    AppActUploader.logMaterialEvent("20000015", "开启", "click", false);
                    // When the battery key's isPlayAdv is true the video step is skipped;
                    // otherwise enabling waits for a video to close.
                    if (HomeItemManager.getInstance().isPlayAdv(HomeItemManager.batteryKey)) {
                        if (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                            SpCache.chargingSp.put("charging_mode_choose", true);
                            binding.videoAdTag.setVisibility(View.GONE);
                            binding.tvModeSwitch.setText("关闭智能选择模式");
                            binding.modeButtonAnim.setVisibility(View.INVISIBLE);
                            binding.chargerHint.setVisibility(View.INVISIBLE);
                            applyLevel(batteryLevel);
                        } else {
                            ToastUtils.showLong("请连接手机充电器");
                            binding.chargerHint.setVisibility(View.VISIBLE);
                            // Marks the video as already played while unplugged, so the next tap,
                            // or a charging broadcast, enables the mode without another video.
                            HomeItemManager.getInstance().setPlayAdv(HomeItemManager.batteryKey, true);
                        }
                    } else {

                        if (adPlaying) {
                            return;
                        }

                        adPlaying = true;
                        // onADClose repeats the direct path's steps and reads chargeStatus as it
                        // is when the ad closes, not when the tap happened.
                        AdvManager.showVideo(AdConfigDefaults.videoSignin, new AdShowListener() {
                            @Override
                            public void onADClose() {
                                LogUtils.e("播放正常结束");
                                adPlaying = false;
                                if (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                                    SpCache.chargingSp.put("charging_mode_choose", true);
                                    binding.videoAdTag.setVisibility(View.GONE);
                                    binding.tvModeSwitch.setText("关闭智能选择模式");
                                    binding.modeButtonAnim.setVisibility(View.INVISIBLE);
                                    binding.chargerHint.setVisibility(View.INVISIBLE);
                                    applyLevel(batteryLevel);
                                } else {
                                    ToastUtils.showLong("请连接手机充电器");
                                    binding.chargerHint.setVisibility(View.VISIBLE);
                                    HomeItemManager.getInstance().setPlayAdv(HomeItemManager.batteryKey, true);
                                }
                            }

                            @Override
                            public void showOnError() {
                                LogUtils.e("播放异常");
                                // After an error the flag stays off and only the guard is cleared,
                                // so the user can tap again.
                                adPlaying = false;
                            }
                        });
                    }
                } else {

                    AppActUploader.logMaterialEvent("20000015", "关闭", "click", false);
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(ChargingModeActivity.this);
                    messageDialogBuilder.build();
                    messageDialogBuilder.setTitle("关闭充电保护后，将不能为你加速充电，建议保留。");
                    // The positive button only dismisses; the coloured negative button runs the
                    // turn-off steps below.
                    messageDialogBuilder.setPositiveButton("取消", null);
                    messageDialogBuilder.setNegativeButtonColored("关闭", (view) -> {
                        // Resetting isPlayAdv to false means enabling again needs a new video.
                        HomeItemManager.getInstance().setPlayAdv(HomeItemManager.batteryKey, false);
                        SpCache.chargingSp.put("charging_mode_choose", false);
                        binding.tvModeSwitch.setText("开启智能选择模式");

                        if (AccountManager.getInstance().isVip2()) {
                            binding.videoAdTag.setVisibility(View.GONE);
                        } else {
                            binding.videoAdTag.setVisibility(View.VISIBLE);
                        }

                        binding.modeButtonAnim.setVisibility(View.VISIBLE);

                        ToastUtils.showLong("关闭成功");
                        // -1 matches no stage in applyLevel, so every stage turns off and every
                        // spin stops.
                        applyLevel(-1);
                    }, R.color.main_text_color);
                    messageDialogBuilder.show();
                }
            }
        });
    }


    /**
     * Spins the given icon only while charging; otherwise it clears the animation and hides the
     * icon, which overrides the VISIBLE state applyLevel has just set.
     */
    public final void updateIconAnimation(ImageView fastImage) {
        if (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.modespin);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            fastImage.startAnimation(operatingAnim);
            fastImage.setVisibility(View.VISIBLE);
        } else {
            fastImage.clearAnimation();
            fastImage.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadBackground() {
        // Glide loads the button's background drawable into modeButtonAnim.
        Glide.with(binding.modeButtonAnim).load(R.drawable.bnt_animat_bg).into(binding.modeButtonAnim);
    }


    /**
     * Maps a percentage to one stage: 1 to 79 is fast, 80 to 99 is cycle and exactly 100 is eddy,
     * e.g. 85 lights only cycle. Zero, negative values and values above 100 light none.
     */
    public final void applyLevel(int level) {
        binding.tvFast.setTextColor(((level > 0 && level < 80) ? ColorUtils.getColor(R.color.main_text_protect) : ColorUtils.getColor(R.color.white)));
        binding.ivFastIcon.setImageResource(((level > 0 && level < 80) ? R.drawable.icon_charging_fast_on : R.drawable.icon_charging_fast_off));
        binding.ivFastSpin.setVisibility((level > 0 && level < 80) ? View.VISIBLE : View.INVISIBLE);
        binding.tvCycle.setTextColor(((level >= 80 && level < 100) ? ColorUtils.getColor(R.color.main_text_protect) : ColorUtils.getColor(R.color.white)));
        binding.ivCycleIcon.setImageResource(((level >= 80 && level < 100) ? R.drawable.icon_charging_cycle_on : R.drawable.icon_charging_cycle_off));
        binding.ivCycleSpin.setVisibility((level >= 80 && level < 100) ? View.VISIBLE : View.INVISIBLE);
        binding.tvEddy.setTextColor(((level == 100) ? ColorUtils.getColor(R.color.main_text_protect) : ColorUtils.getColor(R.color.white)));
        binding.ivEddyIcon.setImageResource(((level == 100) ? R.drawable.icon_charging_eddy_current_on : R.drawable.icon_charging_eddy_current_off));
        binding.ivEddySpin.setVisibility((level == 100) ? View.VISIBLE : View.INVISIBLE);

        // Clears the other two spins before starting the chosen one, so at most one icon is
        // animating at a time.
        if (level > 0 && level < 80) {
            binding.ivCycleSpin.clearAnimation();
            binding.ivEddySpin.clearAnimation();
            updateIconAnimation(binding.ivFastSpin);
        } else if (level >= 80 && level < 100) {
            binding.ivFastSpin.clearAnimation();
            binding.ivEddySpin.clearAnimation();
            updateIconAnimation(binding.ivCycleSpin);
        } else if (level == 100) {
            binding.ivFastSpin.clearAnimation();
            binding.ivCycleSpin.clearAnimation();
            updateIconAnimation(binding.ivEddySpin);
        } else {
            binding.ivEddySpin.clearAnimation();
            binding.ivFastSpin.clearAnimation();
            binding.ivCycleSpin.clearAnimation();
        }
    }

}
