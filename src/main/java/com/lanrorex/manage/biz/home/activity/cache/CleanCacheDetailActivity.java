/*
 * Lets the user pick which of the passed-in apps to clear the cache of, shows the combined size of
 * the picked caches, and deletes them. loadData reads the app list from the intent, marks every
 * app as picked and sums the size of each app's /sdcard/Android/data/<package>/cache folder.
 * Tapping a row toggles that app and re-sums the total over the adapter's data. The clear button
 * runs clearCache only when the sum is above zero. clearCache stores the size in HomeItemManager
 * under cleanKey, where the result page reads it back, deletes the picked folders, reports the
 * size to the server and after two seconds opens the result page.
 */
package com.lanrorex.manage.biz.home.activity.cache;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.util.AQUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;

import app.account.api.ApiObserver;
import app.base2.BaseActivity;
import app.config.HomeItemManager;
import app.navigation.AppNavigator;
import app.device.FileSizeUtils;
import cn.torsavex.manage.api.HabityApi;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanCacheDetailActivity extends BaseActivity {
    public ImageView backButton;
    public Button clearButton;
    public TextView currentSizeView;
    public TextView gbView;
    public TextView descView;
    public PackageManager packageManager;
    public RecyclerView recyclerView;
    /**
     * App list handed in by the caller; set once in loadData and also the adapter's data.
     */
    public List<ApplicationInfo> applicationInfos;
    /**
     * Package names currently picked; the summing loops, the row binding and clearCache all read
     * it.
     */
    public List<String> selectedPackages = new ArrayList<>();
    /**
     * Total bytes of the picked caches, recomputed in full after each change rather than adjusted.
     */
    public long selectedSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_cache_detail);
        initViews();
        loadData();
        backButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(final View view) {
                CleanCacheDetailActivity.this.finish();
            }
        });
        clearButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(final View view) {
                // With nothing picked, or only empty caches picked, the sum is 0 and only a toast
                // is shown.
                if (selectedSize > 0) {
                    showLoading();
                    clearCache(selectedSize);
                } else {
                    ToastUtils.showShort("请先选择需要清理的应用");
                }
            }
        });
    }

    public final void loadData() {
        if (packageManager == null) {
            packageManager = getPackageManager();
        }
        // The list arrives as a Serializable extra under the key applicationInfos. When it is
        // absent, nothing below runs, selectedSize stays 0 and the clear button only shows the
        // toast.
        applicationInfos = (List<ApplicationInfo>) getIntent().getExtras().getSerializable("applicationInfos");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AppCacheAdapter adapter = new AppCacheAdapter(R.layout.item_application_rv, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        if (applicationInfos != null) {
            // Every app starts picked, so the first total is the sum over the whole list.
            selectedSize = 0;
            for (ApplicationInfo applicationInfo : applicationInfos) {
                selectedPackages.add(applicationInfo.packageName);
                long size = FileSizeUtils.getDirSize(new File("/sdcard/Android/data/" + applicationInfo.packageName + "/cache"));
                selectedSize += size;
            }
            adapter.setNewInstance(applicationInfos);

            // splitSizeParts gives the number in [0] and the unit in [1]; the button joins both,
            // while the two labels show them apart.
            String[] fileSize = FileSizeUtils.splitSizeParts(selectedSize);
            clearButton.setText("清理已选择" + fileSize[0] + fileSize[1]);
            gbView.setText(" " + fileSize[1]);
            currentSizeView.setText(fileSize[0]);
        }
    }

    public final void initViews() {
        gbView = findViewById(R.id.tv_gb);
        descView = findViewById(R.id.tv_desc);
        backButton = findViewById(R.id.iv_back);
        clearButton = findViewById(R.id.btn_clear);
        currentSizeView = findViewById(R.id.tv_current);
        recyclerView = findViewById(R.id.rv_list);
    }

    public final void clearCache(long size) {
        // The size is recorded before deleting, because the result page shows this stored value
        // and measures nothing itself.
        HomeItemManager.getInstance().markHandledWithSize(HomeItemManager.cleanKey, size);
        for (String packageName : selectedPackages) {
            String cacheDir = "/sdcard/Android/data/" + packageName + "/cache";
            Log.d("cleanCache", "URL = " + cacheDir);
            FileUtils.delete(cacheDir);
        }
        // The response is not used: both callbacks are empty, so the page moves on whether the
        // report succeeds or fails.
        HabityApi.addCleanDetailData("1", size).subscribe(new ApiObserver<ApiResponse<String>>(null) {

            @Override
            public void onSuccess(@NonNull ApiResponse<String> response) {

            }

            @Override
            public void onFailure(@NonNull ApiException e) {

            }
        });
        // The loading state stays up for a fixed two seconds before the result page opens and this
        // page closes.
        AQUtility.postDelayed(() -> {
            dismissLoading();
            AppNavigator.openCleanCacheResult();
            CleanCacheDetailActivity.this.finish();
        }, 2 * 1000);
    }

    public class AppCacheAdapter extends BaseQuickAdapter<ApplicationInfo, BaseViewHolder> {
        public AppCacheAdapter(final int n, final List<ApplicationInfo> list) {
            super(n, list);
        }

        @Override
        public void convert(final BaseViewHolder baseViewHolder, final ApplicationInfo applicationInfo) {
            final String string = applicationInfo.loadLabel(CleanCacheDetailActivity.this.getPackageManager()).toString();
            baseViewHolder.setImageDrawable(R.id.img_icon, applicationInfo.loadIcon(CleanCacheDetailActivity.this.getPackageManager()));
            // The folder is measured on every bind, so a row shows the size as it is when the row
            // is bound.
            final long dirSize = FileSizeUtils.getDirSize(new File("/sdcard/Android/data/" + applicationInfo.packageName + "/cache"));
            boolean selected = selectedPackages.contains(applicationInfo.packageName);
            final BaseViewHolder text = baseViewHolder.setText(R.id.tv_type, string);
            StringBuilder sb = new StringBuilder();
            // Picked rows show their own size twice, once as picked and once as total; unpicked
            // rows show 已选0M before the total. Commas from formatSize are stripped in both parts.
            if (selected) {
                sb.append("已选").append(FileSizeUtils.formatSize(dirSize).replace(",", "")).append(",共");
            } else {
                sb.append("已选0M").append(",共");
            }
            sb.append(FileSizeUtils.formatSize(dirSize).replace(",", ""));
            text.setText(R.id.tv_size, sb.toString());
            baseViewHolder.getView(R.id.iv_selector).setSelected(selectedPackages.contains(applicationInfo.packageName));
            baseViewHolder.itemView.setOnClickListener(view -> {
                if (selectedPackages.contains(applicationInfo.packageName)) {
                    selectedPackages.remove(applicationInfo.packageName);
                } else {
                    selectedPackages.add(applicationInfo.packageName);
                }

                // Only the tapped row is rebound, which refreshes its selector and text; the total
                // is then rebuilt over all rows.
                notifyItemChanged(getItemPosition(applicationInfo));
                selectedSize = 0;
                for (ApplicationInfo appInfo : getData()) {
                    if (selectedPackages.contains(appInfo.packageName)) {
                        long size = FileSizeUtils.getDirSize(new File("/sdcard/Android/data/" + appInfo.packageName + "/cache"));
                        selectedSize += size;
                    }
                }
                String[] fileSize = FileSizeUtils.splitSizeParts(selectedSize);
                clearButton.setText("清理已选择" + fileSize[0] + fileSize[1]);
                gbView.setText(" " + fileSize[1]);
                currentSizeView.setText(fileSize[0]);
            });
        }
    }
}
