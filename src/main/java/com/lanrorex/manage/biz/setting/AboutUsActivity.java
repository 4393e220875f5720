/*
 * Shows an about screen: two rows open the user agreement and privacy policy pages, a third row
 * fetches customer-service info and hands its Android QQ group key to QqJoinHelper, and the title
 * bar's left button closes the screen. onCreate obtains the SettingModel, then looks up the views,
 * then fills the texts and attaches the listeners. It must go in that order because the last two
 * steps read the view fields.
 */
package com.lanrorex.manage.biz.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo;

import app.base2.BaseActivity;
import app.navigation.AppNavigator;
import app.qq.QqJoinHelper;
import app.base.AppHelper;
import com.blankj.utilcode.util.ClickUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    public SettingModel settingModel;

    public View aboutusContainer;

    public View clearMemoryContainer;

    public TextView userAgreementTv;
    public TextView privacyPolicyTv;
    public TextView emailTv;
    public TextView versionTv;
    public TitleBar titleBar;
    public RelativeLayout wechatQqLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Scoped to this activity, so the same SettingModel instance survives configuration
        // changes for as long as the activity lives.
        settingModel =new ViewModelProvider(this).get(SettingModel.class);
        findViews();
        setupTexts();
        setupListeners();
    }

    public final void setupTexts() {
        userAgreementTv.setText("用户协议");
        privacyPolicyTv.setText("隐私政策");
        emailTv.setText("business@company.example");
        // Formats the version_info string resource with the app's version name as its argument.
        versionTv.setText(getString(R.string.version_info, AppHelper.getVersionName()));
    }

    public final void setupListeners() {
        // Debouncing listeners drop rapid repeat taps, so a double tap opens the page only once.
        aboutusContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                AppNavigator.openUserAgreement();
            }
        });

        clearMemoryContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                AppNavigator.openPrivacyPolicy();
            }
        });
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
        wechatQqLayout.setOnClickListener(view -> {
            // Each tap starts a new request and adds a new observer bound to this activity's
            // lifecycle. The loading indicator is dismissed when the response arrives.
            showLoading();
          LiveData<ApiResponse<CustomerSericeInfo>> liveData =  settingModel.getCustomerSericeInfo();
            liveData.observe(this, new Observer<ApiResponse<CustomerSericeInfo>>() {
                @Override
                public void onChanged(ApiResponse<CustomerSericeInfo> listApiResponse) {
                    dismissLoading();
                    // SettingModel posts null when the request fails, so a failure only hides the
                    // loading indicator.
                    if (listApiResponse!=null){
                        QqJoinHelper.joinQqGroup(AboutUsActivity.this,listApiResponse.getData().getQq_group().getAndroid_key());
                    }
                }
            });

        });
    }

    public final void findViews() {
        aboutusContainer = findViewById(R.id.aboutus_container);
        clearMemoryContainer = findViewById(R.id.clear_memory_container);
        // Both rows use the same inner layout with item_title_tv, so each title is looked up
        // inside its own container. The remaining views are found from the activity root.
        userAgreementTv = aboutusContainer.findViewById(R.id.item_title_tv);
        privacyPolicyTv = clearMemoryContainer.findViewById(R.id.item_title_tv);
        emailTv = findViewById(R.id.item_des_tv);
        versionTv = findViewById(R.id.version_tv);
        wechatQqLayout = findViewById(R.id.wechat_qq);
        titleBar = findViewById(R.id.topbar);
    }

}
