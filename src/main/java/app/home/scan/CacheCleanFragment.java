/*
 * Runs a home-screen cleaning page. When the view is created it counts a random health score down
 * from 100 while blending the header colours, then shows a repair button whose text colour and
 * background depend on that score. startCacheScan works on a background thread: it sums per-app
 * cache folders, APK files on external storage and several generated sizes into six CacheItemBean
 * entries, then posts messages to the main-thread handler. The handler runs the size and scan-text
 * animations (codes 1003 and 1004) and moves the page to its clean state once both scanDone and
 * animDone are set. LiveEventBus events from other screens set a new random score and save it with
 * the cleaning time in StepPrefs.
 */
package app.home.scan;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.acceler.bean.SeriDrawable;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;
import com.lanrorex.manage.biz.home.goal.vm.GoalModel;
import com.lanrorex.manage.biz.setting.SettingModel;
import com.lanrorex.manage.view.MainButListView;

import app.home.items.PermissionChecker;
import app.base2.BaseFragment;
import app.binding.EventKeys;
import app.databinding.FragmentGoalBinding;
import app.navigation.AppNavigator;
import app.step.StepPrefs;
import app.storage2.InstalledAppManager;
import app.util.FileSizeUtils;
import app.utils.TimeUtils;

import app.common.ApkInfoReader;
import app.common.DimenUtils;
import app.common.ResColorUtils;
import app.common.ToastUtils;
import app.widget.ClickListener;

import app.color.ColorEvaluator;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CacheCleanFragment extends BaseFragment {
    /**
     * Set in onCreateView. Every method that touches views needs it, so none of them may run
     * before the view exists.
     */
    public FragmentGoalBinding binding;
    public SettingModel settingModel;
    public DecimalFormat scoreFormat;
    /**
     * Length in milliseconds of every score count animation. The constructor sets 5000.
     */
    public int animDuration;
    public int targetScore;
    public int startColorTop;
    public int startColorBottom;
    public int endColorTop;
    public int endColorBottom;
    /**
     * Current header gradient (top, bottom) written by the score animation. startCacheScan and
     * buildCacheItems copy this array into the CacheBean colorss fields, so those beans get
     * whatever colours the animation last set.
     */
    public int[] gradientColors;
    public int[] bottomGradientColors;
    public ValueAnimator scoreAnimator;
    public ObjectAnimator pulseAnimator;
    public ObjectAnimator glowAnimator;
    public int pageIndex;
    public int pendingScore;

    /**
     * Apps whose external cache folder is larger than 1024 bytes. startCacheScan rebuilds it on a
     * background thread, and the garbage-cache item then shares the same list.
     */
    public ArrayList<CBean> cacheBeans;
    public ArrayList<CacheItemBean> cacheItems;
    public int sortMode;
    public long apkSize;
    /**
     * Sum of the per-app cache sizes during the scan. If the combined total from buildCacheItems
     * is positive, that total replaces it.
     */
    public long totalCacheSize;
    public PackageManager packageManager;
    public int maxRounds;
    /**
     * scanDone and animDone are set independently by handler codes 1001 and 1002. updateCleanView
     * runs only after both are true, whichever arrives second.
     */
    public boolean scanDone;
    public boolean animDone;
    /**
     * Makes updateCleanView's "0" to "25" title replacement happen at most once per fragment
     * instance.
     */
    public boolean firstRun;
    public CacheBean cacheBean;
    public boolean isStopped;
    /**
     * Six texts shown one at a time by ScanTextRunnable, indexed by scanIndex.
     */
    public String[] scanItems;
    /**
     * Icon order matches the order in which buildCacheItems adds its six entries: memory, system
     * garbage, garbage cache, uninstall residue, ad cache, unused packages.
     */
    public int[] itemIcons;
    /**
     * Written both by the UI thread (reset on button press) and by ScanTextRunnable's worker
     * thread (incremented).
     */
    public int scanIndex;
    /**
     * Score-bracket background chosen when the score animation ends. It is passed to the cache
     * screen and reused for deepLayout.
     */
    public int bgResId;
    /**
     * Filled by scanApks. buildCacheItems clears it along with apkSize before each walk.
     */
    public ArrayList<CBean> apkBeans;
    public Runnable scanRunnable;
    /**
     * Holds the running infinite pulse so startPulse and onDestroyView can cancel it.
     */
    private AnimatorSet pulseSet;

    /**
     * Runs on its own thread and only sends messages. The text updates happen on the handler's
     * thread via code 1004.
     */
    public class ScanTextRunnable implements Runnable {
        @Override
        public void run() {

            // The bound 5 matches the last index of scanItems. A run shows up to six texts, one
            // every 400 ms (about 2.4 s in total), and stops early once isStopped is set.
            while (scanIndex <= 5 && !isStopped) {
                try {
                    Thread.sleep(400);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Message.obtain takes a pooled message instead of allocating one for each text.
                Message msg = Message.obtain();
                msg.what = 1004;
                msg.obj = scanItems[scanIndex];
                handler.sendMessage(msg);
                scanIndex++;

            }
        }
    }

    public CacheCleanFragment() {
        DimenUtils.dpToPx(30f);

        // Two decimal places, at least one integer digit. For example, 12.5 formats as "12.50" and
        // 0.3 as "0.30".
        scoreFormat = new DecimalFormat("##0.00");
        animDuration = 5000;
        pageIndex = 0;
        pendingScore = 0;
        sortMode = 1;
        maxRounds = 3;
        scanDone = false;
        animDone = false;
        firstRun = true;
        cacheBean = null;
        scanItems = new String[]{"内存", "系统垃圾", "垃圾缓存", "卸载残留垃圾", "广告缓存", "无用安装包"};
        bgResId = R.drawable.shape_home_top_bg;
        cacheBeans = new ArrayList<>();
        totalCacheSize = 0L;
        apkBeans = new ArrayList<>();
        itemIcons = new int[]{R.drawable.ic_cache_save, R.drawable.ic_cache_item_system, R.drawable.ic_cache_item_cache, R.drawable.ic_cache_item_uncache, R.drawable.ic_cache_item_adv, R.drawable.ic_cache_item_unpack};
        cacheItems = new ArrayList<>();
        apkSize = 0L;
        scanIndex = 0;
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Codes 1001 and 1002 return early until both flags are true. Only then does the
                // break fall through to updateCleanView.
                case 1001:
                    scanDone = true;
                    if (!animDone) {
                        return;
                    }
                    break;
                case 1002:
                    animDone = true;
                    if (!scanDone) {
                        return;
                    }
                    break;
                case 1003:
                    // The payload is expected to be "number,unit". With no comma, the array has
                    // one element and startScanAnimation does nothing.
                    String[] temps = ((String) msg.obj).split(",");
                    startScanAnimation(temps);
                    return;
                case 1004:
                    String text = (String) msg.obj;
                    binding.descText.setText(text);
                    return;
                default:
                    return;
            }
            updateCleanView();
        }
    };

    /**
     * Puts the page into its clean state once scanning and animation are both done: shows the
     * details text and clean button, restarts the logo pulse and pauses the other animators.
     */
    public final void updateCleanView() {
        binding.statusText.setText("查看垃圾详情 >");
        binding.statusText.setVisibility(View.VISIBLE);
        binding.numberText.setText("立即清理");
        startPulse();
        binding.numberText.setVisibility(View.VISIBLE);
        pauseAnimators();
        if (firstRun) {
            firstRun = false;
            // Replaces a title still reading "0" with "25", only on the first call.
            if (binding.titleText.getText().toString().equals("0")) {
                binding.titleText.setText("25");
            }
        }

        binding.statusText.setOnClickListener(v -> {
        });

    }

    public final void observeCleanData() {
        // getCleanData returns a fresh LiveData (and sends a request) on every call, so the
        // observer is bound to the view's lifecycle and goes away with the view.
        settingModel.getCleanData().observe(getViewLifecycleOwner(), response -> {
            // Only a non-null, successful response updates the streak count and rebroadcasts the
            // MeInfo to other observers.
            if (response != null && response.isSucceed()) {
                MeInfo meInfo = response.getData();
                binding.speedTimesText.setText("" + meInfo.getContinued_days());
                LiveEventBus.get(EventKeys.getCleanDataKey).post(meInfo);
            }
        });
    }

    @SuppressLint("WrongConstant")
    public final void bindClickListeners() {
        // The first branch resets scanIndex and the description text so a repeated scan starts
        // from the first item again. It then expands deepLayout, hides the bottom navigation and
        // plays the repair Lottie animation once.
        binding.buttonLayout.setOnClickListener(v -> {
            if (PermissionUtils.q("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                scanIndex = 0;
                binding.descText.setText("");
                binding.deepLayout.setVisibility(View.VISIBLE);
                binding.topLayout.setVisibility(View.VISIBLE);

                // Only the Y axis changes, from 1 to 2.5, with the default pivot at the top-left.
                // Fill-after keeps the stretched size after the 750 ms run.
                ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1f, 1f, 2.5f);
                scaleAnim.setDuration(750);
                scaleAnim.setFillEnabled(true);
                scaleAnim.setFillAfter(true);
                binding.deepLayout.startAnimation(scaleAnim);
                scaleAnim.setAnimationListener(new ScanAnimationListener(this));
                scaleAnim.start();
                ((HomeActivity) getActivity()).setBottomNavVisible(false);
                binding.repairLayout.setVisibility(View.VISIBLE);
                binding.lottieView.setAnimation(R.raw.homescanrepairin);
                binding.lottieView.i(true);
                binding.lottieView.setRepeatCount(0);
                binding.lottieView.p();
            } else {
                PermissionUtils utils = PermissionUtils.v("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                utils.l((isAllGranted, granted, deniedForever, denied) -> {
                });
                utils.x();
                ToastUtils.show("请先开启权限");
            }
        });
        refreshAdButton();
        binding.bottomLayout.setOnClickListener(v -> {
            AppNavigator.openEnvironmentManagerAfterAd();
        });

        // Tied to the fragment's lifecycle rather than the view's. Each event switches the page to
        // the clean layout, saves a new score and counts the title down to it.
        LiveEventBus.get(EventKeys.notifiHomeNumberKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.statusText.setText("手机状态已恢复");
                binding.statusText.setVisibility(View.GONE);
                binding.scoreUnitText.setText("分");
                binding.buttonLayout.setVisibility(View.GONE);
                binding.cleanLayout.setVisibility(View.VISIBLE);
                binding.cleanLayout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // The one-click cleaning screen opens only from showSuccess. An error just
                        // logs.
                        AdvManager.showVideo(AdvManager.ADV_VIDEO_STEPS_GOLD, new AdShowCallback() {
                            @Override
                            public void showSuccess() {
                                LogUtils.m("播放正常结束");
                                AppNavigator.openOneClickCleaning();
                            }

                            @Override
                            public void showOnError() {
                                LogUtils.m("播放异常");
                            }
                        });
                    }
                });
                Random random = new Random();
                // nextInt(14) gives 0 to 13, so the score is 61 to 74. For example, 5 becomes 66.
                int newScore = random.nextInt(14) + 60 + 1;
                StepPrefs.setLastCleaningFraction(getContext(), newScore);
                // The score and time saved here are read back by startScoreAnimation the next time
                // the view is created.
                StepPrefs.setLastCleaningTime(getContext(), TimeUtils.currentTimeMillis());

                // Counts down from 100 to the new score, with the same decelerating 5 s animation
                // as the initial count.
                scoreAnimator = ValueAnimator.ofInt(100, newScore);
                scoreAnimator.addUpdateListener(animation -> {
                    int value = (Integer) animation.getAnimatedValue();
                    binding.titleText.setText(String.valueOf(value));
                });
                scoreAnimator.setInterpolator(new DecelerateInterpolator());
                scoreAnimator.setDuration(animDuration);
                hideScanIcon();
                scoreAnimator.start();
                binding.repairBackLayout.setBackgroundResource(R.drawable.shape_home_score_medium_top_bg);
            }
        });
        // 监听清理完成
        LiveEventBus.get(EventKeys.oneClickCleanKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                binding.statusText.setText("手机状态已恢复");
                binding.scoreUnitText.setText("分");
                binding.statusText.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.GONE);
                binding.cleanLayout.setVisibility(View.GONE);
                Random random = new Random();
                // nextInt(9) gives 0 to 8, so the score after one-click cleaning is 76 to 84.
                int newScore = random.nextInt(9) + 75 + 1;
                StepPrefs.setLastCleaningFraction(getContext(), newScore);
                StepPrefs.setLastCleaningTime(getContext(), TimeUtils.currentTimeMillis());

                scoreAnimator = ValueAnimator.ofInt(100, newScore);
                scoreAnimator.addUpdateListener(animation -> {
                    int value = (Integer) animation.getAnimatedValue();
                    binding.titleText.setText(String.valueOf(value));
                });
                scoreAnimator.setInterpolator(new DecelerateInterpolator());
                scoreAnimator.setDuration(animDuration);
                hideScanIcon();
                scoreAnimator.start();
                binding.repairBackLayout.setBackgroundResource(R.drawable.shape_home_top_bg);
            }
        });

    }

    /**
     * Called at creation, after the score animation ends and in onResume, so the settings shortcut
     * tracks permission changes. It is shown only while a permission is missing.
     */
    public final void refreshAdButton() {
        if (!PermissionChecker.hasAllPermissions(getActivity())) {
            binding.repairViewLayout.setVisibility(View.VISIBLE);
            binding.repairViewLayout.setOnClickListener(v -> {
                AppNavigator.openSettings();
            });
        } else {
            binding.repairViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears cacheBeans on the calling thread, then does all file and package work on a new
     * thread. It must not be called on a fragment without a context, because the worker calls
     * getContext().
     */
    public final void startCacheScan() {
        // 获取手机所有安装的App
        cacheBeans.clear();
        new Thread(() -> {
            if (packageManager == null) {
                packageManager = getContext().getPackageManager();
            }
            // Lists every installed application; each one's external cache folder is measured
            // below.
            List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_ACTIVITIES | PackageManager.GET_UNINSTALLED_PACKAGES);
            totalCacheSize = 0L;
            for (ApplicationInfo packageInfo : packages) {
                String packageName = packageInfo.packageName;
                // Looks only at the per-package folder Android/data/<package>/cache under the
                // fixed /sdcard path.
                File file = new File("/sdcard/Android/data/" + packageName + "/cache");
                long cacheSize = FileSizeUtils.getDirSize(file);
                // Folders of 1024 bytes or less are ignored entirely: they are neither counted nor
                // listed.
                if (cacheSize > 1024) {
                    totalCacheSize += cacheSize;
                    CBean bean = new CBean(packageInfo.loadLabel(packageManager).toString(), packageName, file.getPath(), cacheSize);
                    cacheBeans.add(bean);
                    Log.e("-----pkgNameSize-" + file.getPath() + "---", "" + FileSizeUtils.formatSize(cacheSize));
                }
            }
            // Builds all six summary entries and returns their combined size, including the
            // garbage-cache total just computed.
            long allSize = buildCacheItems();
            if (allSize > 0) {
                totalCacheSize = allSize;
                // The formatted combined size goes to the handler as code 1003, which starts the
                // size count-up and the scan-text thread.
                Message msg = handler.obtainMessage();
                msg.obj = FileSizeUtils.formatSize(allSize);
                msg.what = 1003;
                handler.sendMessage(msg);
            }
            // Built after buildCacheItems, so when the combined total was positive its size is
            // that total, not just the app caches.
            this.cacheBean = new CacheBean("垃圾缓存", totalCacheSize, cacheBeans);
            this.cacheBean.colorss = gradientColors;
            Log.e("-----缓存大小---", "" + FileSizeUtils.formatSize(totalCacheSize));
            // Code 1002 sets animDone in the handler.
            handler.sendEmptyMessage(1002); // 扫描完成

        }).start();
    }

    /**
     * Order matters: totalCacheSize and cacheBeans must already hold the app-cache results before
     * this runs, because the third entry reads them. The return value is memory, plus the three
     * random sizes, plus app caches, plus APK bytes.
     */
    public final long buildCacheItems() {
        this.cacheItems.clear();
        // Uses the JVM heap currently reserved by this process as the "memory" figure.
        long memoryTotal = Runtime.getRuntime().totalMemory();
        CacheBean memoryCache = new CacheBean(getString(R.string.str_cache), memoryTotal, new ArrayList());
        this.cacheItems.add(new CacheItemBean(itemIcons[0], memoryCache, true));
        memoryCache.colorss = gradientColors;
        long sum = 0L + memoryTotal;
        // The system-garbage size is random in the range 0 to 2,999,999 bytes. The
        // uninstall-residue and ad-cache entries below use 0 to 999,999.
        CacheBean sysGarbage = new CacheBean(getString(R.string.str_sys_garbage), (long) new Random().nextInt(3000000), new ArrayList());
        this.cacheItems.add(new CacheItemBean(itemIcons[1], sysGarbage, true));
        sum += sysGarbage.size;
        CacheBean garbageCache = new CacheBean(getString(R.string.str_garbage_cache), totalCacheSize, cacheBeans);
        this.cacheItems.add(new CacheItemBean(this.itemIcons[2], garbageCache, true));
        sum += garbageCache.size;
        CacheBean unpackGarbage = new CacheBean(getString(R.string.str_un_pack_garbage), (long) new Random().nextInt(1000000), new ArrayList());
        this.cacheItems.add(new CacheItemBean(this.itemIcons[3], unpackGarbage, true));
        sum += unpackGarbage.size;
        CacheBean adCache = new CacheBean(getString(R.string.str_adv_cache), (long) new Random().nextInt(1000000), new ArrayList());
        this.cacheItems.add(new CacheItemBean(this.itemIcons[4], adCache, true));
        sum += adCache.size;
        // Root of external storage with a trailing separator. The whole tree below it is walked
        // for APKs.
        String sdcardPath = Environment.getExternalStorageDirectory().toString() + File.separator;
        // Reset here because scanApks only adds to these and never clears them.
        apkSize = 0L;
        apkBeans.clear();
        long apkTotal = scanApks(sdcardPath);
        CacheBean apkCache = new CacheBean(getString(R.string.str_no_install_pack), apkTotal, apkBeans);
        this.cacheItems.add(new CacheItemBean(this.itemIcons[5], apkCache, true));
        sum += apkCache.size;
        return sum;
    }

    /**
     * Recursively walks the directory and collects .apk files into apkBeans. apkSize is a field,
     * so the recursive calls add to it and their return values can be ignored. Neither apkSize nor
     * apkBeans is reset here; buildCacheItems resets them before each scan.
     */
    public final long scanApks(String sdcardPath) {
        File dir = new File(sdcardPath);
        // A missing path or a plain file adds nothing and returns the running total unchanged.
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            // Unreadable directories return null
            if (files == null) {
                return apkSize;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    scanApks(file.getPath());
                } else if (file.getName().endsWith(".apk")) {
                    // Label, icon and package name come from the APK file itself. The size comes
                    // from file.length().
                    ApkInfoReader.ApkInfo apkInfo = ApkInfoReader.readApkInfo(file.getAbsolutePath());
                    CBean apkBean = new CBean(apkInfo.getLabel(), new SeriDrawable(apkInfo.getIcon()), apkInfo.getPackageName(), file.getAbsolutePath(), file.length());
                    apkSize += file.length();
                    apkBeans.add(apkBean);
                }
            }
        }
        return apkSize;
    }

    /**
     * Expects data[0] to be a decimal number and data[1] its unit. It counts garbageSizeText up
     * from 0 to that number over 5 s and starts the scan-text thread at the same moment.
     */
    public final void startScanAnimation(String[] data) {
        if (data.length > 1) {
            ValueAnimator valueAnim = ValueAnimator.ofFloat(0f, Float.parseFloat(data[0]));
            valueAnim.setDuration(5000);
            valueAnim.setInterpolator(new DecelerateInterpolator());
            valueAnim.addUpdateListener(animation -> {
                float val = (float) animation.getAnimatedValue();
                // For example, a target of 12.5 at its halfway value of 6.25 shows "6.25" followed
                // by the unit text.
                String text = scoreFormat.format(val);
                binding.garbageSizeText.setText(text);
                binding.garbageUnitText.setText(data[1]);
            });
            valueAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.descText.setText("扫描完成");
                    // The cache screen receives the six entries built by buildCacheItems and the
                    // background chosen by the score bracket. The scan overlays are then hidden
                    // and the size text reset for the next run.
                    AppNavigator.openCache(cacheItems, bgResId);
                    getActivity().overridePendingTransition(R.anim.entertranslate, R.anim.exittranslate);
                    binding.deepLayout.setVisibility(View.GONE);
                    binding.repairLayout.setVisibility(View.GONE);
                    binding.topLayout.setVisibility(View.GONE);
                    binding.garbageSizeText.setText("0");
                    ((HomeActivity) getActivity()).setBottomNavVisible(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            valueAnim.start();
            // Kept in scanRunnable, but each call starts a fresh thread. The text sequence
            // restarts from whatever scanIndex holds, which the button click sets back to 0.
            scanRunnable = new ScanTextRunnable();
            new Thread(scanRunnable).start();

        }
    }

    public final void hideScanIcon() {
        // Removing the background and showing topOutImage swaps the scan icon for the plain one.
        // Every score animation calls this just before it starts.
        binding.topCleanLayout.setBackground(null);
        binding.topOutImage.setVisibility(View.VISIBLE);
    }

    public final void startPulse() {
        // The set repeats infinitely, so any earlier pulse is cancelled before a new one starts.
        if (pulseSet != null) {
            pulseSet.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        pulseSet = animatorSet;
        // Each cycle grows the logo to 1.2 times its size and back within the 1000 ms set below.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.logoImage, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.logoImage, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    public final void pauseAnimators() {
        // Acts only when both animators have been assigned. Otherwise it does nothing, including
        // the background change.
        if (pulseAnimator != null && glowAnimator != null) {
            pulseAnimator.pause();
            glowAnimator.setDuration(15000);
            binding.topCleanLayout.setBackgroundResource(R.drawable.bg_home_top_in);
        }
    }

    /**
     * Picks the starting health score, counts the title down to it and, on finishing, shows the
     * repair button styled by score bracket.
     */
    public final void startScoreAnimation() {
        Random random = new Random();
        // nextInt(13) gives 0 to 12, so the random score is 46 to 58.
        int score = random.nextInt(13) + 45 + 1;
        this.targetScore = score;
        if (StepPrefs.getLastCleaningTime(getContext()) > 0) {
            // If a cleaning time is saved and the difference exceeds 7200, the target becomes the
            // saved score minus 10, but never below 50. For example, a saved 70 gives 60, and a
            // saved 55 gives 50.
            if (TimeUtils.currentTimeMillis() - StepPrefs.getLastCleaningTime(getContext()) > 7200) {
                int lastScore = StepPrefs.getLastCleaningFraction(getContext()) - 10;
                this.targetScore = lastScore > 50 ? lastScore : 50;
            }
        }

        scoreAnimator = ValueAnimator.ofInt(100, targetScore);
        scoreAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            binding.titleText.setText(String.valueOf(value));
            binding.titleText.setTranslationY(10f);

            // Blend the header colours stepwise as the score counts down
            double progress = (1.0 - (value - 45) * 1.0 / 55.0) * 2.0;
            // Example: value 100 gives progress 0 and the starting colours. Value 73 gives
            // progress about 0.98, still in the first branch. Value 72 gives about 1.02, so the
            // second branch starts with fraction about 0.02.
            double t = progress / 2.0;
            // The first half also saves its last colours in the start and end fields, so the
            // second half blends on from where the first stopped rather than from fixed colours.
            if (progress < 1.0) {
                float fraction = (float) (t / 0.5);
                int topColor = ColorEvaluator.evaluate(fraction, -11373569, -733439);
                int bottomColor = ColorEvaluator.evaluate(fraction, -14474759, -351232);
                gradientColors = new int[]{topColor, bottomColor};
                startColorTop = topColor;
                startColorBottom = bottomColor;
                int statusTopColor = ColorEvaluator.evaluate(fraction, -15789155, -6789376);
                int statusBottomColor = ColorEvaluator.evaluate(fraction, -15789155, -7920384);
                bottomGradientColors = new int[]{statusTopColor, statusBottomColor};
                endColorTop = statusTopColor;
                endColorBottom = statusBottomColor;
            } else {
                float fraction = (float) ((t - 0.5) / 0.5);
                gradientColors = new int[]{ColorEvaluator.evaluate(fraction, startColorTop, -30114), ColorEvaluator.evaluate(fraction, startColorBottom, -900323)};
                bottomGradientColors = new int[]{ColorEvaluator.evaluate(fraction, endColorTop, -6789376), ColorEvaluator.evaluate(fraction, endColorBottom, 260515072)};
            }

            // A new TOP_BOTTOM gradient is built on every frame from the two current colours. The
            // bottom colours also tint numberText and statusText.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
            binding.numberText.setTextColor(gradientColors[1]);
            binding.statusText.setBackgroundColor(bottomGradientColors[1]);
            binding.repairBackLayout.setBackgroundDrawable(drawable);
        });

        scoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scoreAnimator.setDuration(animDuration);
        scoreAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {

            }

            public void onAnimationEnd(Animator animation) {
                binding.statusText.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.VISIBLE);
                binding.buttonLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.myscale));
                int backgroundRes;
                // Brackets: below 50 is poor, 50 to 59 is fair, 60 and above is normal. With the
                // values chosen above, for example, 46 falls in the poor bracket and 55 or a floor
                // of 50 in the fair one.
                if (targetScore < 50) {
                    binding.statusText.setText("手机状态差");
                    binding.numberText.setTextColor(ResColorUtils.getColor(R.color.main_text_err));
                    backgroundRes = R.drawable.shape_home_score_low_top_bg;
                    binding.repairBackLayout.setBackgroundResource(backgroundRes);
                } else if (targetScore >= 50 && targetScore < 60) {
                    binding.statusText.setText("手机状态不佳");
                    binding.numberText.setTextColor(ResColorUtils.getColor(R.color.main_text_warning));
                    backgroundRes = R.drawable.shape_home_score_medium_top_bg;
                    binding.repairBackLayout.setBackgroundResource(backgroundRes);
                } else {
                    binding.statusText.setText("手机状态正常");
                    binding.numberText.setTextColor(ResColorUtils.getColor(R.color.main_text_color));
                    backgroundRes = R.drawable.shape_home_top_bg;
                    binding.repairBackLayout.setBackgroundResource(backgroundRes);
                }
                // Saved for the cache screen and deepLayout, so both keep the colour of the
                // bracket just shown.
                bgResId = backgroundRes;
                startPulse();
                binding.numberText.setText("立即修复");
                binding.deepLayout.setBackgroundResource(bgResId);
                pauseAnimators();
                // Copies pageIndex, which the constructor sets to 0.
                pendingScore = pageIndex;


                refreshAdButton();
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        hideScanIcon();
        scoreAnimator.start();
    }

    ////////////////////////////////////////////////////生命周期
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container. The binding must exist before the calls below,
        // because they all use it.
        binding = FragmentGoalBinding.inflate(inflater);

        GoalModel goalmodel =  new ViewModelProvider(this).get(GoalModel.class);
        // Scoped to this fragment, so the same SettingModel is reused across onResume calls while
        // the fragment lives.
        settingModel = new ViewModelProvider(this).get(SettingModel.class);
        bindClickListeners();
        // The score count starts as soon as the view is built, before the view is attached.
        startScoreAnimation();
        InstalledAppManager manager = InstalledAppManager.getInstance();
        // Refreshes the shared installed-app list each time the view is created.
        manager.refresh(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainButListView mainButList = binding.mainButList;
        // Rebound on every resume. observeCleanData then issues a new clean-data request.
        mainButList.setData(getActivity(), 0, 1);
        mainButList.disableFinishOnClick();
        refreshAdButton();
        observeCleanData();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the infinite pulse from running against a view that is being
        // destroyed. Clearing the reference lets the next view start fresh.
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        // Only passes the arguments to the base class.
        super.setArguments(args);
    }
}
