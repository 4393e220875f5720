/*
 * Runs the green WiFi screen, which has a network-status label, a speed readout, a one-tap check
 * and a one-tap guard that waits on a video ad. A TrafficMonitor built in onCreate posts samples
 * to speedHandler, which writes them to the label and stores nonzero values in HomeItemManager
 * under "green_wifi_guard". The check button starts a SpeedTestTask and the monitor, and after a
 * 4000 delay switches to the moderate result and stops sampling. After the video, the guard button
 * plays an animation, marks the key handled and opens the calculation screen. onResume reads that
 * mark to restore the guarded layout.
 */
package com.lanrorex.manage.biz.home.activity.wifi;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.androidquery.util.AQUtility;
import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding.HomeWifiBinding;
import app.navigation.AppNavigator;
import app.config.HomeItemManager;
import app.home.speedtest.SpeedTestTask;
import app.features.AnimUtils;
import app.share.TrafficMonitor;
import app.base.AppHelper;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.blankj.utilcode.util.ClickUtils;

public class GreenWifiActivity extends BaseActivity {

    public HomeWifiBinding binding;
    /**
     * Created in onCreate but started only by the check button, and stopped at the end of a check
     * and in onDestroy.
     */
    public TrafficMonitor speedMonitor;
    /**
     * Records whether the tip popup is open. The dismiss listener clears it, so every way of
     * closing the popup keeps it in step.
     */
    public boolean isPopupShowing = false;
    /**
     * Blocks a second SpeedTestTask and monitor start while a check runs, and is cleared by the
     * delayed reset.
     */
    public boolean isTesting;

    /**
     * Only messages whose what is 101010 are handled, and their obj is read as the speed text;
     * others are ignored.
     */
    public Handler speedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101010:
                    String text = ((String) msg.obj);
                    Log.i("GreenWifiActivity", "current net speed  = " + text);
                    binding.tvNetworkSpeed.setText(text);
                    // A "0" sample still updates the label but is not stored, so the saved speed
                    // that onResume shows keeps the last nonzero reading.
                    if (text != null && !text.equals("0")) {
                        HomeItemManager.getInstance().setInternetSpeed("green_wifi_guard",text);
                    }
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_green_wifi);

        TrafficMonitor trafficMonitor = new TrafficMonitor(this, new TrafficMonitor.TrafficSampler(), speedHandler);
        trafficMonitor.setInitialDelay(1000);
        trafficMonitor.setPeriod(2000);
        this.speedMonitor = trafficMonitor;

        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        // Picks the connected label whenever getActiveNetworkInfo returns a network, and the
        // disconnected label when it returns null.
        if (cm.getActiveNetworkInfo() != null) {
            binding.tvNetworkStatus.setText("已连接WiFi");
        } else {
            binding.tvNetworkStatus.setText("未连接WiFi");
        }

        ResourceStreamLoader drawableSource = new ResourceStreamLoader(this, R.drawable.greenwifiwatter);

        APNGDrawable sourceDrawable = new APNGDrawable(drawableSource);
        binding.imgApng.setImageDrawable(sourceDrawable);
        setupListeners();
    }

    @Override
    public void onDestroy() {
        if (speedMonitor != null) {
            speedMonitor.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the guarded layout on every resume once the guard has finished, including on
        // return from the calculation screen. Otherwise the layout from onCreate or from the last
        // check stays as it is.
        if (HomeItemManager.getInstance().isHandled("green_wifi_guard")) {
            binding.topWrapLayout.setVisibility(View.GONE);
            binding.textLayout.setVisibility(View.VISIBLE);
            binding.btnOneKeyConnectionWifi.setVisibility(View.GONE);
            binding.btnOneKeyGuard.setVisibility(View.VISIBLE);
            binding.tvOneKeyGuard.setText("已开启守护");

            binding.rootLayout.setBackgroundResource(R.drawable.shape_green_radiation_bg);
            binding.tvRadiationStatus.setText("弱辐射");
            binding.tvNetworkStatus.setText("当前网络状态");
            binding.tvRadiationStatus.setVisibility(View.VISIBLE);

            // A stored speed exists only if a nonzero sample was saved earlier; without one the
            // label keeps its current text.
            if (HomeItemManager.getInstance().getInternetSpeed("green_wifi_guard") != null) {
                binding.tvNetworkSpeed.setText(HomeItemManager.getInstance().getInternetSpeed("green_wifi_guard"));
            }
        }
    }

    public final void setupListeners() {
        // 一键守护WiFi按钮
        binding.btnOneKeyGuard.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Once the screen is guarded, taps do nothing, so the video is not shown again.
                if (HomeItemManager.getInstance().isHandled("green_wifi_guard")) {
                    return;
                }
                AdvManager.showVideo(AdvManager.ADV_VIDEO_REDPACK_RAIN, new AdShowCallback() {
                    @Override
                    public void showSuccess() {
                        // 播放成功
                        LogUtils.d("播放正常结束");
                        binding.topWrapLayout.setVisibility(View.VISIBLE);
                        binding.wifiResurtAnimView.setAnimation(R.raw.wifiless);
                        binding.wifiResurtAnimView.setImageAssetsFolder("wifiless/images/");
                        binding.wifiResurtAnimView.loop(true);
                        binding.wifiResurtAnimView.setRepeatCount(LottieDrawable.INFINITE);
                        binding.wifiResurtAnimView.playAnimation();
                        binding.rootLayout.setBackgroundResource(R.drawable.shape_green_radiation_bg);
                        int[] fromColor = new int[]{0xFFFAA400, 0xFFF4CF01};
                        int[] toColor = new int[]{0xFF07C2AF, 0xFF1FE377};
                        // The gradient runs for 4000, the same delay as the step below, so the
                        // switch to the guarded layout comes as the color change ends.
                        AnimUtils.animateBackgroundGradient(binding.topWrapLayout, 4000, fromColor, toColor);
                        AQUtility.postDelayed(() -> {
                            // Marks the key before navigating, so onResume sees it when this
                            // screen returns to the front.
                            HomeItemManager.getInstance().markHandled("green_wifi_guard");
                            AppNavigator.openCalculationWifi();
                            binding.topWrapLayout.setVisibility(View.GONE);
                            binding.tvOneKeyGuard.setText("已开启守护");
                            binding.textLayout.setVisibility(View.VISIBLE);
                            binding.imgBackZp.setImageResource(R.drawable.icon_static_wifi_less_back);
                        }, 4000);
                    }

                    @Override
                    public void showOnError() {
                        // On error nothing is marked or changed, so the guard button can be tapped
                        // again.
                        LogUtils.d("播放异常");
                    }
                });

            }
        });

        // 一键检测wifi
        binding.btnOneKeyConnectionWifi.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Only a tap made while no check is running starts the test, the monitor and the
                // animation.
                if (!isTesting) {
                    isTesting = true;
                    new SpeedTestTask(AppHelper.getApp(), GreenWifiActivity.this, getString(R.string.speed_test_url), false);
                    speedMonitor.start();
                    binding.tvNetworkStatus.setText("正在测试当前网速");
                    binding.btnOneKeyConnectionWifi.setText("正在检测");
                    binding.wifiAnimView.setVisibility(View.VISIBLE);
                    binding.wifiAnimView.setAnimation(R.raw.greenwifiindex);
                    binding.wifiAnimView.loop(true);
                    binding.wifiAnimView.setRepeatCount(LottieDrawable.INFINITE);
                    binding.wifiAnimView.playAnimation();
                }
                // After 4000 the check ends. isTesting is cleared, the guard button replaces the
                // check button, and the moderate status and background are shown. Sampling also
                // stops, leaving the last sampled speed on the label.
                AQUtility.postDelayed(() -> {
                    isTesting = false;
                    binding.wifiAnimView.setVisibility(View.GONE);
                    binding.wifiAnimView.stopNestedScroll();
                    binding.imgBackZp.setVisibility(View.VISIBLE);
                    binding.ivRightTrip.setVisibility(View.VISIBLE);
                    binding.btnOneKeyConnectionWifi.setVisibility(View.GONE);
                    binding.btnOneKeyGuard.setVisibility(View.VISIBLE);
                    binding.tvRadiationStatus.setText("中辐射");
                    binding.tvNetworkStatus.setText("当前网络状态");
                    binding.tvRadiationStatus.setVisibility(View.VISIBLE);
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_moderate_radiation_bg);
                    if (speedMonitor != null) {
                        speedMonitor.stop();
                    }
                }, 4000);
            }
        });

        // 解析布局
        View contentView = View.inflate(this, R.layout.popu_green_wifi_trip, null);
        // One popup instance is created here and reused for every tap on the tip icon.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置点击外部关闭popupWindow
        popupWindow.setOutsideTouchable(true);
        //返回
        binding.ivBack.setOnClickListener(v -> finish());
        // 右上角提示
        binding.ivRightTrip.setOnClickListener(v -> {
            // The toggle reads the flag rather than asking the popup, so the flag must stay in
            // step with every dismiss path.
            if (isPopupShowing) {
                popupWindow.dismiss();
                isPopupShowing = false;
            } else {
                popupWindow.showAsDropDown(v);
                isPopupShowing = true;
            }
        });

        // 点击弹窗的内容关闭弹窗
        contentView.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // 设置PopupWindow关闭时的回调
        popupWindow.setOnDismissListener(() -> {
            // Clears the flag on any dismiss, whether from an outside touch, a tap on the content
            // or the toggle, so the next tap on the tip icon shows the popup again.
            isPopupShowing = false;
        });

    }


}
