/*
 * Lists permission-related settings as rows with an icon, a title, a description and an
 * open-status button, and sends the user to the matching system screen when a row is not yet
 * granted. The rows are rebuilt on every onResume, so returning from a system settings screen
 * shows the new grant state. Runtime permissions are checked against perName by index, usage
 * access through PermissionHelper, and the inner adapter reads the row list through
 * getSettingItems.
 */
package com.lanrorex.manage.biz.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.SettingItemBean;
import com.lanrorex.manage.biz.user.UserModel;

import app.base2.BaseActivity;
import app.account.AccountManager;
import app.config.PermissionHelper;
import shared.core.base.rom.BrandSettings;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {
    public TextView logoutTv;
    public TitleBar titleBar;
    public RecyclerView recyclerView;
    /**
     * Icons are picked by index when the rows are built; the rows use entries 0, 5 and 7.
     */
    public int[] iconResIds = {R.drawable.icon_usage, R.drawable.icon_phone_start, R.drawable.icon_phone_battery, R.drawable.icon_notice, R.drawable.icon_background_popup, R.drawable.icon_open_position, R.drawable.icon_read_contacts,R.drawable.ic_setting_red_pack};
    /**
     * isPermissionGranted indexes this array, so valid positions are 0 to 3; the rows use 0 and 3.
     */
    public String[] perName = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECEIVE_BOOT_COMPLETED,Manifest.permission.BATTERY_STATS,Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Shared with SettingItemAdapter, which reads its size to decide where the last divider goes.
     */
    public ArrayList<SettingItemBean> settingItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViews();
        setupTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done here rather than in onCreate, so grant changes made in system settings appear when
        // the user comes back.
        refreshSettingItems();
    }

    public final void setupTitleBar() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }
    /**
     * A position past the end of perName throws ArrayIndexOutOfBoundsException.
     */
    public final boolean isPermissionGranted(int position){
        return ContextCompat.checkSelfPermission(SettingActivity.this, perName[position])
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void refreshSettingItems() {
        // Cleared first so each resume replaces the rows instead of appending three more.
        settingItems.clear();
        settingItems.add(new SettingItemBean("使用情况访问权限", iconResIds[0], "读取内存使用清理",  isPermissionGranted(0)));
        settingItems.add(new SettingItemBean("开启位置权限", iconResIds[5], "获取位置信息",  isPermissionGranted(3)));
        // Usage access is checked through PermissionHelper instead of perName. This row is built
        // with 7 as its last argument, the value the adapter's click handler compares item.type
        // against.
        settingItems.add(new SettingItemBean("读取应用使用情况", iconResIds[7], "统计设备上其它应用的使用情况", PermissionHelper.hasUsageStatsPermission(this),7));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created and attached on each refresh, so the list rebinds every row
        // from the rebuilt settingItems.
        SettingItemAdapter settingItemAdapter = new SettingItemAdapter(R.layout.item_setting_rv, settingItems);
        recyclerView.setAdapter(settingItemAdapter);

        AccountManager.getInstance().getPlatformInfo(2);

        UserModel userModel = new ViewModelProvider(this).get(UserModel.class);
    }

    public final void findViews() {
        logoutTv = (TextView) findViewById(R.id.logout);
        titleBar = (TitleBar) findViewById(R.id.topbar);
        recyclerView =  findViewById(R.id.recyclerview);
        titleBar.getTitleView().setGravity(Gravity.CENTER_VERTICAL);
    }


    public class SettingItemAdapter extends BaseQuickAdapter<SettingItemBean, BaseViewHolder> {

        public SettingItemAdapter(int layoutResId, @Nullable List<SettingItemBean> data) {
            super(layoutResId, data);

        }

        @Override
        public void convert(BaseViewHolder helper, SettingItemBean item) {
            helper.setImageResource(R.id.img_icon, item.imgResc);
            helper.setText(R.id.tv_type, item.name).setText(R.id.tv_desc, item.desc);
            // Hides the divider only on the last row: with three rows, position 2 equals size - 1,
            // so that row's divider is gone.
            helper.setGone(R.id.view_line, helper.getAdapterPosition() == getSettingItems(SettingActivity.this).size() - 1);
            // Granted rows show a grey status button; the others show a blue one that reacts to
            // taps.
            if (item.isOpen) {
                helper.setText(R.id.tv_open_status, "已开启");
                helper.setBackgroundResource(R.id.tv_open_status, R.drawable.shape_ccc_radius_17);
                helper.setTextColor(R.id.tv_open_status, getResources().getColor(R.color.color_CCCCCC));
            } else {
                helper.setText(R.id.tv_open_status, "去开启");
                helper.setTextColor(R.id.tv_open_status, getResources().getColor(R.color.white));
                helper.setBackgroundResource(R.id.tv_open_status, R.drawable.shape_update_blue_17);
            }
            TextView openStatus=helper.getView(R.id.tv_open_status);
            openStatus.setOnClickListener(view -> {
                // Taps on a granted row do nothing. Otherwise type 7 requests usage access, and
                // every other type opens the brand-specific settings screen.
                if (!item.isOpen){
                    if (item.type==7){
                        PermissionHelper.requestUsageAccess(SettingActivity.this);

                    }else {
                        openBrandSettingsFor(SettingActivity.this);
                    }
                }
            });


        }
    }

    public final void openBrandSettings() {
        String brand = Build.BRAND;
        // The brand is lower-cased before comparing, so a device reporting Redmi matches redmi and
        // opens the Xiaomi screen. A brand matching no branch gets BrandSettings' default intent.
        if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
            BrandSettings.openXiaomiSettings();
        } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
            BrandSettings.openMeizuSettings();
        } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
            BrandSettings.openHuaweiSettings();
        } else {
            Intent intent = BrandSettings.getDefaultIntent();
            startActivity(intent);
        }

    }

    /**
     * Static helpers that let the inner adapter reach the activity's method and list through an
     * explicit instance.
     */
    public static void openBrandSettingsFor(SettingActivity settingActivity) {
        settingActivity.openBrandSettings();
    }

    public static ArrayList getSettingItems(SettingActivity settingActivity) {
        return settingActivity.settingItems;
    }
}
