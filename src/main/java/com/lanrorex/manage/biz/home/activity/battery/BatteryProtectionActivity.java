/*
 * Shows the device's battery state and links to power-related tools. A battery-changed receiver is
 * registered in onCreate. On every broadcast it updates the level text, a bar whose width follows
 * the percentage, and the charge status, health and charging-mode labels. Click handlers send each
 * row to another page. The one-key power-saving row plays a video first, and when the video closes
 * or fails it sets the shared HomeItemManager.enabled flag. onResume and the acceleration row both
 * read that flag to pick their state, and isAdPlaying, shared between the click handler and the
 * video callbacks, blocks repeat taps.
 */
package com.lanrorex.manage.biz.home.activity.battery;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lanrorex.manage.R;

import app.account.AccountManager;
import app.prefs.SpCache;
import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.config.HealthScoreManager;
import app.config.HomeItemManager;
import app.route.PageNavigator;
import app.databinding2.BatteryLayoutBase;
import app.dialog.SuperPowerSavingDialogBuilder;
import app.home.ToolItemBinder;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import com.blankj.utilcode.util.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BatteryProtectionActivity extends BaseActivity {


    /**
     * Set in onCreate before initView runs and before the receiver is registered, so every click
     * handler and broadcast callback can use it.
     */
    public BatteryLayoutBase binding;

    /**
     * Layout params of the battery bar, fetched on the first broadcast and then reused; each later
     * broadcast only rewrites the width and reapplies them.
     */
    public RelativeLayout.LayoutParams batteryLayoutParams;

    @Override
    public String resolvePageName() {
        return "电池保护页面";
    }

    /**
     * Needs binding already set; it only attaches the banner and click listeners, while on-screen
     * state comes from onResume and the receiver.
     */
    public final void initView() {
        binding.advView.initAdv(AdConfigDefaults.bannerBatteryProtection,
                new BannerAdv.OnAdvBannerListener() {
                    @Override
                    public void onDfFun(TextView adTitle, ImageView adRsId) {
                        // Fills the banner's title and image with the cooler tool's description
                        // and item binding.
                        adTitle.setText(ToolItemBinder.getInstance().coolDescription);
                        ToolItemBinder.getInstance().bindItem(adRsId, ToolItemBinder.INDEX_COOLER);
                    }

                    @Override
                    public void onLogFun() {

                    }

                    @Override
                    public boolean onShowAdvFun() {
                        return false;
                    }
                }
        );

        binding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
            }
        });

        binding.savePowerLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Acts only while power saving is not yet done and no video is showing;
                // isAdPlaying is set before showVideo, so a second tap during playback is ignored.
                if(!HomeItemManager.enabled && !isAdPlaying){


                        isAdPlaying=true;
                        // Boost points are added as soon as the tap is accepted, before the video
                        // result is known.
                        HealthScoreManager.getInstance().addBoostPoints();

                        AdvManager.showVideo(AdConfigDefaults.videoOneKeySavePower, new AdShowListener() {
                            // Both callbacks end the same way: mark power saving done, open the
                            // power-saving page and clear isAdPlaying, so a failed video still
                            // lets the user through.
                            @Override
                            public void showOnError() {
                                LogUtils.e("播放异常");
                                isAdPlaying=false;
                                HomeItemManager.enabled = true;
                                PageNavigator.openSuperPowerSaving();
                            }

                            @Override
                            public void onADClose() {
                                LogUtils.e("播放正常结束");
                                HomeItemManager.enabled = true;
                                PageNavigator.openSuperPowerSaving();
                                isAdPlaying=false;
                            }
                        });

                }
            }
        });

        binding.superPowerSavingLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The explanation dialog appears only on the first tap because the flag is saved
                // before the dialog is shown; every later tap opens the settings page directly,
                // even if that first dialog was dismissed without pressing Go.
                if (!SpCache.chargingSp.getBoolean("super_power_saving", false)) {
                    SpCache.chargingSp.put("super_power_saving", true);
                    SuperPowerSavingDialogBuilder builder = new SuperPowerSavingDialogBuilder(BatteryProtectionActivity.this);
                    builder.build();
                    builder.setListener(new SuperPowerSavingDialogBuilder.GoListener() {
                        @Override
                        public void onGo() {
                            openHighPowerSettings();
                        }
                    });
                    builder.show();
                } else {
                    openHighPowerSettings();
                }
            }
        });

        binding.softwareAssociationLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PageNavigator.openSoftwareAssociation();
            }
        });

        binding.chargingModeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PageNavigator.openChargingMode();
            }
        });


        binding.accelerationLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Chooses between the two acceleration routes by the shared power-saving flag that
                // the video flow above sets.
                if (HomeItemManager.enabled) {
                    PageNavigator.openPhoneAcceleration();
                } else {
                    PageNavigator.openPhoneAccelerationOnce();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery_protection);
        // initView runs before the receiver is registered, and ACTION_BATTERY_CHANGED is a sticky
        // broadcast, so the receiver gets the current battery state right away instead of waiting
        // for the next change.
        initView();
        // 注册广播接收器
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked each time the page comes back to the front, so returning from the video flow
        // shows the completed state; when not done, the video badge is hidden only for users that
        // isVip2 reports true for.
        if (HomeItemManager.enabled) {
            binding.ivVideoTag.setVisibility(View.GONE);
            binding.tvSavePower.setText("已完成省电");
            binding.savePowerState.setBackgroundResource(R.drawable.icon_chaojishengdian);
        } else {
            if (AccountManager.getInstance().isVip2()) {
                binding.ivVideoTag.setVisibility(View.GONE);
            } else {
                binding.ivVideoTag.setVisibility(View.VISIBLE);
            }
            binding.tvSavePower.setText("一键省电");
            binding.savePowerState.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        }

    }

    /**
     * True from an accepted power-saving tap until the video closes or reports an error.
     */
    public boolean isAdPlaying;


    static {
        new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * 广播接收器
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            /**
             * 取得剩余电池量
             * 数据由Intent的EXTRA_LEVEL给出
             * EXTRA_SCALE给出电池最大量
             */
            String action = intent.getAction();
            boolean plugged = Intent.ACTION_BATTERY_CHANGED.equals(action);
            // Charge status falls back to unknown when the extra is missing; health falls back to
            // 0, which matches none of the switch cases below and leaves the health text empty.
            int extra = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);//充电状态
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            /**
             * 最大值
             */
            int EXTRA_SCALE = intent.getExtras().getInt(BatteryManager.EXTRA_SCALE);
            /**
             * 当前电量
             */
            int EXTRA_LEVEL = intent.getExtras().getInt(BatteryManager.EXTRA_LEVEL);
            /**
             * 获取电池电量百分比
             */
            int level = EXTRA_LEVEL * 100 / EXTRA_SCALE;
            // The percentage uses integer division, which drops the remainder: level 37 on scale
            // 100 gives 37, and level 1 on scale 3 gives 33.
            binding.tvBatteryLevel.setText("" + level);
            float dp = level;
            if (batteryLayoutParams == null) {
                batteryLayoutParams = (RelativeLayout.LayoutParams) binding.batteryProgress.getLayoutParams();
            }

            // Bar width is that share of a 150dp track; at 45% it is 0.45 × dp2px(150), i.e.
            // 67.5dp in pixels cut down to an int. dp is a float so that dp / 100 does not fall to
            // 0.
            int width = (int) (dp / 100 * SizeUtils.dp2px(150));
            batteryLayoutParams.width = width;
            binding.batteryProgress.setLayoutParams(batteryLayoutParams);
            // While charging, exactly 100 shows full with the normal bar and anything lower shows
            // charging with its own bar; when not charging, below 30 shows low battery with a
            // third bar, otherwise the text is cleared.
            if (extra == BatteryManager.BATTERY_STATUS_CHARGING) {
                if (level == 100) {
                    binding.tvChargeStatus.setText("已充满");
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_battery_back);
                } else {
                    binding.tvChargeStatus.setText("充电中");
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_battery_faa400_back);
                }
            } else {
                if (level >= 30) {
                    binding.tvChargeStatus.setText("");
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_battery_back);
                } else {
                    binding.tvChargeStatus.setText("电量低");
                    binding.batteryProgress.setBackgroundResource(R.drawable.shape_battery_f13b00_back);
                }
            }


            String content = "";
            // Health values with no case here, including cold and the missing-extra default 0,
            // leave content as the empty string.
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    content = "未知状态";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    content = "电压过高";
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    content = "状态良好";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    content = "电池过热";
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    content = "电池较热";
                    break;

            }
            binding.tvBatteryHealth.setText("" + content);
            // Charging-mode text appears only when that preference is on; levels 0–79, 80–99 and
            // exactly 100 each get their own label.
            if (SpCache.chargingSp.getBoolean("charging_mode_choose", false)) {
                if (level < 80) {
                    binding.tvChargingMode.setText("快速充电");
                } else if (level >= 80 && level < 100) {
                    binding.tvChargingMode.setText("循环充电");
                } else if (level == 100) {
                    binding.tvChargingMode.setText("涡流充电");
                }
            } else {
                binding.tvChargingMode.setText("");
            }
        }
    };


    /**
     * Opens the system Settings screen for high-power applications by its component name; any
     * exception, such as that component not existing on the device, is caught and ignored, so the
     * tap then does nothing.
     */
    public void openHighPowerSettings() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = null;
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
            intent.setComponent(cn);
            startActivity(intent);
        } catch (Exception e) {

        }
    }


}
