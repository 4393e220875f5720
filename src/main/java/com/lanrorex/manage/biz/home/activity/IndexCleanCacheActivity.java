/*
 * Scans each installed package's external cache folder on a background thread, animates the total
 * found, then deletes those folders on request while a cleaning animation plays. Background
 * threads and animator callbacks reach the UI through the handler's message codes: 1000 ends the
 * scan, 1002 ends the size count-up, and 1003 is sent both when the countdown ends and when
 * deletion ends. Shared fields carry the total size, the found paths, the split size text and the
 * flags that decide when back is allowed and when the result screen opens.
 */
package com.lanrorex.manage.biz.home.activity;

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

import d.a.a.a.CleanReportApi;

import e.c.a.a.FileUtils;
import e.g.a.a.b.a_2;
import e.g.a.a.f.b;
import e.j.a.c.ApiObserver;
import e.j.a.j.SizeFormatter;
import e.j.e.d.CacheManager;
import e.j.e.d.d.PrefStore;
import e.j.e.f.BaseActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexCleanCacheActivity extends BaseActivity {

    public RelativeLayout buttonLayout;
    public TextView tagText;
    public ImageView backImage;
    public ImageView broomImage;
    public ImageView scanImage;
    public TextView appNumText;
    public ImageView leafImage;
    public TextView lookDetailText;
    public RelativeLayout accelerateButton;

    public RelativeLayout scanLayout;
    public RelativeLayout cleanLayout;
    public TextView clearTagText;
    public TextView cleanAppNumText;
    public LinearLayout topLayout;

    public SkinLottieAnimationView lottieView;

    /**
     * Fetched on the scan thread the first time a scan runs.
     */
    public PackageManager packageManager = null;
    /**
     * Holds the cache folder paths with a nonzero size from the last scan; deleteCache removes
     * exactly these.
     */
    public ArrayList<String> cachePaths = new ArrayList<>();
    /**
     * Pattern for the animated numbers: always two decimals and at least one integer digit, so 0
     * shows as 0.00 and 3.14159 as 3.14.
     */
    public DecimalFormat sizeFormat = new DecimalFormat("##0.00");
    /**
     * Gates the back key; it is true only from the end of the size count-up until cleaning starts.
     */
    public boolean canExit = false;
    /**
     * Total bytes of all scanned cache folders, written by the scan thread and read on the UI
     * thread; it is also the value stored and reported after cleaning.
     */
    public long cacheSize = 0;

    /**
     * cleanDone and animationEnded must both be true before message 1003 moves on to the success
     * animation.
     */
    public boolean cleanDone = false;
    public boolean animationEnded = false;
    /**
     * Set in onDestroy so queued messages no longer touch the views.
     */
    public boolean destroyed;
    public Runnable worker;
    /**
     * The formatted total split on commas: element 0 is parsed as the number to animate and
     * element 1 is shown as the tag text beside it.
     */
    public String[] sizeInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_clean_cache);
        bindViews();
        loadIcons();
        // Starts the background scan; its completion arrives later as message 1000.
        scanCache();
    }

    public final void loadIcons() {
        b scanDrawable = new b(this, R.drawable.icon_clean_scan_cache);
        a_2 scanIcon = new a_2(scanDrawable);
        scanImage.setImageDrawable(scanIcon);

        b leafDrawable = new b(this, R.drawable.icon_leaf);
        a_2 leafIcon = new a_2(leafDrawable);
        leafImage.setImageDrawable(leafIcon);
    }

    public final void bindViews() {
        buttonLayout = (RelativeLayout) findViewById(R.id.rl_bnt);
        tagText = (TextView) findViewById(R.id.tv_tag);
        backImage = (ImageView) findViewById(R.id.iv_back);
        broomImage = (ImageView) findViewById(R.id.img_broom);
        scanImage = (ImageView) findViewById(R.id.imageview);
        appNumText = (TextView) findViewById(R.id.tv_app_num);
        leafImage = (ImageView) findViewById(R.id.iv_lightning);
        lookDetailText = (TextView) findViewById(R.id.tv_look_detail);
        accelerateButton = (RelativeLayout) findViewById(R.id.rl_accelerate_bnt);
        scanLayout = (RelativeLayout) findViewById(R.id.layout_scan_cache);
        cleanLayout = (RelativeLayout) findViewById(R.id.layout_clean_cache);
        clearTagText = (TextView) findViewById(R.id.tv_clear_tag);


        cleanAppNumText = (TextView) findViewById(R.id.tv_clean_app_num);
        topLayout = (LinearLayout) findViewById(R.id.layout_clear_top);
        lottieView = (SkinLottieAnimationView) findViewById(R.id.skinlottieanimation_clean_cache);


        lookDetailText.setOnClickListener(view -> CacheManager.openCacheDetail());
        backImage.setOnClickListener(view -> finish());
        accelerateButton.setOnClickListener(view -> {

            // With a nonzero total the screen switches to the cleaning layout and blocks back
            // until cleaning finishes; with nothing found it skips cleaning, stores the zero size
            // and goes straight to the result screen.
            if (cacheSize > 0) {
                canExit = false;
                scanLayout.setVisibility(View.GONE);
                cleanLayout.setVisibility(View.VISIBLE);
                startCleanAnimation();

            } else {
                PrefStore.getInstance().put(PrefStore.CLEAN_CACHE_SIZE, cacheSize);
                CacheManager.openCleanResult();
                finish();
            }


        });


    }

    public final void scanCache() {
        cachePaths.clear();
        worker = new Thread(() -> {
            if (packageManager == null) {
                packageManager = getPackageManager();
            }
            // Resets the total so a repeated scan does not add onto the previous one.
            cacheSize = 0;
            List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_ACTIVITIES | PackageManager.GET_UNINSTALLED_PACKAGES);
            for (ApplicationInfo info : apps) {
                String pkgName = info.packageName;
                // Each package's cache folder under the shared storage Android/data tree is
                // measured, and only folders with a positive size are kept.
                File packageFle = new File("/sdcard/Android/data/" + pkgName + "/cache");
                long pkgNameSize = SizeFormatter.getDirSize(packageFle);
                if (pkgNameSize > 0) {
                    // For example, folders of 2048 and 0 bytes leave cacheSize at 2048 and put
                    // only the first path into cachePaths.
                    cacheSize += pkgNameSize;
                    SizeFormatter.formatSize(cacheSize);
                    cachePaths.add(packageFle.getPath());
                    Log.e("-----pkgNameSize-" + packageFle.getPath() + "---", SizeFormatter.formatSize(pkgNameSize) + "");
                }
            }
            Log.e("-----缓存大小---", SizeFormatter.formatSize(cacheSize) + "");
            // Hands the finished total to the handler, which does all view updates.
            handler.sendEmptyMessage(1000);
        });
        new Thread(worker).start();

    }

    /**
     * Created while the activity is constructed, so handleMessage runs on that thread's looper and
     * may update views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroy every message is ignored, so late worker or animator callbacks
            // change nothing.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case 1000: //缓存扫描完成
                    String cacheSizeStr = SizeFormatter.formatSize(cacheSize);
                    // The formatted size is expected to contain a comma separating the number from
                    // the tag text.
                    sizeInfo = cacheSizeStr.split(",");
                    playSizeAnimation(sizeInfo);


                    break;
                case 1002:
                    // Reveals the button panel only while back is still allowed, that is, before
                    // cleaning has begun.
                    if (canExit) {
                        showAcceleratePanel();
                    }
                    break;
                case 1003:
                    // Both the countdown and the deletion thread send 1003 and either may finish
                    // first, so only the later arrival, when both flags are set, proceeds.
                    if (animationEnded && cleanDone) {
                        //隐藏上部动画
                        topLayout.setVisibility(View.GONE);
                        lottieView.setAnimation(R.raw.virucuccess);
                        lottieView.setImageAssetsFolder("virucuccess/images/");
                        lottieView.i(true);
                        lottieView.setRepeatCount(0);
                        lottieView.p();
                        // The success animation gets two seconds before the size is stored and the
                        // result screen opens.
                        postDelayed(() -> {
                            PrefStore.getInstance().put(PrefStore.CLEAN_CACHE_SIZE, cacheSize);
                            CacheManager.openCleanResult();
                            finish();
                        }, 2000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back is swallowed while scanning and counting, and again during cleaning.
        if (canExit) {
            super.onBackPressed();
        }

    }

    public final void showAcceleratePanel() {
        scanImage.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.VISIBLE);
        broomImage.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the cleaning animation and the deletion in parallel; each side sets its own flag and
     * sends 1003 when done.
     */
    public final void startCleanAnimation() {
        lottieView.setAnimation(R.raw.goclearcache);
        lottieView.setImageAssetsFolder("goclearcache/images/");
        lottieView.i(true);
        // A repeat count of -1 equals ValueAnimator.INFINITE, so this loop plays until the success
        // animation replaces it.
        lottieView.setRepeatCount(-1);
        lottieView.p();

        // Counts down from the scanned number to zero over five seconds with deceleration; it
        // needs sizeInfo already set by message 1000.
        ValueAnimator animator = ValueAnimator.ofFloat(Float.parseFloat(sizeInfo[0]), 0.00f);
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float num = (float) animation.getAnimatedValue();
            String formatNum = sizeFormat.format(num);
            cleanAppNumText.setText(formatNum);
            clearTagText.setText(sizeInfo[1]);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnded = true;
                handler.sendEmptyMessage(1003);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();

        // Deletion runs off the UI thread; cleanDone is set only after deleteCache returns.
        worker = new Thread(() -> {
            deleteCache();
            cleanDone = true;
            handler.sendEmptyMessage(1003);
        });
        new Thread(worker).start();


    }

    /**
     * Counts the displayed number up from 0.00 to the scanned value over five seconds; its end
     * enables back and sends 1002 to show the button panel.
     */
    public final void playSizeAnimation(String[] sizeInfo) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.00f, Float.parseFloat(sizeInfo[0]));
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float num = (float) animation.getAnimatedValue();
            String formatNum = sizeFormat.format(num);
            appNumText.setText(formatNum);
            tagText.setText(sizeInfo[1]);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                canExit = true;
                Message message = handler.obtainMessage();
                message.what = 1002;
                handler.sendMessage(message);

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

    public final void deleteCache() {
        // Stores the total before deleting, so the result screen gets the size that was found
        // rather than what was removed.
        PrefStore.getInstance().put(PrefStore.CLEAN_CACHE_SIZE, cacheSize);
        for (String str : cachePaths) {
            FileUtils.delete(str);
        }
        // Reports the cleaned size with first argument "1"; success and error are both ignored, so
        // the outcome does not affect the flow.
        CleanReportApi.reportClean("1", cacheSize).subscribe(new ApiObserver<ApiResponse<String>>(null) {
            @Override
            public void onError(@NonNull ApiException exception) {
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<String> response) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Set first so any message still queued is dropped by handleMessage.
        destroyed = true;
        if (handler != null) {
            handler.removeCallbacks(worker);
        }
        super.onDestroy();
    }

}
