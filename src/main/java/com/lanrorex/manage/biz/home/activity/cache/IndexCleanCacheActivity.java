/*
 * Drives a two-stage cache screen: a background scan sums per-app cache folders, a count-up
 * animation shows the total, and an optional clean stage deletes the folders. scanCache posts 1000
 * to handler, which splits the formatted size into sizeInfo and starts startSizeAnimation. The end
 * of that animation sets scanFinished and posts 1002, which reveals the action views through
 * applyCleanLayout. The accelerate button goes straight to the result screen when nothing was
 * found; otherwise it starts startCleanAnimation, whose count-down and cleanup thread both post
 * 1003. The success animation and the delayed hand-off run on a 1003 message once animFinished and
 * cleanFinished are both true, and the destroyed flag makes handler drop messages after onDestroy.
 */
package com.lanrorex.manage.biz.home.activity.cache;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

import com.blankj.utilcode.util.FileUtils;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.blankj.utilcode.util.ClickUtils;
import app.account.api.ApiObserver;
import app.base2.BaseActivity;
import app.config.HomeItemManager;
import app.navigation.AppNavigator;
import app.device.FileSizeUtils;
import cn.torsavex.manage.api.HabityApi;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexCleanCacheActivity extends BaseActivity {

    /**
     * Fetched lazily on the scan thread the first time scanCache runs.
     */
    public PackageManager packageManager = null;
    public ArrayList<String> cachePaths = new ArrayList<>();
    public DecimalFormat decimalFormat = new DecimalFormat("##0.00");

    /**
     * Set when the count-up animation ends; it also gates back navigation and is cleared again
     * when cleaning starts.
     */
    public boolean scanFinished = false;
    /**
     * Byte total of the counted cache folders, summed by the scan thread.
     */
    public long cacheTotalSize = 0;
    public boolean cleanFinished = false;
    public boolean animFinished = false;

    public RelativeLayout scanCacheLayout;
    public RelativeLayout cleanCacheLayout;
    public TextView appNumText;
    public TextView cleanAppNumText;
    public LinearLayout clearTopLayout;
    public SkinLottieAnimationView cleanAnimation;
    public ImageView scanImage;
    public ImageView lightningImage;
    public TextView lookDetailText;
    public RelativeLayout accelerateButton;
    public RelativeLayout buttonLayout;
    public ImageView backImage;
    public ImageView broomImage;
    public TextView tagText;
    public TextView clearTagText;
    /**
     * Apps whose cache folder passed the scan threshold; passed to the detail screen.
     */
    public ArrayList<ApplicationInfo> appInfos;
    public boolean destroyed;

    public Runnable cleanRunnable;

    /**
     * Parts of the formatted total split on commas: element 0 is parsed as a float for both
     * counters, and element 1 is shown as their label. Filled by message 1000.
     */
    public String[] sizeInfo;

    /**
     * Static accessors that read or write fields for the handler and listeners; each one just
     * forwards to the named field or method.
     */
    private static String[] getSizeInfo(IndexCleanCacheActivity activity) {
        return activity.sizeInfo;
    }

    private static String[] setSizeInfo(IndexCleanCacheActivity activity, String[] sizeInfo) {
        activity.sizeInfo = sizeInfo;
        return activity.sizeInfo;
    }

    private static void runSizeAnimation(IndexCleanCacheActivity activity, String[] sizeFormat) {
        activity.startSizeAnimation(sizeFormat);
    }

    private static boolean isScanFinished(IndexCleanCacheActivity activity) {
        return activity.scanFinished;
    }

    private static boolean setScanFinished(IndexCleanCacheActivity activity, boolean scanFinished) {
        activity.scanFinished = scanFinished;
        return activity.scanFinished;
    }

    private static void showCleanLayout(IndexCleanCacheActivity activity) {
        activity.applyCleanLayout();
    }

    private static boolean isAnimFinished(IndexCleanCacheActivity activity) {
        return activity.animFinished;
    }

    private static boolean setAnimFinished(IndexCleanCacheActivity activity, boolean animFinished) {
        activity.animFinished = animFinished;
        return activity.animFinished;
    }

    private static boolean isCleanFinished(IndexCleanCacheActivity activity) {
        return activity.cleanFinished;
    }

    private static LinearLayout getClearTopLayout(IndexCleanCacheActivity activity) {
        return activity.clearTopLayout;
    }

    private static SkinLottieAnimationView getCleanAnimation(IndexCleanCacheActivity activity) {
        return activity.cleanAnimation;
    }

    private static ArrayList getAppInfos(IndexCleanCacheActivity activity) {
        return activity.appInfos;
    }

    private static boolean isDestroyed2(IndexCleanCacheActivity activity) {
        return activity.destroyed;
    }

    private static Handler getHandler(IndexCleanCacheActivity activity) {
        return activity.handler;
    }

    private static long getCacheTotalSize(IndexCleanCacheActivity activity) {
        return activity.cacheTotalSize;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_clean_cache);

        initViews();
        initIcons();
        scanCache();
    }

    // 1000: scan done, 1002: size animation done, 1003: a clean step done
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages from threads or animators that finish after onDestroy are ignored here.
            if (isDestroyed2(IndexCleanCacheActivity.this)) return;
            final int clean = 1003;
            switch (msg.what) {
                case 1000:
                    // The formatSize output is split on commas into sizeInfo before the count-up
                    // starts, so startCleanAnimation can later reuse the same parts.
                    String sizeString = FileSizeUtils.formatSize(getCacheTotalSize(IndexCleanCacheActivity.this));
                    setSizeInfo(IndexCleanCacheActivity.this, sizeString.split(","));
                    runSizeAnimation(IndexCleanCacheActivity.this, getSizeInfo(IndexCleanCacheActivity.this));
                    break;

                case 1002:
                    // Reveals the actions only when the count-up has ended; scanFinished is set
                    // just before 1002 is sent.
                    if (isScanFinished(IndexCleanCacheActivity.this)) {
                        showCleanLayout(IndexCleanCacheActivity.this);
                    }
                    break;
                case clean:
                    // The cleanup thread and the count-down animation each post 1003, and the
                    // success step runs only when both flags are already true. For example, if
                    // cleanup ends first, its message does nothing, and the animation's later
                    // message starts the success animation. That step then records the total,
                    // opens the result screen and finishes after 2000 ms.
                    if (isAnimFinished(IndexCleanCacheActivity.this) && isCleanFinished(IndexCleanCacheActivity.this)) {
                        getClearTopLayout(IndexCleanCacheActivity.this).setVisibility(View.GONE);
                        getCleanAnimation(IndexCleanCacheActivity.this).setAnimation(R.raw.virucuccess);
                        getCleanAnimation(IndexCleanCacheActivity.this).setImageAssetsFolder("virucuccess/images/");
                        getCleanAnimation(IndexCleanCacheActivity.this).loop(true);
                        getCleanAnimation(IndexCleanCacheActivity.this).setRepeatCount(0);
                        getCleanAnimation(IndexCleanCacheActivity.this).playAnimation();
                        postDelayed(() -> {
                            HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.cleanKey, getCacheTotalSize(IndexCleanCacheActivity.this));
                            AppNavigator.openCleanCacheResult();
                            finish();
                        }, 2000);
                    }
                    break;

            }
        }
    };

    /**
     * Runs on the worker thread from startCleanAnimation. It records the total as handled, deletes
     * each scanned cache folder, then reports the total through HabityApi with empty callbacks.
     */
    public final void cleanCache() {
        HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.cleanKey, cacheTotalSize);

        for (String path : cachePaths) {
            FileUtils.delete(path);
        }
        HabityApi.addCleanDetailData("1", cacheTotalSize).subscribe(new ApiObserver<ApiResponse<String>>(null) {
            @Override
            public void onSuccess(@NonNull ApiResponse<String> response) {

            }

            @Override
            public void onFailure(@NonNull ApiException e) {

            }
        });
    }

    /**
     * Swaps the scanning image for the back, broom, detail link and button views once the count-up
     * has ended.
     */
    public final void applyCleanLayout() {

        scanImage.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.VISIBLE);
        broomImage.setVisibility(View.VISIBLE);
        lookDetailText.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化图标
     */
    public final void initIcons() {
        // Each image gets an APNGDrawable that streams its frames from the drawable resource.
        ResourceStreamLoader drawableLLScanCache = new ResourceStreamLoader(this, R.drawable.icon_clean_scan_cache);
        APNGDrawable wrapper = new APNGDrawable(drawableLLScanCache);
        scanImage.setImageDrawable(wrapper);

        ResourceStreamLoader leaf = new ResourceStreamLoader(this, R.drawable.icon_leaf);
        APNGDrawable wrapper2 = new APNGDrawable(leaf);
        lightningImage.setImageDrawable(wrapper2);
    }

    public final void initViews() {
        buttonLayout = findViewById(R.id.rl_bnt);
        tagText = findViewById(R.id.tv_tag);
        backImage = findViewById(R.id.iv_back);
        broomImage = findViewById(R.id.img_broom);
        scanImage = findViewById(R.id.imageview);
        appNumText = findViewById(R.id.tv_app_num);
        lightningImage = findViewById(R.id.iv_lightning);
        lookDetailText = findViewById(R.id.tv_look_detail);
        accelerateButton = findViewById(R.id.rl_accelerate_bnt);
        scanCacheLayout = findViewById(R.id.layout_scan_cache);
        cleanCacheLayout = findViewById(R.id.layout_clean_cache);
        clearTagText = findViewById(R.id.tv_clear_tag);
        cleanAppNumText = findViewById(R.id.tv_clean_app_num);
        clearTopLayout = findViewById(R.id.layout_clear_top);
        cleanAnimation = findViewById(R.id.skinlottieanimation_clean_cache);

        // Uses a debouncing listener against rapid repeated taps; it passes the apps collected by
        // the scan to the detail screen and closes this screen.
        lookDetailText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                AppNavigator.openCleanCacheDetail(getAppInfos(IndexCleanCacheActivity.this));
                IndexCleanCacheActivity.this.finish();
            }
        });

        backImage.setOnClickListener(v -> {
            finish();
        });

        // With a nonzero total it switches to the clean layout and starts cleaning; resetting
        // scanFinished blocks back presses during that stage.
        accelerateButton.setOnClickListener(v -> {
            if (cacheTotalSize > 0) {
                scanFinished = false;
                scanCacheLayout.setVisibility(View.GONE);
                cleanCacheLayout.setVisibility(View.VISIBLE);
                startCleanAnimation();
            } else {
                HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.cleanKey, cacheTotalSize);
                AppNavigator.openCleanCacheResult();
                finish();
            }
        });
    }

    /**
     * Starts a worker thread that rebuilds cachePaths, appInfos and cacheTotalSize and posts 1000
     * when done. The clear here and the reset to 0 inside the thread make each scan start empty.
     */
    public final void scanCache() {
        cachePaths.clear();

        cleanRunnable = new Thread(() -> {
            if (packageManager == null) {
                packageManager = getPackageManager();
            }
            cacheTotalSize = 0;

            appInfos = new ArrayList<>();
            List<ApplicationInfo> infos = packageManager.getInstalledApplications(PackageManager.GET_ACTIVITIES | PackageManager.GET_UNINSTALLED_PACKAGES);

            for (ApplicationInfo info : infos) {
                String pkg = info.packageName;

                // For example, package com.example.app gives
                // /sdcard/Android/data/com.example.app/cache.
                File folder = new File("/sdcard/Android/data/" + pkg + "/cache");

                long folderSize = FileSizeUtils.getDirSize(folder);
                // Only caches larger than 10 KB are counted
                if (folderSize > 1024 * 10L) {
                    // The += in the argument is what adds this folder to cacheTotalSize. With the
                    // strict comparison above, a folder of exactly 10240 bytes is skipped and one
                    // of 10241 bytes is counted.
                    FileSizeUtils.formatSize(cacheTotalSize += folderSize);
                    cachePaths.add(folder.getPath());

                    Log.e("-----pkgNameSize-" + folder.getPath() + "---", "folderSize = " + folderSize + "    " + FileSizeUtils.formatSize(folderSize));

                    appInfos.add(info);
                }
            }
            Log.e("-----缓存大小---", "" + FileSizeUtils.formatSize(cacheTotalSize));
            handler.sendEmptyMessage(1000);
        });

        new Thread(cleanRunnable).start();

    }

    /**
     * Reads sizeInfo, so it relies on message 1000 having been handled. The count-down goes from
     * sizeInfo[0] to 0 over 5000 ms with deceleration, so a total shown as 12.34 ends at 0.00.
     */
    public final void startCleanAnimation() {

        cleanAnimation.setAnimation(R.raw.goclearcache);
        cleanAnimation.setImageAssetsFolder("goclearcache/images/");
        cleanAnimation.loop(true);
        cleanAnimation.setRepeatCount(ValueAnimator.INFINITE);
        cleanAnimation.playAnimation();


        ValueAnimator animator = ValueAnimator.ofFloat(Float.parseFloat(sizeInfo[0]), 0f);
        animator.setDuration(5*1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            String display = decimalFormat.format(value);
            cleanAppNumText.setText(display);
            clearTagText.setText(sizeInfo[1]);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimFinished(IndexCleanCacheActivity.this, true);
                Handler handler1 = getHandler(IndexCleanCacheActivity.this);
                handler1.sendEmptyMessage(1003);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        // Cleanup runs alongside the count-down; cleanFinished is set before 1003 so the handler
        // can see that both stages are done.
        cleanRunnable = new Thread(() -> {
            cleanCache();
            cleanFinished = true;
            handler.sendEmptyMessage(1003);
        });
        new Thread(cleanRunnable).start();

    }

    /**
     * Counts from 0 up to sizeFormat[0] over 5000 ms, writing each frame through decimalFormat
     * with sizeFormat[1] as the label. When it ends, it marks the scan stage finished and posts
     * 1002.
     */
    public final void startSizeAnimation(String[] sizeFormat) {

        ValueAnimator animator = ValueAnimator.ofFloat(0, Float.parseFloat(sizeFormat[0]));
        animator.setDuration(5*1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            String display = decimalFormat.format(value);
            appNumText.setText(display);
            tagText.setText(sizeFormat[1]);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setScanFinished(IndexCleanCacheActivity.this, true);

                Message message = getHandler(IndexCleanCacheActivity.this).obtainMessage();
                message.what = 1002;
                getHandler(IndexCleanCacheActivity.this).sendMessage(message);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so the check at the top of handleMessage drops late messages.
        destroyed = true;

        if (handler != null) {
            handler.removeCallbacks(cleanRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back works only while scanFinished is true: after the count-up ends and before cleaning
        // starts.
        if (scanFinished) {
            super.onBackPressed();
        }
    }
}
