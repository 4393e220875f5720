/*
 * Lists the user apps held in AppCache, one row per package name, each with an uninstall button
 * that opens the system app-details page for that package. setupList splits the cache's map into a
 * key list and a value list. The key list feeds the adapter, and each row reads the value list by
 * position for its name and icon. Each bind asks the PackageManager whether the package is still
 * present. onResume rebinds every row, so a package removed from the settings page shows as
 * uninstalled when the user returns.
 */
package com.lanrorex.manage.biz.home.activity.battery;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.stats.applog.bean.AppBean;

import app.base2.BaseActivity;
import app.databinding.BaseListBinding;
import storage.clean.AppCache;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoftwareAssociationActivity extends BaseActivity {

    public BaseListBinding binding;
    public UninstallAdapter adapter;

    /**
     * Package names in the map's key order; this is the adapter's data list, so row positions
     * index into it.
     */
    public List<String> keys;
    /**
     * App beans in the same map's value order, taken from the same map right after the keys, so
     * entry n here belongs to the package at entry n of keys.
     */
    public List<AppBean> values;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (BaseListBinding)DataBindingUtil.setContentView(this, R.layout.activity_software_association);
        this.setupList();
        this.binding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                SoftwareAssociationActivity.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding runs isInstalled again for every row, so after the user returns from the
        // system settings page a removed package switches to the grey state.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false for a null or empty name and for a name the PackageManager does not know
     * (NameNotFoundException); otherwise true when the lookup returns info. The
     * GET_UNINSTALLED_PACKAGES flag widens the lookup to packages that were removed but kept their
     * data.
     */
    public boolean isInstalled(String packageName) {
        try {
            if (packageName != null && !"".equals(packageName)) {
                return this.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null;
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return false;
        }
        return false;
    }

    public final void setupList() {
        this.binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new UninstallAdapter(R.layout.item_app_uninstall_rv, new ArrayList<>());
        this.binding.rvList.setAdapter(this.adapter);
        Map<String, AppBean> appMap = AppCache.getInstance().getUserApps();
        keys = new ArrayList<>(appMap.keySet());
        values = new ArrayList<>(appMap.values());
        this.adapter.setNewInstance(keys);
    }

    /**
     * Uninstalls nothing itself; it opens the system application details screen for the package,
     * and the user acts there.
     */
    public void openAppSettings(final String packageName) {
        final Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + packageName));
        this.startActivity(intent);
    }

    public class UninstallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public UninstallAdapter(final int n, final List<String> list) {
            super(n, list);
        }

        @Override
        public void convert(final BaseViewHolder baseViewHolder, final String packageName) {
            final int adapterPosition = baseViewHolder.getAdapterPosition();

            // The bean is taken by the holder's position in the values list, not looked up from
            // packageName, so it relies on keys and values sharing one order.
            final AppBean bean = values.get(adapterPosition);
            baseViewHolder.setText(R.id.tv_appname, bean.name);
            baseViewHolder.setImageDrawable(R.id.img_icon, bean.icon);

            final TextView textView = (TextView) baseViewHolder.findView(R.id.tv_uninstall);
            // Installed rows get a blue clickable uninstall button; rows for removed packages get
            // grey text, and this branch sets no click listener.
            if (isInstalled(packageName)) {
                textView.setText("卸载");
                textView.setTextColor(ColorUtils.getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.shape_update_blue_17);
                textView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(final View view) {
                        SoftwareAssociationActivity.this.openAppSettings(packageName);
                    }
                });
            } else {
                textView.setText("已卸载");
                textView.setTextColor(ColorUtils.getColor(R.color.main_text_no));
                textView.setBackgroundResource(R.drawable.shape_ccc_radius_17);
            }
        }
    }
}
