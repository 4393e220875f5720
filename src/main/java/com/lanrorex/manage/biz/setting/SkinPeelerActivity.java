/*
 * Lists the skins the server returns, one row each, and lets the user download or apply one.
 * onCreate fills the adapter from HabityApi.getSkinList. A tap runs onSkinClick, which asks
 * DownloadManager for the skin's status by address and local path, then calls useSkin or
 * downloadSkin. The download callbacks write percentages into the adapter's shared progress map
 * and redraw, and a successful download goes straight on to useSkin. The adapter reads the same
 * status and progress, plus SkinManager's current skin, each time it draws a row.
 */
package com.lanrorex.manage.biz.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.setting.bean.SkinPeelerBean;
import com.lanrorex.manage.biz.setting.bean.SkinPeelerBeanInfo;

import java.util.HashMap;

import app.account.api.ApiObserver;
import app.base2.BaseActivity;
import app.databinding2.UuBannerBinding;
import app.features.DownloadManager;
import app.skin.SkinManager;
import cn.torsavex.manage.api.HabityApi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import skin.support.SkinCompatManager;

/**
 * 个性换肤: the skins the server lists. Tapping one that is not on the phone downloads it through
 * DownloadManager and then uses it; tapping a downloaded one uses it through the skin library.
 */
public class SkinPeelerActivity extends BaseActivity {

    public UuBannerBinding binding;
    public SkinAdapter adapter;

    @Override
    public String resolvePageName() {
        return "SkinPeelerActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout gives access to the recycler and the title bar without
        // findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_skin_peeler);
        adapter = new SkinAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // Results are moved to the main thread because adapter.setList redraws the list.
        HabityApi.getSkinList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<SkinPeelerBeanInfo>>(null) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<SkinPeelerBeanInfo> response) {
                        // Only a successful answer with a non-null list replaces the rows; any
                        // other answer leaves the list as it was, empty on first load.
                        if (response.isSucceedWithData() && response.getData().lists != null) {
                            adapter.setList(response.getData().lists);
                        }
                    }
                });
    }

    public void onSkinClick(SkinPeelerBean skin) {
        String localPath = skin.getLocalPath(this);
        // The status is looked up from both the download address and the local path. Status 1
        // applies the skin, status 3 starts a download, and any other value does nothing.
        switch (DownloadManager.getInstance().getDownloadStatus(skin.url, localPath)) {
            case 1:
                useSkin(skin);
                break;
            case 3:
                downloadSkin(skin);
                break;
            default:
                // Still downloading: it is used once the download ends.
                break;
        }
    }

    public void downloadSkin(SkinPeelerBean skin) {
        DownloadManager.getInstance().download(this, skin, new DownloadManager.DownloadCallback() {
            @Override
            public void onProgress(String id, float progress, long speed) {
                // Percentages are stored under the id the callback passes, and every row is
                // redrawn, not just this one.
                adapter.progress.put(id, progress);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResult(boolean success) {
                // The entry is removed under skin.url, the key convert reads, so the row stops
                // showing a percentage.
                adapter.progress.remove(skin.url);
                adapter.notifyDataSetChanged();
                // A finished download is applied at once, so one tap both downloads and applies
                // the skin.
                if (success) {
                    useSkin(skin);
                } else {
                    ToastUtils.showShort("皮肤下载失败");
                }
            }

            @Override
            public void onStart(String id) {
                adapter.notifyDataSetChanged();
            }
        });
        // The redraw runs as soon as the download is queued, so the row can switch to its
        // downloading text before any progress arrives.
        adapter.notifyDataSetChanged();
    }

    public void useSkin(SkinPeelerBean skin) {
        // Skins are loaded by getSkinName, the same name convert compares with SkinManager's
        // current skin.
        SkinManager.getInstance().loadSkin(skin.getSkinName(), new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // After a successful load every row is redrawn, so "使用中" moves to the new skin and
                // the old row goes back to "使用".
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("换肤成功");
            }

            @Override
            public void onFailed(String errMsg) {
                // The library's failure message is shown to the user unchanged.
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * One row per skin: its name and its state (to download, downloading with the percentage, to
     * use, in use).
     */
    public class SkinAdapter extends BaseQuickAdapter<SkinPeelerBean, BaseViewHolder> {
        /** Download percentage by skin address, while the download runs. */
        public final HashMap<String, Float> progress = new HashMap<>();

        public SkinAdapter() {
            super(R.layout.item_skin_peeler);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SkinPeelerBean skin) {
            holder.setText(R.id.skin_name_tv, skin.name);
            String state;
            // The current skin is checked first, so the skin in use shows "使用中" whatever its
            // download status.
            if (skin.getSkinName().equals(SkinManager.getInstance().getCurrentSkin())) {
                state = "使用中";
            } else {
                switch (DownloadManager.getInstance().getDownloadStatus(skin.url, skin.getLocalPath(getContext()))) {
                    case 1:
                        state = "使用";
                        break;
                    case 2:
                        Float percent = progress.get(skin.url);
                        // A missing or negative percentage shows plain "下载中". Otherwise the value
                        // is rounded: 42.6 shows as "下载中 43%".
                        state = percent == null || percent < 0 ? "下载中" : "下载中 " + Math.round(percent) + "%";
                        break;
                    default:
                        state = "下载";
                        break;
                }
            }
            holder.setText(R.id.skin_state_tv, state);
            // Rows are recycled, so the listener is set again on every bind to point at this row's
            // skin.
            holder.getView(R.id.skin_state_tv).setOnClickListener(v -> onSkinClick(skin));
        }
    }
}
