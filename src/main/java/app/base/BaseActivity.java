/*
 * Base activity that every screen can extend for a transparent immersive status bar, a shared
 * loading dialog, memory trimming for Glide's cache and a fixed font scale. It also measures how
 * long each page stays visible: onCreate and onResume stamp startTime, and onPause reports the
 * time since then. onDestroy dismisses the dialog and disposes any RxJava subscriptions that
 * subclasses stored in disposables.
 */
package app.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogFactory;
import app.dialog.ProgressDialog;
import app.stats.OnlineTimeUploader;

/**
 * activity基类
 */
public class BaseActivity extends AppCompatActivity {

    public Activity activity;

    public ProgressDialog loadingDialog;
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public long startTime;

    public final boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * The two layout flags let content draw under the status bar; the window flag is needed before
     * setStatusBarColor can make the bar transparent, and both calls exist only from Lollipop on.
     */
    public final void setImmersiveStatusBar() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    public long getStartTime() {
        return startTime;
    }

    public String getPageName() {
        return "undefined";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags are applied before super.onCreate, and startTime is stamped so that a
        // page is timed from creation even before its first onResume.
        if (isImmersiveEnabled()) {
            setImmersiveStatusBar();
        }
        super.onCreate(savedInstanceState);
        this.activity = this;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public void showLoading() {
        showLoadingDialog(false);
    }

    public void showLoadingDialog(boolean cancelable) {
        if (isActivityDestroyed()) {
            return;
        }
        // The dialog is built once and reused; calling this while it is already showing only
        // updates whether it can be cancelled.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createProgressDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 检查Activity是否销毁
     */
    public boolean isActivityDestroyed() {
        // && binds tighter than ||, so isDestroyed() is only checked on API 17 and up, where it
        // exists; older devices rely on isFinishing() alone.
        return isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed();
    }

    public void dismissLoading() {
        // 检查activity是否非法
        if (isActivityDestroyed()) {
            return;
        }
        // The reference is cleared only when the dialog was showing, so a hidden dialog is kept
        // and reused by the next showLoadingDialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public String getPageId() {
        return "null";
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole Glide memory cache is cleared; trimMemory still runs at
        // every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            com.bumptech.glide.Glide.get(this).clearMemory();
        }
        com.bumptech.glide.Glide.get(this).trimMemory(level);
    }

    @Override
    public void onPause() {
        super.onPause();
        reportPageDuration();

    }

    /**
     * Reports at most once per pause. Example: resumed at 10000 ms and paused at 10800 ms gives
     * 800 ms, under the 1000 ms floor, so nothing is sent; paused at 12500 ms gives 2500 ms, which
     * is logged. An empty or "null" page name is logged as "other", while the default "undefined"
     * is sent as it is.
     */
    public void reportPageDuration() {
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName) || "null".equals(pageName)) {
            pageName = "other";
        }
        long startTime = getStartTime();
        if (startTime > 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration >= 1000) {
                OnlineTimeUploader.logOnlineTime(pageName, getPageId(), duration);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    /**
     * Pins the font scale to 1 so system font size settings do not change layouts. Example: at
     * fontScale 1.3 the configuration is replaced by setToDefaults(), which resets every field and
     * not just fontScale. If anything throws, the resources are fetched again unchanged.
     */
    @Override
    public Resources getResources() {
        try {
            Resources resources = super.getResources();
            if (resources.getConfiguration().fontScale != 1) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
            return resources;
        } catch (Exception e) {
            e.printStackTrace();
            return super.getResources();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

}
