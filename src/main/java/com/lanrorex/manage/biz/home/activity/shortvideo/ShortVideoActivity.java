/*
 * Scans the cache folder of each app in APPS on a background thread, lists only the folders that
 * exist with their sizes, and deletes the ticked ones when the title text is tapped. Each row's
 * isSelector holds one of three states. Folders with content start ticked, and empty ones can
 * never be ticked. updateSelectedSize adds up the ticked rows for the header. The cleaning flag,
 * set before the delete task and cleared in its onSuccess, blocks a second clean and any row
 * toggles while files are being removed.
 */
package com.lanrorex.manage.biz.home.activity.shortvideo;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.shortvideo.bean.ShorVideoBean;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.databinding2.HomeScrollBaseBinding;
import app.device.FileSizeUtils;
import app.home.ToolItemBinder;

/**
 * 短视频清理: lists the cache folders of the short-video apps found on storage with their sizes,
 * lets the user tick them, and deletes the ticked ones. Shaped like WechatCleanActivity.
 */
public class ShortVideoActivity extends BaseActivity {

    /** Short-video apps by name and package; their caches sit under Android/data/<package>/cache. */
    static final String[][] APPS = {
            {"抖音", "com.ss.android.ugc.aweme"}, {"抖音极速版", "com.ss.android.ugc.aweme.lite"},
            {"抖音火山版", "com.ss.android.ugc.live"}, {"西瓜视频", "com.ss.android.article.video"},
            {"快手", "com.smile.gifmaker"}, {"快手极速版", "com.kuaishou.nebula"},
            {"微视", "com.tencent.weishi"}, {"秒拍", "com.yixia.videoeditor"}};

    // 0 无可清理  1 未选择   2 已选择
    private final int emptySelector = 0, unselectedSelector = 1, selectedSelector = 2;
    private HomeScrollBaseBinding binding;
    private VideoCacheAdapter adapter;
    /**
     * Read and written only on the main thread: in startClean, in the delete task's onSuccess, and
     * in the row click listener.
     */
    private boolean cleaning;

    @Override
    public String resolvePageName() {
        return "短视频清理";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video);

        // Uses the WeChat clean row layout, so rows use its tv_title, tv_size and iv_selector ids.
        adapter = new VideoCacheAdapter(R.layout.item_rv_wechat_clean);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // This text stays until the scan's onSuccess replaces it with the selected total.
        binding.textOne.setText("正在扫描");

        binding.imageBack.setOnClickListener(v -> finish());
        binding.textTitle.setText("放心清理");
        // The title text also works as the clean button.
        binding.textTitle.setOnClickListener(v -> startClean());

        loadAdvert();
        scanCaches();
    }

    /** Sizes each app's cache folder off the main thread; only folders that exist are listed. */
    private void scanCaches() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<ShorVideoBean>>() {
            @Override
            public ArrayList<ShorVideoBean> doInBackground() {
                ArrayList<ShorVideoBean> found = new ArrayList<>();
                File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
                for (String[] app : APPS) {
                    // For example, the entry for 快手 gives <external
                    // storage>/Android/data/com.smile.gifmaker/cache.
                    File cache = new File(data, app[1] + "/cache");
                    if (cache.isDirectory()) {
                        // A negative length is clamped to 0, so it can never lower the total.
                        long size = Math.max(FileUtils.getLength(cache), 0);
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(cache.getPath());
                        // A folder whose size is 0 starts as empty and cannot be ticked; any other
                        // folder starts ticked.
                        found.add(new ShorVideoBean(app[0], size > 0 ? selectedSelector : emptySelector, 0, paths, size));
                    }
                }
                return found;
            }

            @Override
            public void onSuccess(ArrayList<ShorVideoBean> found) {
                // onSuccess runs back on the main thread, so the adapter and header can be updated
                // here.
                adapter.setList(found);
                updateSelectedSize("可清理");
            }
        });
    }

    /** Shows the ticked total, e.g. "12.50MB" with "可清理"; tv_number holds the size, tv_hint the word. */
    private void updateSelectedSize(String hint) {
        long size = 0;
        // Adds up only the rows in the selected state; unselected and empty rows count nothing.
        for (ShorVideoBean bean : adapter.getData()) {
            if (bean.isSelector == selectedSelector) {
                size += bean.size;
            }
        }
        // The size is split into a number and a unit, and the two are joined for display.
        String[] sizeArray = FileSizeUtils.splitSizeAllUnits(size);
        binding.textTwo.setText(sizeArray[0] + sizeArray[1]);
        binding.textOne.setText(hint);
    }

    /** Deletes the ticked folders off the main thread, then shows them emptied and the size cleaned. */
    private void startClean() {
        // data is the adapter's own list, so the background loop reads the same beans that the
        // rows show.
        List<ShorVideoBean> data = adapter.getData();
        long total = 0;
        for (ShorVideoBean bean : data) {
            if (bean.isSelector == selectedSelector) {
                total += bean.size;
            }
        }
        // A tap during a clean returns without starting another one.
        if (cleaning) {
            return;
        }
        // The total is 0 when nothing is ticked or every ticked folder is empty, and no task is
        // started.
        if (total == 0) {
            ToastUtils.showLong("当前没有垃圾需要清理");
            return;
        }
        cleaning = true;
        binding.textTitle.setText("放心清理中");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                for (ShorVideoBean bean : data) {
                    if (bean.isSelector == selectedSelector) {
                        for (String path : bean.paths) {
                            // Each path of a ticked bean is deleted in turn.
                            FileUtils.delete(path);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The header is updated before the sizes are reset, so it shows the amount just
                // removed, labelled "成功清理".
                updateSelectedSize("成功清理");
                for (ShorVideoBean bean : data) {
                    if (bean.isSelector == selectedSelector) {
                        // Cleaned rows become empty with size 0, so they can no longer be ticked
                        // or counted.
                        bean.size = 0;
                        bean.isSelector = emptySelector;
                    }
                }
                adapter.notifyDataSetChanged();
                binding.textTitle.setText("暂无缓存");
                cleaning = false;
            }
        });
    }

    private void loadAdvert() {
        // The banner is set up with the short-video ad config and this listener.
        binding.banner.initAdv(AdConfigDefaults.bannerShortVideo, new BannerAdv.OnAdvBannerListener() {
            @Override
            public boolean onShowAdvFun() {
                return false;
            }

            @Override
            public void onDfFun(TextView mDes, ImageView mLogo) {
                // Fills the description and logo views passed in by the banner with the clean
                // tool's text and icon.
                mDes.setText(ToolItemBinder.getInstance().cleanDescription);
                ToolItemBinder.getInstance().bindItem(mLogo, ToolItemBinder.INDEX_CLEAN);
            }

            @Override
            public void onLogFun() {
            }
        });
    }

    public class VideoCacheAdapter extends BaseQuickAdapter<ShorVideoBean, BaseViewHolder> {
        public VideoCacheAdapter(int res) {
            super(res);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ShorVideoBean item) {
            helper.setText(R.id.tv_title, item.title);
            String[] sizeArray = FileSizeUtils.splitSizeAllUnits(item.size);
            helper.setText(R.id.tv_size, sizeArray[0] + sizeArray[1]);
            // Each of the three states has its own icon: empty, unselected and selected.
            helper.setImageResource(R.id.iv_selector, item.isSelector == emptySelector ? R.drawable.ic_rv_acceler_on :
                    item.isSelector == unselectedSelector ? R.drawable.ic_rv_acceler_no : R.drawable.ic_rv_acceler_s);
            helper.itemView.setOnClickListener(v -> {
                // Empty folders cannot be ticked; the others toggle and the total follows.
                if (!cleaning && item.isSelector > emptySelector) {
                    // Toggles only between unselected and selected; the empty state is never set
                    // here.
                    item.isSelector = item.isSelector == unselectedSelector ? selectedSelector : unselectedSelector;
                    // The row is found by item rather than by the holder's position, then only
                    // that row is redrawn.
                    notifyItemChanged(getItemPosition(item));
                    updateSelectedSize("可清理");
                }
            });
        }
    }
}
