/*
 * Base for the app's activities. It installs the skin-support delegate, lays content under a
 * transparent status bar, and adds shared helpers for Rx disposables, a loading dialog and memory
 * trimming. Each span from the latest onCreate or onResume to onPause is timed. Pages with a
 * non-empty resolvePageName report that span to MobclickAgent and upload it as online time.
 * backEnabled can block the back key, getResources pins the font scale, and onDestroy releases the
 * lazily built dialog and disposables.
 */
package app.base2;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import app.config.PermissionHelper;
import app.dialog.LoadingDialog;
import app.dialog.ToastDialogFactory;
import app.stats.OnlineTimeUploader;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import skin.support.utils.SkinPreference;

public abstract class BaseActivity extends AppCompatActivity {

    public String pageName = "";
    public long createTime;
    public CompositeDisposable disposables;
    public LoadingDialog loadingDialog;
    public Activity activity;

    public final boolean shouldFullScreen() {
         return true;
    }

    /**
     * While this is false, dispatchKeyEvent swallows back key events, so back navigation stays
     * blocked until it is set true again.
     */
    public boolean backEnabled = true;

    /**
     * The composite is created on first use and is disposed and cleared in onDestroy, so a
     * disposable added after destroy goes into a fresh composite.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // shouldFullScreen is final and returns true, so every subclass gets the transparent
        // status bar. Both this and the skin preference init run before super.onCreate, which is
        // where AppCompat sets up the delegate.
        if (shouldFullScreen()) {
            setTransparentStatusBar();
        }
        SkinPreference.init(this);
        super.onCreate(savedInstanceState);

        activity = this;
        createTime = System.currentTimeMillis();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !backEnabled) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public final void setTransparentStatusBar() {
        Window window = getWindow();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content lay out behind the status bar; the
        // colour change below needs Lollipop or later.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // At TRIM_MEMORY_UI_HIDDEN the Glide memory cache is emptied outright; every level is then
        // also passed on to Glide's own trimming.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    /**
     * Pages that report no name get "", which skips analytics and page timing.
     */
    public String resolvePageName() {
        return "";
    }

    public String getPageName() {
        return resolvePageName();
    }

    public String getPageEventName() {
        // Returns the four-letter string "null", not a null reference; getPageId and
        // reportPageDuration pass it on unless a subclass overrides it.
        return "null";
    }

    public String getPageId() {
        return getPageEventName();
    }

    public void reportPageDuration() {
        String pName = getPageName();
        // Empty or "null" page names are reported as "other".
        if (TextUtils.isEmpty(pName) || "null".equals(pName)) {
            pName = "other";
        }
        long createTime = getCreateTime();
        if (createTime > 0) {
            long duration = System.currentTimeMillis() - createTime;
            // For example, a pause 4500 ms after the last resume uploads 4500. An 800 ms visit
            // uploads nothing, and a createTime of 0 skips the report.
            if (duration >= 1000) {//一秒内不上报时长
                OnlineTimeUploader.logOnlineTime(pName, getPageEventName(), duration);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This restarts the timing window, so each resume-to-pause span is measured on its own.
        createTime = System.currentTimeMillis();
        if (ObjectUtils.isNotEmpty(resolvePageName())) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SkinPreference.init(getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code goes to all three permission result handlers (usage, overlay and
        // settings), whatever its value.
        PermissionHelper.onUsageResult(this, requestCode);
        PermissionHelper.onOverlayResult(this, requestCode);
        PermissionHelper.onSettingsResult(requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ObjectUtils.isNotEmpty(resolvePageName())) {
            MobclickAgent.onPause(this);
            reportPageDuration();
        }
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

    // 页面正在关闭或已销毁时返回 true
    public boolean isActivityAlive() {
        // isDestroyed is checked only on API 17 and above; below that, only isFinishing counts.
        return isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed();
    }


    public boolean isActivityDestroyed() {
        return isActivityAlive();
    }

    public void showLoadingDialog(boolean cancelable) {
        showLoading(cancelable);
    }

    public void showLoadingThenDismiss(long delay) {
        showLoading();
        // The delay is in milliseconds. The dismiss is skipped if the activity is finishing or
        // destroyed by then.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, delay);
    }

    public void showLoading() {
        showLoading(false);
    }

    public void showLoading(boolean cancelable) {
        // Nothing is shown once the activity is finishing or destroyed, which is when
        // isActivityAlive returns true. The dialog is built once and reused, and show is skipped
        // if it is already up.
        if (isActivityAlive()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = ToastDialogFactory.create(this);
        }
        loadingDialog.setCancelable(cancelable);

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void dismissLoading() {
        if (isActivityAlive()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // The dialog is dropped after dismissing, so the next showLoading builds a new one
            // through ToastDialogFactory. If the activity is already finishing, the dialog is left
            // for onDestroy to dismiss.
            loadingDialog = null;
        }
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public Resources getResources() {
        try {
            Resources resources = super.getResources();
            // Any font scale other than 1.0 is replaced by a default configuration, whose font
            // scale is 1.0, so the system font size setting does not resize this app's text. If
            // this throws, the plain super resources are returned.
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
            return resources;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getResources();
    }

}
