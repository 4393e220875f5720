/*
 * Lists the permissions still missing and opens the settings page for one of them. onResume calls
 * refreshRows, which rebuilds the shared rows list from live permission checks, notifies the
 * adapter, and updates the count, hint and button. A row tap and the button both go through
 * openSettings, which picks the settings page by the row's type. Nothing is recorded between
 * visits, so returning from a settings page is what removes a granted row.
 */
package com.lanrorex.manage.biz.permission;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.SettingItemBean;

import app.account.AccountManager;
import app.base2.BaseActivity;
import app.config.PermissionHelper;
import app.databinding2.CleanBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission page: a row for each permission the app still lacks (floating window,
 * notifications, usage access), each opening its settings page. The rows are checked again on
 * every return, so a granted permission's row leaves.
 */
public class MainPermissionActivity extends BaseActivity {
    /**
     * Stored in each row and read back by openSettings to choose the settings page.
     */
    public static final int TYPE_OVERLAY = 1;
    public static final int TYPE_NOTIFICATION = 2;
    public static final int TYPE_USAGE = 3;

    public CleanBinding binding;
    /**
     * The adapter holds this same list, so refreshRows clears and refills it in place and only has
     * to notify.
     */
    public ArrayList<SettingItemBean> rows = new ArrayList<>();
    public PermissionAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_permission);
        binding.backIcon.setOnClickListener(v -> finish());
        binding.vipIcon.setVisibility(AccountManager.getInstance().isVip2() ? View.GONE : View.VISIBLE);
        binding.topText.setText(R.string.permission_top_text);
        binding.cleanButtonText.setText(R.string.permission_open_all);
        // The button opens the first missing permission; the rest follow on later returns.
        binding.cleanButtonText.setOnClickListener(v -> {
            if (!rows.isEmpty()) {
                openSettings(rows.get(0));
            }
        });
        // Built in onCreate, before the first onResume, so refreshRows always finds an adapter.
        adapter = new PermissionAdapter(rows);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshRows();
    }

    public final void refreshRows() {
        rows.clear();
        // Row order is overlay, notification, usage; the button opens rows.get(0), so this order
        // decides which page comes first.
        if (!PermissionHelper.canDrawOverlays(this)) {
            rows.add(new SettingItemBean(getString(R.string.permission_overlay), R.drawable.icon_background_popup,
                    getString(R.string.permission_overlay_desc), false, TYPE_OVERLAY));
        }
        if (!PermissionHelper.areNotificationsEnabled()) {
            rows.add(new SettingItemBean(getString(R.string.permission_notification), R.drawable.icon_notice,
                    getString(R.string.permission_notification_desc), false, TYPE_NOTIFICATION));
        }
        if (!PermissionHelper.hasUsageStatsPermission(this)) {
            rows.add(new SettingItemBean(getString(R.string.permission_usage), R.drawable.icon_usage,
                    getString(R.string.permission_usage_desc), false, TYPE_USAGE));
        }
        adapter.notifyDataSetChanged();
        // The title shows the number of missing permissions, from 0 to 3.
        binding.topTitleText.setText(String.valueOf(rows.size()));
        binding.topHintText.setText(rows.isEmpty() ? R.string.permission_all_given : R.string.permission_top_hint);
        binding.cleanButtonText.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void openSettings(SettingItemBean row) {
        if (row.type == TYPE_OVERLAY) {
            PermissionHelper.requestOverlayPermission();
        } else if (row.type == TYPE_NOTIFICATION) {
            PermissionHelper.openNotificationSettings(this);
        } else {
            PermissionHelper.requestUsageAccess(this);
        }
    }

    public class PermissionAdapter extends BaseQuickAdapter<SettingItemBean, BaseViewHolder> {
        public PermissionAdapter(List<SettingItemBean> data) {
            super(R.layout.item_setting_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SettingItemBean item) {
            helper.setImageResource(R.id.img_icon, item.imgResc);
            helper.setText(R.id.tv_type, item.name).setText(R.id.tv_desc, item.desc);
            helper.setText(R.id.tv_open_status, R.string.permission_go_open);
            // Hides the divider under the last row; with three rows, that is position 2.
            helper.setGone(R.id.view_line, helper.getAdapterPosition() == rows.size() - 1);
            // Set on every bind, so a recycled row opens the permission it now shows.
            helper.itemView.setOnClickListener(v -> openSettings(item));
        }
    }
}
