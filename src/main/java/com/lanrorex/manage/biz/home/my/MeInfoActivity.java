package com.lanrorex.manage.biz.home.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.user.UserModel;

import app.account.AccountManager;
import app.base2.BaseActivity;
import app.databinding2.SettingsBinding;
import app.route.PageNavigator;
import app.share.listener.PlatformConstants;

/**
 * The signed-in account, opened from the Me tab's name or avatar: avatar, name, WeChat binding and
 * phone. An unbound phone row opens bind phone, an unbound WeChat row binds WeChat; logout logs
 * out. The rows follow the account's events.
 */
public class MeInfoActivity extends BaseActivity {

    /**
     * Shown in place of a value while the phone or WeChat is unbound.
     */
    private static final String TO_BIND = "去绑定";
    /** WeChat's user type (WeChatAuthInfo), which the account keeps as its platform_type. */
    private static final int WECHAT_TYPE = 2;

    private SettingsBinding binding;
    private UserModel userModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_info);
        userModel = new ViewModelProvider(this).get(UserModel.class);

        // In SettingsBinding: first sv_head, second sv_name, third sv_phone, fourth sv_wx, titleText
        // the logout text.
        binding.firstSetting.setSubtitle("头像");
        binding.secondSetting.setSubtitle("昵称");
        binding.fourthSetting.setSubtitle("微信");
        binding.thirdSetting.setSubtitle("手机号");
        binding.titleText.setText("退出登录");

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
        binding.thirdSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row acts only when no phone is bound; a bound number cannot be changed here.
                if (ObjectUtils.isEmpty(AccountManager.getInstance().getMobile())) {
                    PageNavigator.openBindPhone();
                }
            }
        });
        binding.fourthSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding starts only when the account has no platform entry of type 2.
                // PlatformConstants.WECHAT names the platform for the bind call.
                if (AccountManager.getInstance().getPlatformInfo(WECHAT_TYPE) == null) {
                    userModel.bindThird(PlatformConstants.WECHAT);
                }
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out fires an account event. showAccount then finds no account and closes
                // the page.
                AccountManager.getInstance().logout();
            }
        });

        // The observer is bound to this page's lifecycle. Every account event refills all rows.
        AccountManager.getInstance().observeAccount(this, new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent event) {
                showAccount();
            }
        });
        // The rows are filled now as well as on later events.
        showAccount();
    }

    /**
     * Fills the rows from the stored account; with none (logged out) the page closes.
     */
    private void showAccount() {
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        if (account == null) {
            finish();
            return;
        }
        // The placeholder shows while the avatar loads.
        Glide.with(this).load(account.getAvatar()).placeholder(R.drawable.icon_my_logined_photo)
                .into(binding.firstSetting.getHeadImageView());
        // String.valueOf turns a null nickname into the text "null".
        binding.secondSetting.setTitle(String.valueOf(account.getNickName()));
        // This looks up the same type-2 entry that the WeChat row's click checks, here on the
        // account itself.
        AccountInfo.PlatformInfoBean wechat = account.findPlatformInfo(WECHAT_TYPE);
        binding.fourthSetting.setTitle(wechat == null ? TO_BIND : String.valueOf(wechat.nickname));
        binding.thirdSetting.setTitle(ObjectUtils.isEmpty(account.getMobile()) ? TO_BIND : account.getMobile());
    }
}
