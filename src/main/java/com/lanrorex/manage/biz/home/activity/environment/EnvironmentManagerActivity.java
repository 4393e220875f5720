/*
 * Shows external storage usage and a list of file categories to clean. On creation it computes
 * used and total space from StatFs, fills the list with four zero-size placeholder categories, and
 * shows a loading dialog. When the "file_all" event arrives, it replaces the list with
 * EnvFileScanner's categories and loads a banner ad. The observer is registered before the scanner
 * is initialised. A row's tag picks the screen it opens, and only rows with a positive size get a
 * click handler.
 */
package com.lanrorex.manage.biz.home.activity.environment;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvManagerBean;

import app.device.FileSizeUtils;
import com.blankj.utilcode.util.ClickUtils;
import app.navigation.AppNavigator;
import app.promo.LuckyWheelAdHelper;
import app.base2.BaseActivity;
import app.databinding.BaseBannerBinding;
import storage.clean.EnvFileScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnvironmentManagerActivity extends BaseActivity {
    public BaseBannerBinding binding;
    public EnvManagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_environment_manager);
        updateStorageUsage();
        setupItemList();
        showLoadingDialog(true);
        // Runs on the event: it closes the loading dialog and rebuilds the list from the scanner's
        // category map in the map's iteration order, so the row order follows that map and not the
        // placeholder order.
        LiveEventBus.get("file_all").observe(this, o -> {
            dismissLoading();
            Map<String, EnvManagerBean> categories = EnvFileScanner.getInstance().getCategories();
            Set<String> keys = categories.keySet();
            List<EnvManagerBean> cat = new ArrayList<>();
            for (String key : keys) {
                cat.add(categories.get(key));
            }
            adapter.setList(cat);
            // 广告
            showBannerAd(AdvManager.ADV_BANNER_ENVIRONMENT);

        });
        EnvFileScanner.getInstance().init(this);
        setupCloseButton();
    }

    public final void showBannerAd(String type) {
        // onShowAdvFun returns false. onDfFun fills the default title and image from
        // LuckyWheelAdHelper's hint text and default slot.
        binding.bannerAdv.initAdv(type, new BannerAdv.OnAdvBannerListener() {
            @Override
            public boolean onShowAdvFun() {
                return false;
            }

            @Override
            public void onDfFun(TextView titleText, ImageView advImage) {
                titleText.setText(LuckyWheelAdHelper.getInstance().hintText);
                LuckyWheelAdHelper.getInstance().bindAdImage(advImage, LuckyWheelAdHelper.defaultSlot);
            }

            @Override
            public void onLogFun() {

            }
        });
        // The debounced close icon only hides the ad container; the banner itself is not released
        // here.
        binding.imageOne.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                binding.layoutOne.setVisibility(View.GONE);

            }

        });
    }


    public final void setupCloseButton() {
        binding.imageTwo.setOnClickListener(v -> finish());
    }

    /**
     * Placeholder rows shown while scanning. The titles are suffixes placed after the file count
     * in convert, and the tags must match the strings convert compares to open the right screen.
     * The audio and file rows both use icons[3].
     */
    public final void setupItemList() {
        EnvFileScanner scanner = EnvFileScanner.getInstance();
        List<EnvManagerBean> items = new ArrayList<>();
        EnvManagerBean photosItem = new EnvManagerBean("张照片待处理", scanner.icons[1], 0l, "photo", new ArrayList<>());
        EnvManagerBean videosItem = new EnvManagerBean("个视频待清理", scanner.icons[2], 0l, "long_video", new ArrayList<>());
        EnvManagerBean notesItem = new EnvManagerBean("个音频待清理", scanner.icons[3], 0l, "audio_frequency", new ArrayList<>());
        EnvManagerBean clipboardItem = new EnvManagerBean("个文件待清理", scanner.icons[3], 0l, "text_file", new ArrayList<>());
        items.add(photosItem);
        items.add(videosItem);
        items.add(notesItem);
        items.add(clipboardItem);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnvManagerAdapter(R.layout.item_rv_ema, items);
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Usage is computed as total = block size × block count and used = total − block size ×
     * available blocks.
     */
    public final void updateStorageUsage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        long totalSpace = blockSize * totalBlocks;
        long usedSpace = totalSpace - (blockSize * availableBlocks);
        String[] partsTwo = FileSizeUtils.splitSizeParts(usedSpace);
        String[] parts = FileSizeUtils.splitSizeParts(totalSpace);
        // 计算已使用空间比例
        int usedPercent = (int) ((usedSpace * 1.0f / totalSpace) * 100);

        // 更新 UI
        if (usedPercent > 70) {
            binding.textOne.setText("已使用" + usedPercent + "%储存空间急需清理！");
        } else {
            binding.textOne.setText("已使用" + (usedPercent <= 0 ? 1 : usedPercent) + "%储存空间可以清理！");
        }

        // Each size is split by FileSizeUtils into two strings that are joined back, and used and
        // total are shown as "used/total".
        binding.textTwo.setText(partsTwo[0] + partsTwo[1] + "/" + parts[0] + parts[1]);

    }


    public class EnvManagerAdapter extends BaseQuickAdapter<EnvManagerBean, BaseViewHolder> {

        public EnvManagerAdapter(int layoutResId, @Nullable List<EnvManagerBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, EnvManagerBean item) {
            // The title is the file count followed by the suffix, for example 12 files and the
            // photo suffix give "12张照片待处理".
            holder.setText(R.id.tv_title, item.files.size() + item.title).setImageResource(R.id.iv_head, item.image);
            long size = item.size;
            // The size text and the click handler are set only for a positive size, so placeholder
            // rows and empty categories show a count but cannot be opened.
            holder.setVisible(R.id.ll_r, size > 0);
            if (size > 0) {
                String[] strings = FileSizeUtils.splitSizeParts(size);
                holder.setText(R.id.tv_number, strings[0] + strings[1]);
                holder.itemView.setOnClickListener(v -> {
                    if (item.tag.equals("photo")) {
                        AppNavigator.openEmImageManager();
                    } else if (item.tag.equals("long_video")) {
                        AppNavigator.openEmVideoManager();
                    } else if (item.tag.equals("audio_frequency")) {
                        AppNavigator.openAudioEmiManager();
                    } else if (item.tag.equals("text_file")) {
                        AppNavigator.openFileEmiManager();
                    }
                });
            }
        }
    }
}
