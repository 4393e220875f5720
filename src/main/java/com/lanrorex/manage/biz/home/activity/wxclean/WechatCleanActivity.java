/*
 * Scans WeChat storage folders on a background thread, lists three cleanable categories with their
 * sizes, lets the user toggle them, and deletes the selected folders after a video ad is closed.
 * Each phase runs a 1.5-second Lottie animation alongside background work. The flags animationDone
 * and dataReady act as a meeting point: whichever of the timer or the task finishes second moves
 * the UI on. setupAdapter resets both flags, so the same pair serves the scan phase first and then
 * the clean phase. cleanEnabled controls whether the clean button reacts at all.
 */
package com.lanrorex.manage.biz.home.activity.wxclean;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.wxclean.bean.FunctionBean;

import app.advert.AdConfigDefaults;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import app.base2.BaseActivity;
import app.databinding2.AdvListBinding;
import app.device.FileSizeUtils;
import app.home.ToolItemBinder;
import app.stats.AppActUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 微信清理
 */
public class WechatCleanActivity extends BaseActivity {
    private AdvListBinding binding;
    /**
     * Set by the 1.5-second timers; paired with dataReady so the next UI step runs only once both
     * the animation and the background task are done.
     */
    private boolean animationDone = false;
    private boolean dataReady = false;
    /**
     * True only from setupAdapter until showCleanFinished; the clean button ignores taps at all
     * other times.
     */
    private boolean cleanEnabled = false;
    // 0 无可清理  1 未选择   2 已选择
    private int unselectedSelector = 1, emptySelector = 0, selectedSelector = 2;
    /**
     * Stays null until the first scan is shown; updateSelectedSize and the clean button check for
     * null before using it.
     */
    private CleanAdapter adapter;
    // 缓存全部数据
    private ArrayList<FunctionBean> cacheItems = new ArrayList<>();


    @Override
    public String resolvePageName() {
        return "微信清理";
    }

    private void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before startScanAnimation, because that method and every later step
        // read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wechat_clean);

        initView();

        startScanAnimation();

        pageName = "20000026";
        // 广告
        loadAdvert(AdConfigDefaults.bannerEnvironment);

        bindListeners();
    }

    @Override
    public void onResume() {
        // Logs a show event on every return to the foreground, not only on first creation.
        super.onResume();
        // 埋点
        AppActUploader.logMaterialEvent(pageName, "", "show", false);
    }


    /**
     * 扫描动画
     */
    private void startScanAnimation() {
        // 设置动画资源文件
        binding.lottieView.setAnimation(R.raw.wx_progress);
        binding.lottieView.enableMergePathsForKitKatAndAbove(true);
        binding.lottieView.setRepeatCount(0); // 0表示不重复
        binding.lottieView.playAnimation();

        // Scan-phase meeting point: if the background scan already finished, the list is built
        // here and the animation hidden; otherwise the scan's onSuccess builds the list later.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            animationDone = true;
            if (dataReady) {
                setupAdapter(cacheItems);
                binding.lottieView.setVisibility(View.INVISIBLE);
            }
        }, 1500);

        // The scan starts right after the timer is scheduled, so scanning and animating overlap.
        scanCacheItems();
    }

    /**
     * 通知布局
     *
     * @param list 缓存数据
     */
    private void setupAdapter(ArrayList<FunctionBean> list) {
        // Enabling the button and clearing both flags here lets playCleanAnimation and startClean
        // reuse the same meeting point for the cleaning phase.
        cleanEnabled = true;
        // 初始化 RecyclerView

        animationDone = false;
        dataReady = false;

        // A fresh adapter is created on each call; tapping a row updates the total through
        // updateSelectedSize.
        adapter = new CleanAdapter(R.layout.item_rv_wechat_clean);
        binding.rvClean.setLayoutManager(new LinearLayoutManager(this));
        binding.rvClean.setAdapter(adapter);
        adapter.setList(list);
        binding.tvClean.setText("放心清理");
        binding.tvClean.setBackgroundResource(R.drawable.shape_wx_desc_bnt_bg);
        binding.layoutTop.setBackgroundResource(R.drawable.shape_home_top_bg3);
        binding.tvClean.setTextColor(ColorUtils.getColor(R.color.white));
        // 初始总数据量
        updateSelectedSize();
    }

    // 适配器
    public class CleanAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {
        public CleanAdapter(int res) {
            super(res);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, FunctionBean item) {
            helper.setText(R.id.tv_title, item.title);
            //文件大小
            String[] sizeArray = FileSizeUtils.splitSizeAllUnits(item.size);
            // The size is shown as the number part followed by the unit part returned by
            // splitSizeAllUnits.
            helper.setText(R.id.tv_size, sizeArray[0] + sizeArray[1]);

            // Icon per state: 0 means nothing to clean, 1 means unselected and 2 means selected.
            helper.setImageResource(R.id.iv_selector, item.isSelector == emptySelector ? R.drawable.ic_rv_acceler_on :
                    item.isSelector == unselectedSelector ? R.drawable.ic_rv_acceler_no : R.drawable.ic_rv_acceler_s);
            helper.itemView.setOnClickListener(v -> {
                // Rows in state 0 ignore taps; others flip between 1 and 2. For example, tapping a
                // selected 40 MB row makes it unselected and lowers the total by 40 MB.
                if (item.isSelector > emptySelector) {
                    item.isSelector = item.isSelector == unselectedSelector ? selectedSelector : unselectedSelector;
                    // Rebinding only this row refreshes its selector icon.
                    notifyItemChanged(getItemPosition(item));
                    //用户选择更新总数据量
                    updateSelectedSize();
                }
            });
        }
    }

    /**
     * 更新选择量
     */
    private void updateSelectedSize() {
        // Before the first list is shown there is no adapter, so the total is left untouched.
        if (adapter != null) {
            List<FunctionBean> lists = adapter.getData();
            long allSize = 0;
            // Only rows in state 2 count. With rows of 10 MB (selected), 5 MB (unselected) and 0
            // (empty), the total is 10 MB.
            for (FunctionBean bean : lists) {
                //已选择中
                if (bean.isSelector == selectedSelector) {
                    allSize += bean.size;
                }
            }
            String[] sizeArray = FileSizeUtils.splitSizeAllUnits(allSize);
            // The " 可清理" suffix is what showCleanFinished later swaps for "成功清理".
            binding.tvSize.setText(sizeArray[0] + sizeArray[1] + " 可清理");
        }
    }

    /**
     * 扫描默认文件
     *
     * @return 缓存数据列表（在后台线程中填充）
     */
    private ArrayList<FunctionBean> scanCacheItems() {
        //清理默认列表
        cacheItems.clear();
        // cacheItems is filled on the background thread and only read once onSuccess runs back on
        // the main thread.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {

                // The trailing separator lets the relative folder paths below be appended
                // directly.
                String sdcard = Environment.getExternalStorageDirectory().toString() + File.separator;
                //微信收到的文件目录
                String wechatRecvFilePath = sdcard + "Pictures/WeiXin";
                //微信缓存文件目录
                String wechatCacheFilePath = sdcard + "Android/data/com.tencent.mm/cache/";
                //表情包相关
                String wechatEmojiFilePath = sdcard + "Android/data/com.tencent.mm/MicroMsg/";
                //微信小程序目录
                String wechatAppletFilePath = wechatEmojiFilePath + "wxafiles/";
                //新的微信小程序缓存目录
                String wechatNewAppletFilePath = wechatEmojiFilePath + "wxanewfiles/";

                // 微信无用文件
                FunctionBean fileCache;
                // These paths are what startClean deletes if this row stays selected.
                ArrayList<String> list = new ArrayList<>();
                long size = 0;
                try {
                    File cacheFile = new File(wechatCacheFilePath);
                    list.add(cacheFile.getPath());
                    // Measures the whole cache folder; any exception leaves the size at 0.
                    size = FileUtils.getLength(cacheFile);

                    // A negative length is treated as nothing to clean.
                    if (size < 0) {
                        size = 0;
                    }
                } catch (Exception ignored) {
                }
                // The path is kept even when the size is 0, but the row then starts in state 0 and
                // cannot be selected; a non-empty folder starts selected.
                fileCache = new FunctionBean("微信无用文件", R.drawable.ic_wechat_item_file, size > 0 ? selectedSelector : emptySelector, list, size);
                cacheItems.add(fileCache);

                // 微信小程序缓存
                FunctionBean programCache;
                list = new ArrayList<>();
                File appletFile = new File(wechatAppletFilePath);
                File newAppletFile = new File(wechatNewAppletFilePath);
                size = 0;
                try {
                    list.add(appletFile.getPath());
                    list.add(newAppletFile.getPath());
                    // Both applet folders belong to one row, so their lengths are summed and the
                    // clamp below applies only to the sum.
                    size = FileUtils.getLength(appletFile) +
                            FileUtils.getLength(newAppletFile);

                    if (size < 0) {
                        size = 0;
                    }
                } catch (Exception ignored) {
                }

                programCache = new FunctionBean("小程序缓存", R.drawable.ic_wechat_item_program, size > 0 ? selectedSelector : emptySelector, list, size);
                cacheItems.add(programCache);

                // 微信其他 表情
                FunctionBean otherCache = scanEmojiCache(wechatEmojiFilePath);
                // Rows are added in display order: useless files, mini-program cache, emoji cache.
                cacheItems.add(otherCache);

                // Results travel through cacheItems, not through the return value.
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Scan-phase meeting point seen from the task side: the list is built now only if
                // the timer has already fired.
                dataReady = true;
                if (animationDone) {
                    setupAdapter(cacheItems);
                }
            }
        });

        // Returned at once, while the background task may still be filling it.
        return cacheItems;
    }

    /**
     * 加载广告
     */
    private void loadAdvert(String envKey) {
        // The default-content callback fills the banner's text and logo from ToolItemBinder's
        // clean entry.
        binding.advView.initAdv(envKey, new BannerAdv.OnAdvBannerListener() {
            @Override
            public boolean onShowAdvFun() {
                return false;
            }

            @Override
            public void onDfFun(TextView mDes, ImageView mLogo) {
                mDes.setText(ToolItemBinder.getInstance().cleanDescription);
                ToolItemBinder.getInstance().bindItem(mLogo, ToolItemBinder.INDEX_CLEAN);
            }

            @Override
            public void onLogFun() {
            }
        });
    }

    /**
     * 扫描表情包缓存
     *
     * @param filePath 传入微信表情包目录
     */
    private FunctionBean scanEmojiCache(String filePath) {
        //表情包缓存目录
        long size = 0;
        // Starts in state 0 with size 0; the real size and state are set after the folder walk.
        FunctionBean bean = new FunctionBean("表情包缓存", R.drawable.ic_wechat_item_expression, 0, new ArrayList<>(), size);
        // An exception stops the walk but keeps the paths and sizes gathered so far.
        try {
            File file = new File(filePath);
            if (file.exists() && file.isDirectory()) {
                File[] childs = file.listFiles();
                for (File f : childs) {
                    if (f.isDirectory()) {
                        String name = f.getName();
                        // Only subfolders with names longer than 30 characters count: a
                        // 32-character folder name is included, while "wxafiles" (8 characters) is
                        // not, so the applet folders are not counted twice.
                        if (name.length() > 30) {
                            bean.paths.add(f.getPath());
                            size += FileUtils.getLength(f);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (size < 0) {
            size = 0;
        }

        bean.size = size;
        // As with the other rows, an empty result leaves the row unselectable.
        bean.isSelector = size > 0 ? selectedSelector : emptySelector;

        return bean;
    }


    /*************************************************************************************************
     * 播放清理动画
     ****************************************************************************************************/
    private void playCleanAnimation() {
        // The view was hidden after the scan, so it must be shown again before replaying.
        binding.lottieView.setVisibility(View.VISIBLE);
        // 设置动画资源文件
        binding.lottieView.setAnimation(R.raw.wx_clean);
        binding.lottieView.setImageAssetsFolder("jsonanimat/wx_clean/images/");
        binding.lottieView.enableMergePathsForKitKatAndAbove(true);
        binding.lottieView.setRepeatCount(0); // 0表示不重复
        binding.lottieView.playAnimation();


        // Clean-phase meeting point with startClean's background task, using the flags
        // setupAdapter cleared.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            animationDone = true;
            if (dataReady) {
                showCleanFinished();
            }
        }, 1500);
    }

    /**
     * 播放结束 清理已选择垃圾
     */
    private void startClean(List<FunctionBean> listsData) {
        // The button is restyled to a busy look right away; the row list is hidden until the page
        // finishes.
        binding.tvClean.setBackgroundResource(R.drawable.shape_wx_desc_bnt_bg3);
        binding.tvClean.setText("放心清理中");
        binding.tvClean.setTextColor(ColorUtils.getColor(R.color.color_wx_bnt_s));
        binding.rvClean.setVisibility(View.GONE);
        AppActUploader.logMaterialEvent(pageName, "微信清理", "click", false);
        // 播放清理动画
        playCleanAnimation();
        // lottie 播放要1.5秒
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {

                // One try covers the whole loop, so an exception stops any remaining deletions.
                try {
                    //选择中
                    for (FunctionBean bean : listsData) {
                        if (bean.isSelector == selectedSelector) {
                            //多文件删除
                            for (String path : bean.paths) {
                                // Each stored path is a whole folder, so the folder and its
                                // contents are removed.
                                FileUtils.delete(path);
                            }
                            // Cleared rows show size 0 and fall into state 0, so they can no
                            // longer be toggled.
                            bean.size = 0;
                            bean.isSelector = emptySelector;
                        }
                    }
                } catch (Exception ignored) {
                }

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Re-setting the list rebinds the rows with their cleared sizes and states.
                adapter.setList(listsData);
                dataReady = true;
                if (animationDone) {
                    showCleanFinished();
                }
            }
        });

    }

    /**
     * 已成功清理
     */
    private void showCleanFinished() {
        // Further taps on the clean button are now ignored.
        cleanEnabled = false;
        // The total shown before deletion is reused, not recomputed: "12.5MB 可清理" becomes "12.5MB
        // 成功清理".
        String s = binding.tvSize.getText().toString().replace("可清理", "成功清理");
        binding.tvSize.setText(s);
        binding.layoutTop.setBackgroundResource(R.drawable.shape_home_top_bg);
        binding.tvClean.setBackgroundResource(R.drawable.shape_wx_desc_bnt_bg3);
        binding.tvClean.setText("暂无缓存");
        binding.tvClean.setTextColor(ColorUtils.getColor(R.color.color_wx_bnt_d));
    }

    /**
     * 播放视频广告，关闭后清理已选择垃圾
     */
    private void showAdThenClean() {
        // The same selected-size sum as updateSelectedSize, used here only to decide whether
        // anything is selected.
        List<FunctionBean> listsData = adapter.getData();
        long toalSize = 0;
        //选择中
        for (FunctionBean bean : listsData) {
            if (bean.isSelector == selectedSelector) {
                toalSize += bean.size;
            }
        }

        // The video ad is shown only when something is selected; cleaning then starts only from
        // onADClose, and a playback error dismisses the loading overlay.
        if (toalSize > 0) {
            // The loading overlay starts before the ad request; both ad callbacks call
            // dismissLoading.
            showLoadingThenDismiss(5000);
            // 播放广告
            AdvManager.showVideo(AdConfigDefaults.videoWechatClean, new AdShowListener() {
                @Override
                public void showOnError() {
                    LogUtils.e("播放异常");
                    dismissLoading();
                }

                @Override
                public void onADClose() {
                    LogUtils.e("播放正常结束");
                    // The same live adapter list is handed to startClean, so row states at close
                    // time decide what gets deleted.
                    startClean(listsData);
                    dismissLoading();
                }

            });
        } else {
            // With a zero selected total, no ad is shown and nothing is deleted.
            ToastUtils.showLong("当前没有垃圾需要清理");
        }
    }

    /**
     * 打开微信
     */
    private void openWeChat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Targets WeChat's launcher activity directly by package and class name.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts WeChat in its own task rather than on top of this page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when that activity cannot be resolved, for example when WeChat is not
            // installed.
            ToastUtils.showLong("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**************************************************************************************************
     * 绑定监听
     ****************************************************************************************************/
    private void bindListeners() {
        binding.ivClose.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "关闭界面", "close", false);
            finish();
        });

        binding.tvClean.setOnClickListener(v -> {
            // Before the first scan is shown and after cleaning finishes, the button does nothing.
            if (!cleanEnabled) {
                return;
            }
            if (adapter != null) {
                // 展示广告后 可清理对应的数据
                showAdThenClean();
            }
        });

        binding.tvOpenWechat.setOnClickListener(v -> {
            openWeChat();
        });
    }

}
