/*
 * Runs the personal page. onCreateView inflates the binding, obtains SettingModel and calls
 * bindClicks, which wires each header view to navigation and registers the account and clean-data
 * observers. Every onResume fetches the clean totals and posts them on the LiveEventBus key that
 * bindClicks listens to. It then redraws the user header and calls observeLoginState for the
 * banner and a login observer. Both refreshUserInfo and the login observer end in updateVipState,
 * where types 1, 2 and 3 select the member, non-member and signed-out layouts.
 */
package app.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo;
import com.lanrorex.manage.biz.setting.SettingModel;

import app.account.AccountManager;
import app.advert.AdConfigDefaults;
import app.base2.BaseFragment;
import app.databinding2.MeFragmentBinding;
import app.device.FileSizeUtils;
import app.dialog.InfoDialogBuilder;
import app.home.ToolItemBinder;
import app.route.PageNavigator;
import app.stats.AppActUploader;
import app.constants.AppConfig;
import app.databinding.NotifyKeys;

public class MeFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read by every handler and redraw method in this class, so none
     * of them may run before it.
     */
    public MeFragmentBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this); it supplies both the
     * customer-service info and the clean totals.
     */
    public SettingModel settingModel;

    @Override
    public String resolvePageName() {
        return "MyFragment";
    }

    /**
     * Shows the loading indicator and logs a show event, then observes the customer-service
     * request with the activity as owner. The callback always dismisses loading first. For a
     * response with data it opens an InfoDialogBuilder dialog whose description is the group uin
     * and whose buttons go to CustomerServiceCallback.
     */
    public final void showCustomerService() {
        showLoading();
        AppActUploader.logEvent("20000024", "", AppConfig.appKey, "", "", "show");
        this.settingModel.getCustomerSericeInfo().observe(getActivity(), new Observer<ApiResponse<CustomerSericeInfo>>() {
            @Override
            public void onChanged(final ApiResponse<CustomerSericeInfo> response) {
                MeFragment.this.dismissLoading();
                // A null response or one without data only hides the loading indicator; a response
                // with data is assumed to carry a group.
                if (response != null && response.getData() != null) {
                    InfoDialogBuilder builder = new InfoDialogBuilder(MeFragment.this.getActivity());
                    builder.build();
                    builder.setDescription(response.getData().getQq_group().getUin());
                    builder.setListener(new CustomerServiceCallback(MeFragment.this, response));
                    builder.show();
                }
            }
        });
    }

    /**
     * Avatar icon opens settings, vip icon the VIP page, middle layout the customer-service
     * dialog, top layout about-us and bottom layout the skin peeler. The name and avatar open
     * login when signed out and the profile page when signed in.
     */
    public void bindClicks() {
        this.binding.avatarIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PageNavigator.openSetting();
            }
        });
        // The debouncing listener drops a tap that comes too soon after the last one, so a double
        // tap opens the VIP page once.
        this.binding.vipIcon.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PageNavigator.openMyVip();
            }
        });
        this.binding.middleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MeFragment.this.showCustomerService();
            }
        });
        this.binding.topLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PageNavigator.openAboutUs();
            }
        });
        this.binding.nameText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AccountManager.getInstance().isLogin()) {
                    PageNavigator.openLogin();
                } else {
                    PageNavigator.openMeInfo();
                    // Only the name tap logs this click; the avatar tap below navigates the same
                    // way without logging.
                    AppActUploader.logEvent("20000019", "", AppConfig.appKey, "", "点击", "click");
                }
            }
        });
        this.binding.userAvatar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AccountManager.getInstance().isLogin()) {
                    PageNavigator.openLogin();
                } else {
                    PageNavigator.openMeInfo();
                }
            }
        });
        // Bound to the view lifecycle, so it is removed when the view is destroyed; any account
        // event redraws the header through refreshUserInfo.
        AccountManager.getInstance().observeAccount(getViewLifecycleOwner(), new Observer<UserAccountEvent>() {
            public void onChanged(UserAccountEvent event) {
                MeFragment.this.refreshUserInfo();
            }
        });
        // Receives what onResume posts under getCleanDataKey, and the cast requires that payload
        // to be a MeInfo.
        LiveEventBus.get(NotifyKeys.getCleanDataKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object info) {
                MeInfo meInfo = (MeInfo) info;
                MeFragment.this.binding.coinText.setText("" + meInfo.getContinued_days());
                // Element 0 of the split total fills levelText and element 1 is appended to the
                // label in versionText, so the array must hold at least two entries.
                String[] size = FileSizeUtils.splitSizeParts(meInfo.getTotal());
                MeFragment.this.binding.levelText.setText(size[0]);
                MeFragment.this.binding.versionText.setText("累计清理/" + size[1]);
                MeFragment.this.binding.inviteText.setText("" + meInfo.getSpeed_times());
            }
        });
        this.binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PageNavigator.openSkinPeeler();
            }
        });
    }

    /**
     * Redraws the header from AccountManager. Signed in, it shows the nickname on a transparent
     * background and loads the avatar with Glide over the logged-in placeholder. It hides the
     * phone text, shows the vip icon and description, then picks the member or non-member layout.
     * Signed out, it shows the default photo and the name background shape, then applies type 3.
     */
    public final void refreshUserInfo() {
        int type;
        if (AccountManager.getInstance().isLogin()) {
            AccountInfo userInfo = AccountManager.getInstance().getAccountInfo();
            this.binding.nameText.setText(userInfo.getNickName());
            this.binding.nameText.setBackgroundColor(ColorUtils.getColor(com.lanrorex.bizlib.R.color.transparent));
            // Signed in, the left padding is 0, while the signed-out branch uses 13dp on both
            // sides with its background shape.
            this.binding.nameText.setPadding(0, ConvertUtils.dp2px(2.0f), ConvertUtils.dp2px(13.0f), ConvertUtils.dp2px(2.0f));
            Glide.with(this).load(userInfo.getAvatar()).placeholder(R.drawable.icon_my_logined_photo).into(this.binding.userAvatar);
            this.binding.phoneText.setVisibility(View.GONE);
            this.binding.vipIcon.setVisibility(View.VISIBLE);
            this.binding.descText.setVisibility(View.VISIBLE);
            // Members (is_member 1) go straight to updateVipState with their member info and
            // return, skipping the updateMemberView call at the end; any other value falls through
            // as type 2.
            if (userInfo.getIs_member() == 1) {
                updateVipState(1, userInfo.getMember_info());
                return;
            }
            type = 2;
        } else {
            Glide.with(this).load("").placeholder(R.drawable.icon_my_default_photo).into(this.binding.userAvatar);
            this.binding.nameText.setBackground(ResourceUtils.getDrawable(R.drawable.shape_my_name_back));
            this.binding.nameText.setPadding(ConvertUtils.dp2px(13.0f), ConvertUtils.dp2px(2.0f), ConvertUtils.dp2px(13.0f), ConvertUtils.dp2px(2.0f));
            type = 3;
        }
        updateMemberView(type);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the binding must exist before bindClicks runs, because
        // bindClicks dereferences it.
        this.binding = MeFragmentBinding.inflate(inflater);
        this.settingModel = new ViewModelProvider(this).get(SettingModel.class);
        bindClicks();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The totals are fetched on every opening and reach the bus observer set in bindClicks.
        settingModel.getCleanData().observe(this, response -> {
            if (response != null && response.isSucceed()) LiveEventBus.get(NotifyKeys.getCleanDataKey).post(response.getData());
        });
        refreshUserInfo();
        observeLoginState();
    }

    /**
     * Initialises the banner slot, then registers a login observer on the fragment lifecycle and
     * calls it at once with the current account.
     */
    public void observeLoginState() {
        this.binding.bannerAdv.initAdv(AdConfigDefaults.bannerMe, new BannerAdv.OnAdvBannerListener() {
            @Override
            public void onLogFun() {
            }

            @Override
            public void onDfFun(TextView titleText, ImageView img) {
                // When the banner calls onDfFun, its title and image are filled with the clean
                // tool's description and icon from ToolItemBinder.
                titleText.setText(ToolItemBinder.getInstance().cleanDescription);
                ToolItemBinder.getInstance().bindItem(img, ToolItemBinder.INDEX_CLEAN);
            }

            @Override
            public boolean onShowAdvFun() {
                return false;
            }
        });
        Observer<UserAccountEvent> loginStateObserver = new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent event) {
                // Signed out, it shows the prompt text and default photo and applies type 3.
                // Signed in, event.user chooses the member layout with its member info, or type 2.
                if (!AccountManager.getInstance().isLogin()) {
                    MeFragment.this.binding.nameText.setText("请登录");
                    MeFragment.this.binding.userAvatar.setImageResource(R.drawable.icon_my_default_photo);
                    MeFragment.this.updateMemberView(3);
                } else if (event.user.isVip()) {
                    MeFragment.this.updateVipState(1, event.user.getMember_info());
                } else {
                    MeFragment.this.updateMemberView(2);
                }
            }
        };
        AccountManager.getInstance().observeAccount(this, loginStateObserver);
        // An event posted before this registration (a forced logout at start) is not delivered:
        // show the account there is now.
        loginStateObserver.onChanged(new UserAccountEvent(AccountManager.getInstance().getAccountInfo(), 0));
    }

    /**
     * Shortcut for layouts that need no member info; type 1 passed through here draws nothing
     * because vipInfo is null.
     */
    public void updateMemberView(int type) {
        updateVipState(type, null);
    }

    /**
     * Type 1 shows the member badge and end date, but only with a non-null vipInfo. Type 2 shows
     * the non-member badge and text. Type 3 shows the phone text and hides the badge and
     * description. Any other type changes nothing. Types 1 and 2 also hide the phone text.
     */
    public void updateVipState(int type, UserInfoData.MemberInfo vipInfo) {
        switch (type) {
            case 1:
                if (vipInfo != null) {
                    this.binding.phoneText.setVisibility(View.GONE);
                    this.binding.settingsIcon.setVisibility(View.VISIBLE);
                    this.binding.descText.setVisibility(View.VISIBLE);
                    this.binding.settingsIcon.setBackgroundResource(R.drawable.icon_vip);
                    this.binding.descText.setText("会员至：" + vipInfo.getEnd_date());
                    this.binding.descText.setTextColor(Color.parseColor("#ECCB8E"));
                    return;
                }
                // Type 1 without member info leaves every view as it was.
                return;
            case 2:
                this.binding.phoneText.setVisibility(View.GONE);
                this.binding.settingsIcon.setVisibility(View.VISIBLE);
                this.binding.descText.setVisibility(View.VISIBLE);
                this.binding.settingsIcon.setBackgroundResource(R.drawable.icon_unvip);
                this.binding.descText.setText("未开通");
                this.binding.descText.setTextColor(Color.parseColor("#C7C7D6"));
                return;
            case 3:
                this.binding.phoneText.setVisibility(View.VISIBLE);
                this.binding.settingsIcon.setVisibility(View.GONE);
                this.binding.descText.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
