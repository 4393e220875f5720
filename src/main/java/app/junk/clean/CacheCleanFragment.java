/*
 * Drives a home screen that shows a phone health score as a rolling number and then runs a storage
 * scan with progress animations. Clicking the fix card, once storage permission is granted, starts
 * playScanAnimation; when its stretch animation ends, scanCaches runs on a background thread. That
 * thread measures per-app external cache folders, builds six summary categories in
 * HomeItemManager.cacheItems, and reports through the Handler: message 1003 carries a running
 * "value,unit" size and 1002 marks the end. On completion the result page opens with cacheItems
 * and iconRes. LiveEventBus events switch the screen between states by updating phoneState,
 * running and score.
 */
package app.junk.clean;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.acceler.bean.SeriDrawable;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;
import com.lanrorex.manage.biz.setting.SettingModel;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import app.databinding.NotifyKeys;
import app.config.HomeItemManager;
import app.config.HealthScoreManager;
import app.config.PermissionHelper;
import app.route.PageNavigator;
import app.navigation.AppNavigator;
import app.base.AppHelper;
import app.base2.BaseActivity;
import app.base2.BaseFragment;
import app.account.AccountManager;
import app.prefs.SpCache;
import app.device.FileSizeUtils;
import app.databinding2.FragmentGoalBinding;
import app.dialog.VipDialogHelper;
import app.dialog.VipShowDialogBuilder;
import app.vault.VaultManager;
import app.advert.AdConfigDefaults;
import app.click.SingleClickListener;
import app.qq.QqJoinHelper;
import app.stats.AppActUploader;
import storage.clean.EnvFileScanner;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 目标
 */

public class CacheCleanFragment extends BaseFragment {

    /**
     * Assigned in onCreateView before any listener or animation runs; every method here reads
     * views through it.
     */
    public FragmentGoalBinding binding;
    /**
     * Formats the animated scan value with two decimals and at least one integer digit, so 0.5
     * becomes "0.50" and 12.345 becomes "12.35".
     */
    DecimalFormat decimalFormat = new DecimalFormat("##0.00");

    /**
     * Copied into sizeRecord when the score animation ends.
     */
    private int grade = 0;
    public int mode = 1;
    private int sizeRecord;

    /**
     * Shown one after another in unitText by animateScanResult while sizes are being counted.
     */
    String[] messages = {"无用安装包", "广告缓存", "卸载残留垃圾", "垃圾缓存", "系统盘缓存", "内存垃圾"};
    private SettingModel settingModel;

    /**
     * Set true just before the one-click-clean video ad is shown, and back to false when the ad
     * closes or fails.
     */
    private boolean adPlaying;
    /**
     * Background chosen from the score band; it is applied to the score card and passed to the
     * result page together with the scan items.
     */
    int iconRes = R.drawable.shape_home_top_bg;
    /**
     * 0 until an event arrives, 1 after notifyHomeNumberKey, 2 after oneClickCleanKey; the score
     * animation reveals the fix card only while this is 0.
     */
    int phoneState = 0;
    /**
     * Latest value from HealthScoreManager; it selects the colour band and the status text.
     */
    private int score;

    /**
     * Listeners are bound before startScoreAnimation, and any exception from that animation is
     * swallowed, so the view is still returned when the score setup fails.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so layout parameters come from the fragment container rather
        // than from the root of the layout.
        binding = FragmentGoalBinding.inflate(inflater);
        settingModel = new ViewModelProvider(this).get(SettingModel.class);
        bindListeners();
        try {
            startScoreAnimation();
        } catch (Exception e) {
        }

        bindDeviceInfo();

        return binding.getRoot();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

    }

    @Override
    public String getPageName() {
        return "GoalFragment";
    }

    /**
     * Each time the page becomes visible, it logs a show event, resets the header background and
     * refreshes the VIP, permission and charging-mode state.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppActUploader.logMaterialEvent("20000001", "", "show", false);

        binding.headerImage.setBackgroundResource(R.drawable.bg_home_b);
        refreshHomeState();
    }

    /**
     * Removes the two observers that were registered with observeForever; without this they would
     * keep firing against a binding whose views are gone.
     */
    @Override
    public void onDestroyView() {
        LiveEventBus.get(NotifyKeys.fixItNowKey).removeObserver(cleanObserver);
        LiveEventBus.get("event_temperature_updata").removeObserver(temperatureObserver);
        super.onDestroyView();
    }

    int[] colors;
    /**
     * Set by message 1001; when a later size animation ends and this is true, the completion UI is
     * shown at once.
     */
    private boolean animationDone = false;
    /**
     * Set by message 1002 so that a later 1001 knows the scan has already finished.
     */
    private boolean scanFinished = false;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * messages sent from the scan thread are handled there and can update views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String msgStr;
            // 1001 shows completion only if the scan has also finished, 1002 always shows it, 1003
            // splits a "value,unit" string for the counter animation, and 1004 sets the status
            // line text.
            switch (msg.what) {
                case 1001:
                    animationDone = true;
                    if (scanFinished) {
                        showScanComplete();
                    }
                    break;
                case 1002:
                    scanFinished = true;
                    showScanComplete();
                    break;
                case 1003:
                    String msgStr2 = (String) msg.obj;
                    String[] split = msgStr2.split(",");
                    animateScanResult(split);
                    break;
                case 1004:
                    msgStr = (String) msg.obj;
                    binding.unitText.setText(msgStr);
                    break;
            }

        }
    };


    /**
     * Waits 1500 ms on the UI thread so the last size animation can play, then opens the cache
     * result page with the built items and hides the scan layouts. Any exception, such as a null
     * activity after detach, is swallowed.
     */
    private void showScanComplete() {

        ThreadUtils.runOnUiThreadDelayed(() -> {
            try {
                if (!getActivity().isFinishing()) {
                    binding.unitText.setText("扫描完成");
                    AppNavigator.openCache(cacheManager.cacheItems, iconRes);
                    binding.itemSignLayout.setVisibility(View.GONE);
                    binding.itemStepLayout.setVisibility(View.GONE);
                    binding.topLayout.setVisibility(View.GONE);
                    binding.dateText.setText("0");
                    ((HomeActivity) getActivity()).setHomeVisible(true);

                }
            } catch (Exception e) {
                return;
            }

        }, 1500);


    }


    // 统计数据用的成员变量
    private CacheBean cacheBean = null;
    /**
     * Running byte total written by the scan thread; after the system scan it is replaced by the
     * sum of all six categories.
     */
    private long totalSize = 0;
    /**
     * Fetched lazily on the scan thread the first time scanCaches runs, and reused after that.
     */
    private PackageManager packageManager = null;

    /**
     * One entry per app whose external cache folder holds more than 1024 bytes; cleared before
     * each scan and reused as the item list of the "normal garbage" category.
     */
    private ArrayList<CBean> appCaches = new ArrayList<>();
    /**
     * APK files found by scanApkFiles; cleared in scanSystemCaches before each recursive pass.
     */
    private ArrayList<CBean> junkFiles = new ArrayList<>();


    /**
     * Icons indexed 0 to 5 in the same order as the six categories that scanSystemCaches appends.
     */
    int[] icons = new int[]{R.drawable.ic_cache_save, R.drawable.ic_cache_item_system,
            R.drawable.ic_cache_item_cache, R.drawable.ic_cache_item_uncache,
            R.drawable.ic_cache_item_adv, R.drawable.ic_cache_item_unpack};

    /**
     * Shared singleton whose cacheItems list is rebuilt on the scan thread and then handed to the
     * result page on the UI thread after message 1002.
     */
    private HomeItemManager cacheManager = HomeItemManager.getInstance();


    /**
     * Runs in two stages. A one-shot animation plays while itemSignLayout stretches. When the
     * stretch ends, a looping animation starts, the counter resets to "0 MB" and scanCaches
     * begins, so the scan thread never starts before the 750 ms stretch has finished.
     */
    private void playScanAnimation() {
        binding.unitText.setText("");
        binding.itemSignLayout.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.VISIBLE);

        // The four-argument ScaleAnimation pivots at the view's top-left corner, so the layout
        // grows downward only, to 2.5 times its height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.0f,  // fromX, toX
                1.0f, 2.5f); // fromY, toY

        scaleAnimation.setDuration(750);
        // fillEnabled plus fillAfter keeps the 2.5x height after the animation ends instead of
        // snapping back.
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);

        binding.itemSignLayout.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Replaces the one-shot intro animation with a repeating one that runs until the
                // scan layouts are hidden.
                binding.animationView.setAnimation(R.raw.homescanrepairing);
                binding.animationView.enableMergePathsForKitKatAndAbove(true);
                binding.animationView.setRepeatCount(Animation.INFINITE);
                binding.animationView.playAnimation();
                binding.dateText.setText("0");
                binding.timeText.setText("MB");

                binding.unitText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                binding.timeText.setVisibility(View.VISIBLE);
                // Starts the background scan only after the views above show the initial "0 MB"
                // state.
                scanCaches();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        scaleAnimation.start();
        ((HomeActivity) getActivity()).setHomeVisible(false);
        binding.itemStepLayout.setVisibility(View.VISIBLE);
        binding.animationView.setAnimation(R.raw.homescanrepairin);
        binding.animationView.enableMergePathsForKitKatAndAbove(true);
        binding.animationView.setRepeatCount(0);
        binding.animationView.playAnimation();
    }


    /**
     * Fires playScanAnimation whenever fixItNowKey is posted; itemTaskLayout posts that key after
     * its permission check.
     */
    private Observer<Object> cleanObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            playScanAnimation();
        }
    };

    /**
     * Rebuilds the button list whenever the temperature event is posted, mirroring what
     * refreshHomeState does on resume.
     */
    private final Observer<Object> temperatureObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            binding.buttonList.setup(AppHelper.getApp(), 0, 1);
            binding.buttonList.disableFinishOnClick();
        }
    };

    /**
     * Ignores null or failed responses; on success it shows the continued-days count and
     * re-broadcasts the MeInfo on getCleanDataKey to other listeners.
     */
    private void observeCleanData() {
        settingModel.getCleanData().observe(getViewLifecycleOwner(), response -> {
            if (response == null || !response.isSucceed()) {
                return;
            }
            MeInfo meInfo = response.getData();

            binding.currentText.setText(meInfo.getContinued_days() + "");
            LiveEventBus.get(NotifyKeys.getCleanDataKey).post(meInfo);
        });
    }

    /**
     * Wires every click target and LiveEventBus observer. Several handlers check storage
     * permission first and set HomeItemManager.state before starting a scan.
     */
    @SuppressLint("WrongConstant")
    private void bindListeners() {

        binding.cardOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // While the card is fully transparent, for example before its reveal animation,
                // clicks are ignored.
                if (binding.cardOne.getAlpha() == 0) {
                    return;
                }
                AppActUploader.logMaterialEvent("20000001", "立即修复", "click", false);
                // State 1 marks a scan started from this card; the task layout sets 2. Either way
                // the scan runs only after both storage permissions are granted.
                if (PermissionUtils.isGranted(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) {
                    HomeItemManager.getInstance().state = 1;
                    playScanAnimation();
                } else {
                    PermissionUtils.permission(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .callback((isAllGranted, granted, deniedForever, denied) -> {
                                if (isAllGranted) {
                                    HomeItemManager.getInstance().state = 1;

                                    playScanAnimation();
                                } else {
                                    ToastUtils.showLong("请先开启权限");
                                }
                            })
                            .request();
                }
            }

        });

        // Shows the permission prompt card only when the overlay and notification check fails.
        updateWeChatButton();

        //健康得分

        LiveEventBus.get(NotifyKeys.notifyHomeNumberKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.statusText.setText("手机状态已恢复");

                phoneState = 1;
                binding.statusText.setVisibility(View.GONE);
                binding.hintText.setText("分");
                binding.cardOne.setVisibility(View.GONE);
                if (AccountManager.getInstance().isVip2()) {
                    binding.settingIcon.setVisibility(View.GONE);
                } else {
                    binding.settingIcon.setVisibility(View.VISIBLE);
                }
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (binding.contentLayout.getAlpha() == 0) {
                            return;
                        }
                        AppActUploader.logMaterialEvent("20000001", "一键清理", "click", false);
                        adPlaying = true;
                        // One-click cleaning opens only from onADClose; when the ad fails to show,
                        // only the flag is reset and nothing opens.
                        AdvManager.showVideo(AdConfigDefaults.videoStepsGold, new AdShowListener() {

                            @Override
                            public void showOnError() {

                                LogUtils.e("播放异常");
                                adPlaying = false;

                            }

                            @Override
                            public void onADClose() {
                                LogUtils.e("播放正常结束");
                                PageNavigator.openOneClickCleaning(true);
                                adPlaying = false;

                            }

                        });
                    }
                });

                binding.cardTwo.setBackgroundResource(R.drawable.shape_home_top_bg);
            }
        });
        // Setting running to true blocks startScoreAnimation from running its body later, since
        // that method returns early when running is set.
        LiveEventBus.get(NotifyKeys.oneClickCleanKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                phoneState = 2;
                running = true;
                binding.statusText.setText("手机状态已恢复");
                binding.hintText.setText("分");
                binding.statusText.setVisibility(View.GONE);

                binding.cardOne.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                resetBackground();
                binding.cardTwo.setBackgroundResource(R.drawable.shape_home_top_bg);
            }
        });
        //分数更新
        LiveEventBus.get(NotifyKeys.updateNumberKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // updateIconRes picks a band from the new score, but the next line sets iconRes
                // back to the default background, so after this event iconRes is the normal
                // background whatever the score.
                score = HealthScoreManager.getInstance().getScore();
                updateIconRes();
                iconRes = R.drawable.shape_home_top_bg;
                showRollingScore(score);

                binding.rollingText.setText("" + score);

                resetBackground();
            }
        });

        binding.itemRecordLayout.setOnClickListener((v) -> {

            AppActUploader.logMaterialEvent("20000001", "微信专清", "click", false);
            PageNavigator.openWechatClean();
        });

        // Removing before adding keeps a single registration of cleanObserver even if
        // bindListeners runs more than once.
        LiveEventBus.get(NotifyKeys.fixItNowKey).removeObserver(cleanObserver);
        // This registration is not tied to any lifecycle, so cleanObserver runs
        // playScanAnimation whenever fixItNowKey is posted until the view is destroyed.
        LiveEventBus.get(NotifyKeys.fixItNowKey).observeForever(cleanObserver);

        // Instead of calling playScanAnimation directly, this posts fixItNowKey, which reaches
        // cleanObserver and starts the scan.
        binding.itemTaskLayout.setOnClickListener((v) -> {
            if (PermissionUtils.isGranted(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) {
                HomeItemManager.getInstance().state = 2;
                LiveEventBus.get(NotifyKeys.fixItNowKey).post(null);

            } else {
                PermissionUtils.permission(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                        .callback((isAllGranted, granted, deniedForever, denied) -> {
                            if (isAllGranted) {
                                HomeItemManager.getInstance().state = 2;

                                LiveEventBus.get(NotifyKeys.fixItNowKey).post(null);
                            } else {
                                ToastUtils.showLong("请先开启权限");
                            }
                        })
                        .request();
            }
        });
        // Removed again in onDestroyView.
        LiveEventBus.get("event_temperature_updata").observeForever(temperatureObserver);
        // Debounced so repeated taps do not start several ads. The loading indicator is dismissed
        // on both the error and close paths, and the screen test opens only after the ad closes.
        binding.editIcon.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showLoading();
                AdvManager.showVideo(AdConfigDefaults.screenTestJl, new AdShowListener() {
                    @Override
                    public void showOnError() {
                        dismissLoading();
                        LogUtils.e("播放异常");
                    }

                    @Override
                    public void onADClose() {
                        LogUtils.e("播放正常结束");
                        PageNavigator.openScreenTest();

                        dismissLoading();
                    }

                    @Override
                    public void onADShow() {
                    }

                });

            }
        });
        // Non-VIP users see an upsell dialog first. Confirm opens the password page, and cancel
        // opens the VIP page and opens the password page from its callback. The password page mode
        // is 2 when the vault already has a password and 0 otherwise.
        binding.itemGoalLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!AccountManager.getInstance().isVip2()) {
                    VipShowDialogBuilder dialog = new VipShowDialogBuilder();

                    dialog.build(getActivity());
                    dialog.setSubtitle("非会员只可保存10张照片3个视频");
                    dialog.setListener(new VipShowDialogBuilder.VipDialogListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismissDialog();

                            PageNavigator.openDigitalPassword(VaultManager.getInstance().hasPassword() ? 2 : 0, "");

                        }

                        @Override
                        public void onCancel() {
                            dialog.dismissDialog();

                            PageNavigator.openMyVipWithCallback(() -> {
                                PageNavigator.openDigitalPassword(VaultManager.getInstance().hasPassword() ? 2 : 0, "");

                            });
                        }

                        @Override
                        public void onBackClick() {
                            VipDialogHelper.registerConfirm(this);
                        }

                        @Override
                        public void onDismiss() {
                            VipDialogHelper.registerCancel(this);
                        }
                    });
                    dialog.show();
                } else {
                    PageNavigator.openDigitalPassword(VaultManager.getInstance().hasPassword() ? 2 : 0, "");

                }


            }
        });
        binding.cardFour.setOnClickListener((v) -> {
            PageNavigator.openHarassIntercept();
        });
        binding.cardSix.setOnClickListener((v) -> {
            PageNavigator.openCamAudioRecord();
        });
        binding.cardSeven.setOnClickListener((v) -> {
            PageNavigator.openShortVideo();
        });


        binding.cardFive.setOnClickListener((v) -> {
            PageNavigator.openChargingModeEntry();
        });
        // Logs a click event before opening the deep-clean page, like the other tracked entries
        // here.
        binding.deepCleanCard.setOnClickListener((v) -> {
            AppActUploader.logMaterialEvent("20000001", "深度清理", "click", false);
            PageNavigator.openEnvironmentManagerWithAd();


        });
    }

    /**
     * Sets up the rolling view to scroll the digits 0–9 downward over 2500 ms with
     * accelerate-decelerate easing; setText then animates from the digits on screen to the new
     * score. Each call adds another listener.
     */
    protected void showRollingScore(int score) {
        final RollingTextView rollingTextView = binding.rollingText;

        // 设置动画时长
        rollingTextView.setAnimationDuration(2500L);

        // 设置字符串数字渐变效果
        rollingTextView.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN));
        rollingTextView.addCharOrder("0123456789");
        rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        // 监听开始和结束事件
        rollingTextView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        rollingTextView.setText(score + "");
    }

    /**
     * The card is shown and clickable only while PermissionHelper reports that the overlay or
     * notification access is missing; otherwise it is hidden.
     */
    private void updateWeChatButton() {
        if (!PermissionHelper.isOverlayAndNotificationEnabled(getActivity())) {
            binding.cardThree.setVisibility(View.VISIBLE);
            binding.cardThree.setOnClickListener((v) -> {
                PageNavigator.openMainPermission();
            });
        } else {
            binding.cardThree.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every resume. It re-applies the button list, the VIP-dependent views, the banner and
     * the charging-mode icon. The banner is attached only when the host is a HomeActivity.
     */
    private void refreshHomeState() {
        binding.buttonList.setup(AppHelper.getApp(), 0, 1);
        binding.buttonList.disableFinishOnClick();
        FragmentActivity activity = getActivity();
        if (AccountManager.getInstance().isVip2()) {
            binding.vipTipLayout.setVisibility(View.GONE);
        } else {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
        }
        if (activity instanceof HomeActivity) {
            binding.bannerButton.attach((BaseActivity) activity, 1001, "20000001");
        }

        updateWeChatButton();
        // Registers a new observer on the clean data each time this method runs.
        observeCleanData();

        if (AccountManager.getInstance().isVip2()) {
            binding.settingIcon.setVisibility(View.GONE);
        } else {
            binding.settingIcon.setVisibility(View.VISIBLE);

        }
        // Read from shared preferences, with false when unset; only the enabled branch changes the
        // title colour, background and text.
        boolean chargingMode = SpCache.chargingSp.getBoolean("charging_mode_choose", false);
        if (chargingMode) {
            Glide.with(getActivity()).load(R.drawable.ic_home_intelligent_charg).into(binding.avatarIcon);
            binding.titleText.setTextColor(ColorUtils.getColor(R.color.green_wifi_open));
            binding.titleText.setBackgroundResource(R.drawable.shape_main_butlistview_back_open);

            binding.titleText.setText("充电模式已开启");
        } else {
            Glide.with(getActivity()).load(R.drawable.ic_home_intelligent_charging).into(binding.avatarIcon);

        }
    }

    /**
     * Builds the device label, the "clean more" hint and the score font once, when the view is
     * created.
     */
    private void bindDeviceInfo() {

        String brand = QqJoinHelper.getBrand();
        String model = QqJoinHelper.getModel();
        if (TextUtils.isEmpty(model)) {
            model = "手机";
        }
        // The brand prefix is dropped when the model already contains it, so prefix "Ab" with
        // model "Ab 12" gives "Ab 12" rather than "AbAb 12". An empty model falls back to a
        // generic label.
        String brand2 = QqJoinHelper.getBrandPrefix(brand);
        if (model.contains(brand2)) {
            brand2 = "";
        }
        if (brand2 != null) {
            binding.unitLabelText.setText(brand2 + model);
        }
        long sizeTotal = 0;
        // Sums the sizes of the items already held by HomeItemManager; for example, items of 3 MB
        // and 2 MB give 5 MB, which splitSizeInteger turns into the integer part shown before "M".
        ArrayList<CBean> all = HomeItemManager.getInstance().getCBeans();
        for (int i = 0; i < all.size(); i++) {
            CBean scanItem = all.get(i);
            sizeTotal = sizeTotal + scanItem.size;
        }
        String[] text = FileSizeUtils.splitSizeInteger(sizeTotal);
        binding.actionText.setText("多清理" + text[0] + "M");
        Glide.with(binding.backIcon).load(R.drawable.icon_immediate_authorization).into(binding.backIcon);
        // Loads the custom font from assets each time the view is created and applies it to the
        // rolling score.
        Typeface typeface = Typeface.createFromAsset(AppHelper.getApp().getAssets(), "fonts/ruizizhenyantimianfeishangyong2.ttf");
        binding.rollingText.setTypeface(typeface);

    }

    /**
     * The list is cleared on the UI thread, then a worker thread does the scanning and reports
     * only through the Handler. An exception anywhere on the thread is swallowed, and in that case
     * message 1002 is not sent from it.
     */
    private void scanCaches() {
        appCaches.clear(); // 重置缓存列表
        new Thread(() -> {
            try {
                if (packageManager == null)
                    packageManager = getContext().getPackageManager();

                totalSize = 0;
                // Each app is examined in turn; the flag value is passed through to PackageManager
                // as given.
                List<ApplicationInfo> appList = packageManager.getInstalledApplications(8193);

                for (int i = 0; i < appList.size(); i++) {
                    ApplicationInfo app = appList.get(i);
                    String pkgName = app.packageName;

                    // Packages whose name does not contain "com", or which appear in
                    // EnvFileScanner's exclusion set, are skipped before any file access.
                    if (!pkgName.contains("com") || EnvFileScanner.excludedDirs.contains(pkgName)) {
                        continue;
                    }
                    // 统计缓存
                    File cacheFile = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkgName + "/cache");
                    long pkgNameSize = FileSizeUtils.getDirSize(cacheFile);
                    // Folders of 1024 bytes or less are ignored. With app A at 2048 bytes and app
                    // B at 500 bytes, only A is listed, and the running total sent with message
                    // 1003 is 2048.
                    if (pkgNameSize > 1024) {
                        totalSize += pkgNameSize;
                        String str3 = FileSizeUtils.formatSize(totalSize);
                        Message message = handler.obtainMessage();
                        message.obj = str3;
                        message.what = 1003;
                        handler.sendMessage(message);
                        String displayName = app.loadLabel(packageManager).toString();
                        appCaches.add(new CBean(displayName, pkgName, cacheFile.getPath(), pkgNameSize));
                        Log.e("-----pkgNameSize-" + cacheFile.getPath() + "---", FileSizeUtils.formatSize(pkgNameSize) + "");
                    }
                }
                // 执行系统缓存扫描
                long systemCacheSize = scanSystemCaches();
                if (systemCacheSize > 0) {
                    // Assigned rather than added, because scanSystemCaches already counts
                    // totalSize as its "normal garbage" category; adding would count the app
                    // caches twice.
                    totalSize = systemCacheSize;
                    String str3 = FileSizeUtils.formatSize(totalSize);

                    Message message = handler.obtainMessage();
                    message.obj = str3;
                    message.what = 1003;
                    handler.sendMessage(message); // 通知UI更新总缓存大小
                }

                cacheBean = new CacheBean("垃圾缓存", totalSize, appCaches);
                cacheBean.colorss = colors;

                Log.e("-----缓存大小---", FileSizeUtils.formatSize(totalSize) + "");
                // Sent only after cacheItems has been fully rebuilt, so the UI reads a complete
                // list when it opens the result page.
                handler.sendEmptyMessage(1002); // 全部扫描完毕，通知UI
            } catch (Exception e) {

            }

        }).start();

    }

    /**
     * Recursive walk that collects APK files. The running sum lives in the field scanBytes, not in
     * return values, so the results of recursive calls are ignored. Callers must reset scanBytes
     * and junkFiles first. For example, a.apk of 10 MB at the root and sub/b.apk of 5 MB return 15
     * MB.
     */
    private long scanApkFiles(String dir) {
        try {
            File directory = new File(dir);
            if (directory.exists() && directory.isDirectory()) {
                File[] files = directory.listFiles();

                // When listing fails (null), the sum so far is returned without scanning this
                // directory.
                if (files == null) return scanBytes;
                for (File file : files) {
                    if (file == null) continue;

                    if (file.isDirectory()) {
                        // 递归扫描子目录
                        scanApkFiles(file.getPath());
                    } else if (file.getName().endsWith(".apk")) {
                        // 获取 APK 信息
                        AppUtils.AppInfo apkInfo = AppUtils.getApkInfo(file.getAbsolutePath());

                        // Files that AppUtils cannot read as an APK are skipped and add no size.
                        if (apkInfo != null) {
                            long kuRunSize = file.length();
                            CBean junkFile = new CBean(apkInfo.getName(), new SeriDrawable(apkInfo.getIcon()), apkInfo.getPackageName(), file.getAbsolutePath(), kuRunSize);
                            scanBytes += kuRunSize;
                            junkFiles.add(junkFile);

                        }
                    }
                }
            }

        } catch (Exception e) {

        }
        // Any exception stops the scan of the current directory level, and the sum collected so
        // far is still returned.
        return scanBytes; // 返回最终的扫描结果
    }

    /**
     * Rebuilds the shared cacheItems list as six categories in icon order, each enabled when its
     * size is above zero, and returns their total.
     */
    private long scanSystemCaches() {
        long sysSizeTotals = 0;
        cacheManager.cacheItems.clear();

        // 1. 内存优化
        long sysSize = Runtime.getRuntime().totalMemory();
        sysSizeTotals += sysSize;
        CacheBean bean = new CacheBean(StringUtils.getString(R.string.str_cache), sysSize, new ArrayList<>());
        cacheManager.cacheItems.add(new CacheItemBean(icons[0], bean, bean.size > 0));
        bean.colorss = colors;

        // 2. 系统垃圾缓存
        CacheBean sysGarbageCache = new CacheBean(StringUtils.getString(R.string.str_sys_garbage), new Random().nextInt(3000000), new ArrayList<>());
        sysSizeTotals += sysGarbageCache.size;
        cacheManager.cacheItems.add(new CacheItemBean(icons[1], sysGarbageCache, sysGarbageCache.size > 0));

        // 3. 普通垃圾缓存
        CacheBean normalGarbageCacific = new CacheBean(StringUtils.getString(R.string.str_garbage_cache), totalSize, appCaches);
        sysSizeTotals += normalGarbageCacific.size;
        cacheManager.cacheItems.add(new CacheItemBean(icons[2], normalGarbageCacific, normalGarbageCacific.size > 0));

        // 4. 未安装垃圾
        CacheBean uninstallCache = new CacheBean(StringUtils.getString(R.string.str_un_pack_garbage), new Random().nextInt(1000000), new ArrayList<>());
        sysSizeTotals += uninstallCache.size;
        cacheManager.cacheItems.add(new CacheItemBean(icons[3], uninstallCache, uninstallCache.size > 0));

        // 5. 广告缓存
        CacheBean advCache = new CacheBean(StringUtils.getString(R.string.str_adv_cache), new Random().nextInt(1000000), new ArrayList<>());
        sysSizeTotals += advCache.size;
        cacheManager.cacheItems.add(new CacheItemBean(icons[4], advCache, advCache.size > 0));

        // Both reset here because scanApkFiles adds to these fields instead of returning fresh
        // ones.
        junkFiles.clear();
        scanBytes = 0l;
        long size = scanApkFiles(Environment.getExternalStorageDirectory().toString() + File.separator);
        CacheBean kuRans = new CacheBean(StringUtils.getString(R.string.str_no_install_pack), size, junkFiles);

        sysSizeTotals += kuRans.size;
        // The found APKs become the sixth category, with the file list attached for the result
        // page.
        cacheManager.cacheItems.add(new CacheItemBean(icons[5], kuRans, kuRans.size > 0 ? true : false));

        return sysSizeTotals;
    }


    /**
     * Running byte sum shared by every recursive scanApkFiles call within one pass.
     */
    private long scanBytes = 0;

    boolean running = false; // 得分动画是否已启动
    private ObjectAnimator scaleXAnimator = null;
    private ObjectAnimator scaleYAnimator = null;

    /**
     * Acts only when both animators are set; it pauses the X animator, stretches the Y animator to
     * 15000 ms and switches the section background.
     */
    private void pauseAnimations() {
        if (scaleXAnimator != null && scaleYAnimator != null) {
            scaleXAnimator.pause();
            scaleYAnimator.setDuration(15000L);

            binding.sectionThreeLayout.setBackgroundResource(R.drawable.bg_home_top_in);
        }
    }

    /**
     * The help icon pulses 1.0 → 1.2 → 1.0 once per second, endlessly; the set's duration applies
     * to both child animators.
     */
    private void startPulse() {
        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();

        // 定义X轴和Y轴的缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.helpIcon, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.helpIcon, "scaleY", 1.0f, 1.2f, 1.0f);

        // 设置动画持续时间为1秒，重复无限次
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.setDuration(1000);

        // 添加动画到动画集合
        animatorSet.play(scaleX).with(scaleY);

        // 启动动画集合
        animatorSet.start();
    }

    /**
     * synchronized together with the running check means the body runs at most once per fragment
     * instance, since running is only ever set to true. Calling setText at the end starts the roll
     * whose end listener updates the page.
     */
    private synchronized void startScoreAnimation() {
        if (running) return;
        running = true;
        score = HealthScoreManager.getInstance().getScore();
        updateIconRes();
        binding.rollingText.setAnimationDuration(2500L);
        binding.rollingText.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN));
        binding.rollingText.addCharOrder("0123456789");
        binding.rollingText.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        binding.rollingText.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The fix card and its scale-in animation appear only while no restore event has
                // arrived. If loading the animation throws, the rest of this listener is skipped.
                if (phoneState == 0) {
                    binding.buttonList.disableNormalMode();

                    binding.statusText.setVisibility(View.GONE);
                    binding.cardOne.setVisibility(View.VISIBLE);
                    try {
                        binding.cardOne.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.myscale));
                    } catch (Exception e) {
                        return;
                    }
                }
                // A local that shadows the field; it is copied into the field once the band is
                // known.
                int iconRes = R.drawable.shape_home_top_bg;
                // Bands: below 50 is low, 50–59 is medium, 60 and above is normal. For example, 55
                // gives the medium background and the orange status text colour.
                if (score < 50) {
                    binding.statusText.setText("手机状态差");
                    binding.valueText.setTextColor(ColorUtils.getColor(R.color.home_text_F13B00));
                    iconRes = R.drawable.shape_home_score_low_top_bg;
                } else if (score >= 50 && score < 60) {
                    binding.statusText.setText("手机状态不佳");
                    binding.valueText.setTextColor(ColorUtils.getColor(R.color.home_text_FFAA00));

                    iconRes = R.drawable.shape_home_score_medium_top_bg;
                } else {
                    binding.statusText.setText("手机状态正常");
                    binding.valueText.setTextColor(ColorUtils.getColor(R.color.home_text_1D32F5));
                    iconRes = R.drawable.shape_home_top_bg;
                }

                binding.cardTwo.setBackgroundResource(iconRes);
                CacheCleanFragment.this.iconRes = iconRes;
                // 创建缩放动画
                startPulse();
                binding.valueText.setText("立即修复");
                binding.itemSignLayout.setBackgroundResource(CacheCleanFragment.this.iconRes);
                pauseAnimations();

                // Records the grade, refreshes the permission card and posts initSuspensionRuleKey
                // after the score presentation has finished.
                sizeRecord = grade;
                updateWeChatButton();
                LiveEventBus.get(NotifyKeys.initSuspensionRuleKey).post(null);

            }

        });

        binding.rollingText.setText("" + score);
        resetBackground();
    }

    /**
     * Uses the same three bands as the score animation's end listener and writes the result to the
     * iconRes field.
     */
    private void updateIconRes() {
        if (score < 50) {
            iconRes = R.drawable.shape_home_score_low_top_bg;
        } else if (score >= 50 && score < 60) {
            iconRes = R.drawable.shape_home_score_medium_top_bg;
        } else {
            iconRes = R.drawable.shape_home_top_bg;
        }

    }

    /**
     * Clears the section background that pauseAnimations may have set and shows the arrow again.
     */
    private void resetBackground() {
        binding.sectionThreeLayout.setBackground(null);
        binding.arrowIcon.setVisibility(View.VISIBLE);
    }


    /**
     * Expects at least a value part and a unit part. For "12.5,MB" the counter eases from 0.00 to
     * 12.50 over 500 ms with "MB" beside it. Each 1003 message restarts the count from 0.
     */
    private void animateScanResult(String[] split) {
        if (split.length > 1) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, Float.parseFloat(split[0]));
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator()); // Decelerate interpolator for slowing down
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue1 = (float) animation.getAnimatedValue();

                    // Format the float value to two decimal places
                    String animatedValue = decimalFormat.format(animatedValue1);

                    binding.dateText.setText(animatedValue);
                    binding.timeText.setText(split[1]);
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // If message 1001 has already arrived, completion is shown right away with the
                    // same steps as showScanComplete but without its 1500 ms delay.
                    if (animationDone) {
                        binding.unitText.setText("扫描完成");
                        AppNavigator.openCache(cacheManager.cacheItems, iconRes);
                        binding.itemSignLayout.setVisibility(View.GONE);
                        binding.itemStepLayout.setVisibility(View.GONE);
                        binding.topLayout.setVisibility(View.GONE);
                        binding.dateText.setText("0");
                        ((HomeActivity) getActivity()).setHomeVisible(true);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            animator.start();

            // All six texts are posted with the same 1000 ms delay, so they run back to back in
            // index order and the last message stays visible.
            for (int a = 0; a < messages.length; a++) {
                int finalA = a;
                handler.postDelayed(() -> {
                    binding.unitText.setText(messages[finalA]);

                }, 1000);
            }

        }
    }
}
