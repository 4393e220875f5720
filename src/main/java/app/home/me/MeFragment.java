/*
 * Builds the "me" page: it inflates the binding, sets up the banner ad and the click handlers, and
 * keeps the header in step with the login state. refreshUserInfo runs on every resume and on each
 * account change. It shows either the account's nickname and avatar or the defaults captured at
 * inflation. A clean-data event fills the stats, and the clean row loads customer service info and
 * opens an InfoDialog whose CustomerServiceCallback acts on it.
 */
package app.home.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.bizlib.R;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.setting.SettingModel;
import com.lanrorex.manage.biz.setting.UpdateModel;
import com.lanrorex.manage.biz.setting.WalletModel;

import app.account.AccountManager;
import app.util.FileSizeUtils;
import app.binding.EventKeys;
import app.base2.BaseFragment;
import app.databinding.FragmentMeBinding;
import app.dialog.InfoDialog;
import app.promo.LuckyWheelAdHelper;
import app.constants.AppConfig;
import app.log.ActionLogger;
import app.navigation.AppNavigator;

/**
 * “我的”页面
 */
public class MeFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every later callback, including the event observers.
     */
    public FragmentMeBinding binding;
    public SettingModel mSettingModel;
    /**
     * The title text as inflated, captured before any nickname is written so refreshUserInfo can
     * restore it after logout.
     */
    private CharSequence defaultTitleText;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeBinding.inflate(inflater);
        defaultTitleText = binding.titleText.getText();
        WalletModel walletModel = new ViewModelProvider(this).get(WalletModel.class);
        // Scoped to this fragment, so the customer service request lives with this page rather
        // than with the activity.
        mSettingModel = new ViewModelProvider(this).get(SettingModel.class);
        initBanner();
        bindClicks();
        return binding.getRoot();
    }

    public void initBanner() {
        binding.bannerAdv.initAdv(AdvManager.ADV_BANNER_ME, new BannerAdv.OnAdvBannerListener() {
            @Override
            public void onDfFun(TextView lab, ImageView img) {
                // Fills the banner's fallback label and image from LuckyWheelAdHelper, using its
                // hint text and default slot.
                lab.setText(LuckyWheelAdHelper.getInstance().hintText);
                LuckyWheelAdHelper.getInstance()
                        .bindAdImage(img, LuckyWheelAdHelper.defaultSlot);
            }

            @Override
            public void onLogFun() {
            }

            @Override
            public boolean onShowAdvFun() {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a show action on every resume. refreshUserInfo runs here too, so a login or logout
        // that happened while the page was hidden shows up.
        ActionLogger.recordAction("10000025", "", AppConfig.appKey, "", "", "show");
        refreshUserInfo();
    }

    public void bindClicks() {
        binding.deepLayout.setOnClickListener(v -> AppNavigator.openSettings());
        binding.bottomLayout.setOnClickListener(v -> {
            ActionLogger.recordAction("10000026", "", AppConfig.appKey, "", "5", "click");
            // The UpdateModel comes from the activity's provider, so this check uses the same
            // instance as anything else in the activity that asks for that model.
            new ViewModelProvider(getActivity()).get(UpdateModel.class).checkUpdateAuto(true);
        });
        binding.cleanLayout.setOnClickListener(v -> observeCustomerService());
        binding.topLayout.setOnClickListener(v -> AppNavigator.openAboutUs());
        binding.titleText.setOnClickListener(v -> {
            // When logged in, tapping the title does nothing.
            if (!AccountManager.getInstance().isLoggedIn())
                AppNavigator.openLogin();
        });

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view subscribes again.
        AccountManager.getInstance().observeAccountChange(getViewLifecycleOwner(), loginEvent -> refreshUserInfo());

        // Tied to the fragment's own lifecycle, not the view's; the payload must be a MeInfo,
        // since it is cast without a check.
        LiveEventBus.get(EventKeys.getCleanDataKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                MeInfo meInfo = (MeInfo) obj;
                binding.descText.setText(meInfo.getContinued_days() + "");
                // The formatted total is split into parts: the first goes to numberText and the
                // second to buttonText.
                String[] ss = FileSizeUtils.formatSizeParts(meInfo.getTotal());
                binding.numberText.setText(ss[0]);
                binding.buttonText.setText(ss[1]);
                binding.hintText.setText(meInfo.getSpeed_times() + "");
            }
        });
    }

    /**
     * 观察客服信息并弹窗显示
     */
    public final void observeCustomerService() {
        showLoading();
        // The activity is the owner here. dismissLoading runs on every emission, but the dialog
        // only opens when the response and its data are non-null.
        mSettingModel.getCustomerSericeInfo().observe(getActivity(), apiResp -> {
            dismissLoading();
            if (apiResp != null && apiResp.getData() != null) {
                InfoDialog dialog = new InfoDialog(getActivity());
                dialog.build();
                // Shows the group number; getQq_group is assumed non-null.
                dialog.setDesc(apiResp.getData().getQq_group().getUin());
                dialog.setListener(new CustomerServiceCallback(this, apiResp));
                dialog.show();
            }
        });
    }

    /**
     * 刷新用户信息显示
     */
    public final void refreshUserInfo() {
        // When logged out the nickname and avatar go back to their defaults and the background
        // changes.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountInfo account = AccountManager.getInstance().getAccountInfo();
            String nickname = account.getNickName();
            binding.titleText.setText(nickname);
            // When logged in, the title drops the name-tag background that the logged-out branch
            // sets.
            binding.titleText.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            Glide.with(this).load(account.getAvatar())
                    .placeholder(com.lanrorex.manage.R.drawable.icon_my_default_photo)
                    .into(binding.avatarImage);
        } else {
            binding.titleText.setText(defaultTitleText);
            // Clearing the pending Glide request first keeps a late avatar load from replacing the
            // default image set on the next line.
            Glide.with(this).clear(binding.avatarImage);
            binding.avatarImage.setImageResource(com.lanrorex.manage.R.drawable.icon_my_default_photo);
            binding.titleText.setBackgroundResource(com.lanrorex.manage.R.drawable.shape_my_name_back);
        }
    }
}
