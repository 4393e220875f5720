/*
 * Scans for non-system apps with usage in the last minute, lists them in a selectable three-column
 * grid, and on the one-tap button runs rocket and counter animations and then shows a banner ad.
 * The scan runs on a worker thread while a separate five-second timer runs on the UI thread. The
 * handler moves on only when both the timer flag and scanComplete are set: it builds the list, or
 * leaves at once if nothing was found. selectedCount is set by the scan, recounted by grid taps,
 * overwritten by the detail page's result and recorded on exit, while canExit gates the back
 * button.
 */
package com.lanrorex.manage.biz.home.activity.acceler;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.FullScreenBannerAdv;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.torsavex.manage.api.HabityApi;

import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.acceler.bean.PackageBean;

import app.account.api.ApiObserver;
import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.config.HealthScoreManager;
import app.config.HomeItemManager;
import app.databinding2.CleanBaseBinding2;
import app.home.acceleration.AccelAnimEndListener;
import app.home.acceleration.AccelAnimUpdateListener;
import app.navigation.AppNavigator;
import app.stats.AppActUploader;
import app.features.AnimUtils;
import storage.clean.AppCache;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 手机加速页面
 */
public class PhoneAccelerationActivity extends BaseActivity {

    /**
     * Data-bound views for activity_phone_acceleration; assigned in onCreate before any other
     * method touches views, and also reachable through the static getBinding.
     */
    public CleanBaseBinding2 binding;
    //是否能退出页面
    public boolean canExit ;
    /**
     * Only message 1 is handled, and it acts only when both timeoutReached and scanComplete are
     * true; a message 1 that arrives while either flag is false is ignored, so the transition
     * happens only on a message sent after both are set.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                if(timeoutReached && scanComplete) {
                    // With zero apps found there is nothing to accelerate, so the page leaves
                    // through exitActivity instead of showing an empty grid.
                    if(selectedCount > 0){
                        //1 设置可退出页面
                        canExit = true;

                        //2 构建程序运行列表
                        //3 播放扫描结束后的界面动画
                        setupList();
                        playRocketTakeoff();

                    }else {
                        //1 加速包数量是0，关闭页面
                        exitActivity();
                    }
                }
            }
        }
    };

    final HashMap<String, Long> dataSizeMap = new HashMap<String, Long>();

    /**
     * Changed only through the static setScanComplete, and checked together with timeoutReached in
     * the handler.
     */
    public boolean scanComplete = false;
    /**
     * Set true by the delayed runnable just before it sends message 1.
     */
    public boolean timeoutReached = false; //5秒是否已到

    /**
     * Reset to 0 at the start of each scan, then set to the full size of the found list; passed to
     * the counter animations and recorded through HomeItemManager.
     */
    public int selectedCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pageName is the page key for every AppActUploader event, including the show event logged
        // in onResume, so it is assigned before the views are built.
        pageName = "20000006";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_acceleration);
        // initViews starts the scan, so the binding must already exist at this point.
        initViews();
        bindClickListeners();
    }

    public final void initViews() {
        initScanAnimation();
        scanInstalledPackages();
    }

    /**
     * Fetched on the first scan and reused to load app labels on the worker thread.
     */
    public PackageManager packageManager = null;
    /**
     * Filled by the worker thread in scanInstalledPackages and given to PackageAdapter, so grid
     * taps flip isSelector on these same beans, which forceStopSelectedApps then reads.
     */
    public ArrayList<PackageBean> packageList = new ArrayList();

    /*
     * 强制停止选中的应用
     * */
    public final void forceStopSelectedApps() {
        // forceStopPackage is looked up by reflection on ActivityManager; if the lookup fails,
        // method stays null and each selected app gets only killProcess and
        // killBackgroundProcesses.
        Method method = null;
        try {
            Class<?> pmClass = Class.forName("android.app.ActivityManager");
            method = pmClass.getMethod("forceStopPackage", String.class);
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        for (PackageBean data : packageList) {
            // Only beans the user left selected are stopped; unselected ones are skipped entirely.
            if (!data.isSelector) continue;
            android.os.Process.killProcess(data.pid);
            ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(data.packNmae);
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (method != null) {
                try {
                    // Invocation errors are only printed, so a failed call for one package does
                    // not end the loop for the rest.
                    method.invoke(activityManager, data.packNmae);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 获取最近60秒内运行过的包名
     *
     * @param context
     * @return
     */
    public final ArrayList<String> getRunningPackages(Context context) {
        // Returns null below Lollipop, when the usage service is missing, or on any exception;
        // otherwise it returns a list that may be empty. The caller treats null and empty alike
        // and keeps no apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // 只有Android L以上的版本使用新的方法
                UsageStatsManager usageStatsManager = (UsageStatsManager) context
                        .getSystemService(Context.USAGE_STATS_SERVICE);
                if (usageStatsManager != null) {
                    long endTime = System.currentTimeMillis();
                    // The query window is the 60 seconds ending now, in milliseconds.
                    long beginTime = endTime - 60 * 1000;
                    List<UsageStats> stats = usageStatsManager.queryUsageStats(
                            UsageStatsManager.INTERVAL_BEST, beginTime, endTime);
                    Log.i("查看是否有运行包",
                            "Running app number in last 60 seconds : "
                                    + stats.size());

                    ArrayList<String> packageNameList = new ArrayList<>();
                    if (stats != null && !stats.isEmpty()) {
                        for (int i = 0; i < stats.size(); i++) {
                            String packageName = stats.get(i).getPackageName();
                            // A name is kept if it contains "com" anywhere, e.g. com.example.app
                            // passes and android does not; a name present in several stats entries
                            // is added once per entry, which does not matter to the caller because
                            // it only uses contains.
                            if(packageName.contains("com")){
                                packageNameList.add(packageName);
                            }
                        }
                    }
                    LogUtils.i("查看是否有运行包---",""+packageNameList);
                    return packageNameList;
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Loops the scan animation until playRocketTakeoff fades the view out; the same Lottie view is
     * later switched to the one-shot rocket animation.
     */
    public final void initScanAnimation() {
        binding.lottieView.setAnimation(R.raw.phone_acceleration_scan);
        binding.lottieView.setImageAssetsFolder("phone_acceleration_scan/images/");
        binding.lottieView.enableMergePathsForKitKatAndAbove(true);
        binding.lottieView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieView.playAnimation();
    }

    public final void scanInstalledPackages() {
        /**********扫描安装包数据************/

        if (packageManager == null) {
            packageManager = getPackageManager();
        }
        // Clearing the list and zeroing the count first means a repeat scan does not add to
        // earlier results.
        packageList.clear();
        selectedCount = 0;
        // 获取应用安装列表（包名和应用名）
        final List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES | PackageManager.GET_ACTIVITIES);

        // The worker fills packageList while the five-second timer below is posted on its own, so
        // the timer can fire either before or after the scan ends.
        new Thread(()->{

            ArrayList<String> runningPackages = getRunningPackages(PhoneAccelerationActivity.this);
            //解析成为自定义对象
            for (ApplicationInfo info : installedApplications) {
                String packageName = info.packageName;

                if(runningPackages != null && runningPackages.size() > 0){
                    // An app is kept only if it is in the recent-usage list and lacks FLAG_SYSTEM;
                    // for example, a user-installed browser used a moment ago is kept and a system
                    // app is not.
                    if (runningPackages.contains(packageName) && (info.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                        packageList.add(new PackageBean(info.loadLabel(packageManager).toString(), packageName, info.uid));
                    }
                }
            }

            // At this point every found app counts toward selectedCount, before any grid tap
            // changes it.
            selectedCount = packageList.size();

            ThreadUtils.runOnUiThread(()-> {
                // The count-up animation from zero to the found count must run on the UI thread,
                // hence the hop back from the worker.
                AnimUtils.animateIntFromZero(selectedCount,new AccelAnimEndListener(this));
            });
        }).start();
        // After five seconds the timeout flag is raised and message 1 is sent; if scanComplete is
        // still false then, the handler does nothing.
        handler.postDelayed(() -> {
            timeoutReached = true;
            handler.sendEmptyMessage(1);
        },5000);

    }

    /**
     * 扫描结束后的界面切换动画
     */
    public final void playRocketTakeoff() {
        //文字数据隐藏
        binding.textNumber.setVisibility(View.GONE);
        //扫描动画消失
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.lottieView, "alpha", 1.0f, 0.0f);
        // The scan animation fades over 300 ms, and each move below waits those 300 ms and then
        // runs for 500 ms, so the whole transition ends at 800 ms.
        animator.setDuration(300);
        animator.start();

        //imageBack 的缩放动画需要从顶部开始，设置缩放中心点
        binding.imageBack.setPivotY(0);
        //背景图片缩小
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.imageBack, "scaleY", 1f, 0.26970443f);
        // startAcceleration scales back from this same factor to 1, so the two constants must stay
        // equal for the background to return to full height.
        animator1.setDuration(500);
        animator1.setStartDelay(300);
        animator1.start();

        // Offsets are fractions of screen height; on a 2000 px screen the clean container rises
        // about 999 px and the list about 1511 px, and startAcceleration reuses the same
        // fractions.
        float screenHeight = ScreenUtils.getScreenHeight()*0.49938422f;
        //清理容器向上移动
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.layoutClean, "translationY", 0, -screenHeight);
        animator2.setDuration(500);
        animator2.setStartDelay(300);
        animator2.start();

        float screenHeight1 = ScreenUtils.getScreenHeight()*0.75554186f;
        //列表自动向上移动
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(binding.recyclerList, "translationY", 0, - screenHeight1);
        animator3.setDuration(500);
        animator3.setStartDelay(300);
        animator3.start();

        //已选中应用隐藏
        binding.textCacheUnit.setVisibility(View.GONE);

        //一键 加速动画显示
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(binding.rlCleanBack, "alpha", 0f, 1.0f);
        animator4.setDuration(500);
        animator4.setStartDelay(300);
        animator4.start();

        // The 800 ms delay matches the 300 ms start delay plus the 500 ms animations above, so the
        // top controls appear once the layout has settled.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            binding.textAdd.setVisibility(View.VISIBLE);
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.textTitle2.setVisibility(View.VISIBLE);
        }, 800);


    }



    /**
     * Called only from the handler after both flags are set, so packageList is complete when the
     * adapter is built.
     */
    public final void setupList() {

        binding.recyclerList.setLayoutManager(new GridLayoutManager(this, 3));

        PackageAdapter adapter = new PackageAdapter(R.layout.item_rv_acceler, packageList);

        //动态设置列表高度
        ViewGroup.LayoutParams params = binding.recyclerList.getLayoutParams();
        // The item count is rounded up to whole rows of three at 180 dp per row and capped at 480
        // dp; e.g. 4 apps give 2 rows, 360 dp, and 7 apps give 3 rows, 540 dp, capped to 480 dp.
        int height = ((packageList.size() + 2) / 3) * SizeUtils.dp2px(180);
        params.height = height > SizeUtils.dp2px(480)?SizeUtils.dp2px(480):height;
        binding.recyclerList.setAdapter(adapter);


        Glide.with(binding.imageHelp)
                .load(R.drawable.bnt_animat_bg)
                .into(binding.imageHelp);

    }

    /**
     * Runs when the detail page returns a confirmed count: it stops the selected apps, plays the
     * rocket, locks the back button, reports, and then leaves.
     */
    public final void resetAfterResult() {
        //1 隐藏清理容器，显示动画
        binding.layoutClean.setVisibility(View.GONE);

        binding.lottieView.setVisibility(View.VISIBLE);

        //2 停止选中的应用并播放加速动画
        forceStopSelectedApps();
        playRocketAnimation();

        //3 隐藏关闭按钮和标题，2秒后关闭页面
        binding.imageTag.setVisibility(View.INVISIBLE);
        binding.textTitle2.setVisibility(View.INVISIBLE);

        //4 禁止返回退出
        canExit = false;

        //5 上报接口
        reportSpeedData();
        // The two-second delay lets the rocket animation play before exitActivity records
        // selectedCount and finishes the page.
        handler.postDelayed(() -> exitActivity(), 2 * 1000);
    }


    /**
     * Records selectedCount under the accelerate key, opens the completion page, then finishes;
     * used both for an empty scan and after a returned result.
     */
    public final void exitActivity() {
        HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.accelerateKey,selectedCount);
        AppNavigator.openPhoneAccelerationCom();
        finish();
    }

    @Override
    public void onBackPressed() {

        // While canExit is false, back presses do nothing.
        if(canExit)  super.onBackPressed();
    }


    public final void bindClickListeners() {

        // The close icon finishes the page directly, without recording a count or opening the
        // completion page.
        binding.imageTag.setOnClickListener((v)->{

            AppActUploader.logMaterialEvent(pageName,"关闭界面","close",false);
            finish();
        });

        binding.rlCleanBack.setOnClickListener((v)->{

            AppActUploader.logMaterialEvent(pageName,"一键加速","click",false);
            //页面控件处理
            startAcceleration();

        });
    }

    /**
     * Switches the shared Lottie view to the rocket animation and plays it once.
     */
    public final void playRocketAnimation() {

        binding.lottieView.setAnimation(R.raw.phone_acceleration_rocket);
        binding.lottieView.setImageAssetsFolder("phone_acceleration_rocket/images/");
        binding.lottieView.enableMergePathsForKitKatAndAbove(true);
        binding.lottieView.setRepeatCount(0);
        binding.lottieView.playAnimation();

    }

    /**
     * Reverses the takeoff layout and runs the acceleration sequence: views swap and move at once,
     * the rocket and a five-second counter start at 500 ms, the button and progress fade at 5500
     * ms, and points are added and the banner shown at 6000 ms.
     */
    public final void startAcceleration() {

        // From here back presses stay blocked; the banner callbacks end the page instead.
        canExit = false;

        //top 顶部控件隐藏
        binding.imageTag.setVisibility(View.INVISIBLE);
        binding.textTitle2.setVisibility(View.INVISIBLE);
        //设置一键清理按钮不可见
        binding.rlCleanBack.setVisibility(View.GONE);

        binding.textAdd.setVisibility(View.GONE);
        binding.textCacheUnit.setVisibility(View.VISIBLE);
        binding.textCacheUnit.setText("手机加速中");

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rlCleanBack, "alpha", 1.0f, 0.0f);
        animator.setDuration(500);
        animator.start();

        //向下移动的是列表
        float locateX = ScreenUtils.getScreenHeight()*0.75554186f;
        // Start and end values are equal, so the list jumps straight to this downward offset
        // rather than sliding.
        ObjectAnimator translateY = ObjectAnimator.ofFloat(binding.recyclerList, "translationY", locateX, locateX);
        translateY.setDuration(500);
        translateY.start();

        //清理容器移回原位
        float locateY0 = ScreenUtils.getScreenHeight()*0.49938422f;
        ObjectAnimator translateY0 = ObjectAnimator.ofFloat(binding.layoutClean, "translationY", -locateY0, 0);
        translateY0.setDuration(500);
        translateY0.start();

        //imageBack 的缩放动画需要从顶部开始，设置缩放中心点
        binding.imageBack.setPivotY(0);

        // Scales back from the takeoff factor to full height, again pivoting at the top edge.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.imageBack, "scaleY", 0.26970443f, 1);
        animator1.setDuration(500);
        animator1.start();

        //设置加速动画显示
        ObjectAnimator animator0 = ObjectAnimator.ofFloat(binding.lottieView, "alpha", 0f, 1.0f);
        // The Lottie view was faded to zero in playRocketTakeoff, so it fades back in here, 800 ms
        // after the tap and after the rocket has started at 500 ms.
        animator0.setDuration(300);
        animator0.setStartDelay(800);
        animator0.start();

        //记录加速的应用数量
        HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.accelerateKey,selectedCount);

        //开启加速动画
        ThreadUtils.runOnUiThreadDelayed(() -> {
            binding.textNumber.setVisibility(View.VISIBLE);


            binding.lottieView.setAnimation(R.raw.phone_acceleration_rocket);
            binding.lottieView.setImageAssetsFolder("phone_acceleration_rocket/images/");
            binding.lottieView.enableMergePathsForKitKatAndAbove(true);
            binding.lottieView.setRepeatCount(0);
            binding.lottieView.playAnimation();


            //数字动画，时长5秒
            AnimUtils.animateInt(selectedCount,5*1000,new AccelAnimUpdateListener(this));

            // 加速按钮动画
            ObjectAnimator rlCleanAnim = ObjectAnimator.ofFloat(binding.rlCleanBack, "alpha", 1.0f, 0.0f);
            rlCleanAnim.setDuration(500);
            rlCleanAnim.setStartDelay(5 * 1000);
            rlCleanAnim.start();

            //关闭进度和已选中应用动画消失
            ObjectAnimator cleanAnim = ObjectAnimator.ofFloat(binding.rlClean, "alpha", 1.0f, 0.0f);
            cleanAnim.setDuration(500);
            cleanAnim.setStartDelay(5 * 1000);
            cleanAnim.start();

            // The speed report is sent as the counter starts, not when it ends.
            reportSpeedData();
            ThreadUtils.runOnUiThreadDelayed(() -> {

                // Runs 5500 ms after the rocket starts, once the five-second counter is done and
                // the 500 ms fades have begun.
                HealthScoreManager.getInstance().addAcceleratePoints();
                showBannerAd();

            }, 5 * 1100);

        }, 500);

    }


    /**
     * Sends the speed-detail request and ignores both the result and any error, so the page flow
     * never waits on or reacts to the network.
     */
    public final void reportSpeedData() {
        //上报网络接口
        HabityApi.addSpeedDetailData()
                .subscribe(new ApiObserver<ApiResponse<String>>(null) {
                    @Override
                    public void onError(@NonNull ApiException e) {
                    }
                    @Override
                    public void onResult(@NonNull ApiResponse<String> response) {
                    }
                });
    }

    /**
     * An inner class, so item clicks can call the activity's refreshSelectedCount and the adapter
     * can compare labels with the activity's resolvePageName.
     */
    public class PackageAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

        //父类构造方法，子类必须实现
        public PackageAdapter(int layoutResId, @org.jetbrains.annotations.Nullable List<PackageBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, PackageBean bean) {
            holder.setText(R.id.tv_title, bean.name);

            AppCache cache = AppCache.getInstance();

            RequestBuilder<Drawable> drawableRequestBuilder=null;

            // A bean whose label equals this page's resolvePageName text gets the launcher icon;
            // every other app's icon comes from AppCache by package name.
            if(bean.name.equals(PhoneAccelerationActivity.this.resolvePageName()))
                drawableRequestBuilder = Glide.with(getContext()).load(R.drawable.ic_launcher);
            else {

                Drawable icon = cache.getIcon(bean.packNmae);
                drawableRequestBuilder = Glide.with(getContext()).load(icon);

            }


            drawableRequestBuilder.into((ImageView) holder.getView(R.id.iv_head));

            ImageView iv_selector = (ImageView) holder.getView(R.id.iv_selector);
            iv_selector.setSelected(bean.isSelector);

            holder.itemView.setOnClickListener((v)->{
                // The assignment flips the bean's flag and passes the new value to the view in one
                // step, and then the whole list is recounted.
                iv_selector.setSelected(bean.isSelector = !bean.isSelector);

                refreshSelectedCount(getData());

            });
        }
    }


    /**
     * Recounts from zero rather than adding or subtracting one, so the total is right whatever the
     * order of taps; e.g. unselecting the last of three apps shows 0 and hides the one-tap button.
     */
    public final void refreshSelectedCount(List<PackageBean> data) {
        selectedCount = 0;
        for (PackageBean pb : data) {
            if (pb.isSelector) {
                selectedCount++;
            }
        }

        binding.rlCleanBack.setVisibility(selectedCount>0?View.VISIBLE:View.GONE);
        binding.textCacheSize.setText(String.valueOf(selectedCount));
    }

    /**
     * These static accessors expose the binding, the handler and the scanComplete flag to code
     * outside the instance.
     */
    public static CleanBaseBinding2 getBinding(PhoneAccelerationActivity activity) {
        return activity.binding;
    }

    public static Handler getHandler(PhoneAccelerationActivity activity) {
        return activity.handler;
    }

    public static void setScanComplete(PhoneAccelerationActivity activity, boolean complete) {
        activity.scanComplete = complete;
    }

    /**
     * Shows the banner and wires its callbacks; onClose and onError both finish the page and open
     * the completion page, in opposite order.
     */
    public final void showBannerAd(){
        binding.adBanner.setVisibility(View.VISIBLE);
        binding.adBanner.initAdv(AdConfigDefaults.bannerMobilePhoneAnimation, new FullScreenBannerAdv.OnAdvBannerListener() {
            @Override
            public boolean onShowAdvFun() {
                return false;
            }

            @Override
            public void onDfFun(TextView advTitle, ImageView advIv) {
                LogUtils.dTag("ADV_FIX_IT_NOW", "onDfFun");
                advTitle.setText("养成习惯有钱赚 现金提现秒到账\n下载应用马上提现");
                advIv.setImageResource(R.drawable.icon_adv_qyc_banner);
            }

            public void onClose() {
                finish();
                AppNavigator.openPhoneAccelerationCom();
            }

            @Override
            public void onError() {
                LogUtils.dTag("ADV_FIX_IT_NOW", "onError");
                finish();
                AppNavigator.openPhoneAccelerationCom();
            }

            @Override
            public void onLogFun() {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        //上报事件
        AppActUploader.logMaterialEvent(pageName,"","show",false);
    }

    /**
     * This text also decides which grid item gets the launcher icon in PackageAdapter.
     */
    @Override
    public String resolvePageName() {
        return "手机加速页面";
    }

    //收到详情页返回的加速结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10002 with a "count" extra comes from ShowAccelerDetileActivity's confirm button;
        // a missing extra reads as -1 and keeps the current selectedCount, while a returned 3 sets
        // it to 3 before resetAfterResult.
        if(requestCode == 10001 && resultCode == 10002){
            int count = data.getIntExtra("count",-1);
            if(count != -1) selectedCount = count;
            resetAfterResult();
        }
    }
}
