/*
 * Builds the membership page and runs the purchase flow. Each resume loads member info when logged
 * in, or the package list when not, and the response picks a state that clears and refills
 * contentLayout with inflated sections. The package list fills a horizontal adapter whose selected
 * row supplies the package id for a pay-info request. The checked payment option picks both the
 * request type and which SDK launcher gets the result. payBinding, packageAdapter and payDialog
 * are shared by the section builders, the network callbacks and the pay methods, so setupPayView
 * has to run before a package list is applied.
 */
package com.lanrorex.manage.biz.home.activity.vip;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.vip.bean.PayBean;
import com.lanrorex.manage.biz.home.activity.vip.bean.VipInfoBean;
import com.lanrorex.manage.biz.home.activity.vip.bean.VipPackageBean;
import com.lanrorex.manage.view.PageErrorView;

import app.home.adtip.RandomAdBinder;
import app.route.PageNavigator;
import app.base2.BaseActivity;
import app.account.AccountManager;
import com.blankj.utilcode.util.ClickUtils;
import app.databinding2.ErrorPageBinding;
import app.databinding2.ItemVipPayBinding;
import app.databinding2.ItemVipPrivilegeBinding;
import app.databinding2.ItemVipTitleBinding;
import app.databinding2.OpenVipTitleBinding;
import app.databinding2.VipAdItemBinding;
import app.databinding2.VipButtonBgBinding;
import app.dialog.PayDialog;
import app.dialog.PayResultDialog;
import app.dialog.VipPrivilegeDialog;
import app.core.pay.PayLauncher;
import app.core.pay.callback.PayCallback;
import app.core.pay.alipay.AliPayManager;
import app.core.pay.alipay.PayInfo;
import wxpay.WxPayManager;
import app.core.pay.wxpay.WxPayRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyVipActivity extends BaseActivity {

    //布局
    public ErrorPageBinding binding;
    /**
     * Header section for the not-member and expiring states; loadPayPackages writes the days-left
     * text into it after showState(2).
     */
    public ItemVipTitleBinding vipInfoBinding;
    /**
     * Header section for an active member; loadMemberInfo writes the end date into it right after
     * showState(3) creates it.
     */
    public OpenVipTitleBinding profileBinding;
    public ItemVipPrivilegeBinding contactBinding;
    /**
     * The pay section now in use: either a section added to the page or the view returned by
     * payDialog.getPayMethods(). startPay reads the chosen payment option here, and the adapter
     * writes the button price here.
     */
    public ItemVipPayBinding payBinding;
    public VipAdItemBinding bannerBinding;
    public VipAdItemBinding cashBannerBinding;
    public VipButtonBgBinding bottomBinding;
    /**
     * Each setupPayView replaces this with an empty list for the new adapter; packages arrive
     * later through setList.
     */
    public List<VipPackageBean.PackageConfig> packageConfigs;

    public LinearLayoutManager layoutManager;
    /**
     * Replaced on every setupPayView, so startPay uses the adapter from the most recent call.
     */
    public VipPackageAdapter packageAdapter;
    public VipModel viewModel;
    /**
     * Set by loadMemberInfo; a value of 7 or less switches the page to the expiring state, and the
     * number is shown in its text.
     */
    public int memberDays;//会员到期剩余天数

    @Override
    public String resolvePageName() {
        return "MyVipActivity";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root layout supplies contentLayout, errorView and iconView, which all the other
        // methods use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_vip);
        viewModel = new ViewModelProvider(this).get(VipModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().runPendingTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the page shows any change in login or membership that
        // happened while another screen was in front.
        if (AccountManager.getInstance().isLogin()) {
            loadMemberInfo();
        } else {
            loadDefaultPackages();
        }
    }

    /**
     * 会员状态 1：未开通 2：即将过期 3：已开通 4：加载失败
     */
    public void showState(int state) {
        // States 1, 2 and 3 clear contentLayout first, so repeated loads never stack sections.
        // State 4 leaves the content in place and shows errorView on top. Any other value changes
        // nothing but the back icon.
        switch (state) {
            case 4:
                showErrorState();
                break;
            case 1:
                binding.contentLayout.removeAllViews();
                showVipInfo(state);
                addContactView();
                // Not-member order is privileges, then pay section; the expiring state below puts
                // the pay section first.
                setupPayView(ItemVipPayBinding.inflate(LayoutInflater.from(this)), true);
                addBottomView();
                break;
            case 2:
                binding.contentLayout.removeAllViews();
                showVipInfo(state);
                setupPayView(ItemVipPayBinding.inflate(LayoutInflater.from(this)), true);
                addContactView();
                addBottomView();
                break;
            case 3:
                binding.contentLayout.removeAllViews();
                addProfileView();
                addCashBanner();
                addBanner();
                break;
        }
        // Rebound on every call, including the error state, so the back icon always closes the
        // page.
        binding.iconView.setOnClickListener(v -> finish());
    }

    public void addBanner() {
        bannerBinding = VipAdItemBinding.inflate(LayoutInflater.from(this));
        binding.contentLayout.addView(bannerBinding.getRoot());
        // Card content comes from RandomAdBinder using its shared type indices and tip texts.
        RandomAdBinder.getInstance().bindAdItem(bannerBinding.iconView, RandomAdBinder.typeIndices, bannerBinding.titleText, RandomAdBinder.tips);
    }

    public void addCashBanner() {
        cashBannerBinding = VipAdItemBinding.inflate(LayoutInflater.from(this));
        binding.contentLayout.addView(cashBannerBinding.getRoot());

        // This card has fixed text and image, and its click is debounced so a double tap starts
        // only one launch or download.
        cashBannerBinding.titleText.setText("养成习惯有钱赚 现金提现秒到账 下载应用马上提现");
        cashBannerBinding.iconView.setBackgroundResource(R.drawable.icon_adv_qyc_banner);
        cashBannerBinding.cardView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                launchOrInstallHabity();
            }
        });
    }

    public void addBottomView() {
        bottomBinding = VipButtonBgBinding.inflate(LayoutInflater.from(this));
        binding.contentLayout.addView(bottomBinding.getRoot());
    }

    /**
     * Opens the promoted app if its package is installed, otherwise fetches or installs its APK.
     */
    public final void launchOrInstallHabity() {
        if (AppUtils.isAppInstalled("com.lanrorex.habity")) {
            AppUtils.launchApp("com.lanrorex.habity");
        } else {
            downloadApp();
        }
    }

    public final void downloadApp() {
        // Creates the download folder under the external cache directory when it is missing.
        File dir = new File(getExternalCacheDir() + "/download/public");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File target = new File(getExternalCacheDir() + "/download/public/Habbit.apk");
        // An APK already at this path is installed directly, and nothing is downloaded.
        if (target.exists()) {
            AppUtils.installApp(target);
            return;
        }

        // Writes to the target file and shares it through the package's DownloadFileProvider
        // authority. It retries 4 times, allows 10 s to connect and blocks at most 60 s.
        DownloadImpl.getInstance()
                .with(getApplicationContext())
                .target(target, getPackageName() + ".DownloadFileProvider")
                .setUniquePath(false)
                .setForceDownload(true)
                //失败后重试次数
                .setRetry(4)
                //设置最大阻塞时长
                .setBlockMaxTime(60 * 1000L)
                //设置连接超时时常
                .setConnectTimeOut(10 * 1000L)
                //添加自定义请求头部
                .addHeader("xx", "cookie")
                //设置下载超时数值，范围为大于0的长整形数值
                .setDownloadTimeOut(Long.MAX_VALUE)
                //设置断点续传
                .setOpenBreakPointDownload(true)
                //设置是否开启子线程并发下载
                .setParallelDownload(true)
                //是否忽略MD5
                .autoOpenIgnoreMD5()
                .quickProgress()
                //下载地址
                .url("https://download.example/promote/app-release.apk")
                .enqueue(new DownloadListenerAdapter() {
                    // Each listener override only calls the adapter's default, so progress and
                    // results get no handling of their own here.
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        return super.onResult(throwable, path, url, extra);
                    }

                    @DownloadingListener.MainThread
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                    }
                });

    }

    /**
     * Header for an active member, with a renew button, a privileges link and the nickname.
     */
    public void addProfileView() {
        profileBinding = OpenVipTitleBinding.inflate(LayoutInflater.from(this));
        binding.contentLayout.addView(profileBinding.getRoot());
        profileBinding.actionButton.setOnClickListener(v -> {
            // The first tap creates PayDialog and loads packages; because payDialog is now set,
            // loadPayPackages binds them into the dialog and shows it instead of rebuilding the
            // page. Later taps only reshow the dialog with the packages already loaded.
            if (payDialog == null) {
                payDialog = new PayDialog(this);
                loadDefaultPackages();
            } else {
                payDialog.show();
            }
        });
        profileBinding.subtitleText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                showContactDialog();
            }
        });
        // Reached only from loadMemberInfo's active-member branch, which follows a successful
        // member-info response.
        profileBinding.titleText.setText(AccountManager.getInstance().getAccountInfo().getNickName());
    }

    public void addContactView() {
        contactBinding = ItemVipPrivilegeBinding.inflate(LayoutInflater.from(this));
        binding.contentLayout.addView(contactBinding.getRoot());
        contactBinding.tvPrivilegeDetails.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                showContactDialog();
            }
        });
    }

    /**
     * 加载错误界面
     */
    public void showErrorState() {

        // The reset listener is replaced on each call. It hides the error view and repeats the
        // same login-based load as onResume.
        binding.errorView.show();
        binding.errorView.setOnResetClickListener(new PageErrorView.OnResetClickListener() {
            @Override
            public void onReset() {
                binding.errorView.hide();
                if (AccountManager.getInstance().isLogin()) {
                    loadMemberInfo();
                } else {
                    loadDefaultPackages();
                }
            }
        });
    }

    /**
     * Shows loading, then handles the single member-info result. Null, which VipModel posts on a
     * request error, gives the error state. Members with 7 or fewer days left go through
     * loadPayPackages(2), which keeps loading up until packages arrive. For example, last_days 5
     * gives the expiring page with 5 in its text, and last_days 30 gives the active page with the
     * end date. Non-members get the state 1 package page.
     */
    public void loadMemberInfo() {
        showLoading();
        LiveData<ApiResponse<VipInfoBean>> liveData = viewModel.getMemberInfo();
        liveData.observe(this, new Observer<ApiResponse<VipInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<VipInfoBean> vipInfoBeanApiResponse) {
                // Removing the observer on its first value stops repeated calls from piling up
                // observers on earlier LiveData objects.
                liveData.removeObserver(this);
                if (vipInfoBeanApiResponse == null) {
                    showState(4);
                    dismissLoading();
                    return;
                }
                if (vipInfoBeanApiResponse.isSucceedWithData()) {
                    VipInfoBean data = vipInfoBeanApiResponse.getData();
                    if (data.getIs_member() == 1) {
                        UserInfoData.MemberInfo member_info = data.getMember_info();
                        memberDays = member_info.last_days;
                        if (memberDays <= 7) {
                            //即将到期
                            loadPayPackages(2);
                        } else {
                            //无需加载套餐信息
                            dismissLoading();
                            showState(3);
                            profileBinding.expireDateText.setText("会员至：" + member_info.getEnd_date());
                        }
                    } else {
                        //未开通，加载套餐选择信息
                        loadDefaultPackages();
                    }
                }
            }
        });
    }

    /**
     * 第一次进入时，只要未登录就加载未开通会员的状态
     */
    public void loadDefaultPackages() {
        // The not-member page; also used to fill the renew dialog once payDialog exists.
        loadPayPackages(1);
    }

    /**
     * Null until the renew button is first tapped. Once set, package results go into the dialog
     * instead of rebuilding the page, and both result dialogs dismiss it if it is showing.
     */
    public PayDialog payDialog;

    /**
     * Only states 1 and 2 are passed here; the state is applied only when no PayDialog exists.
     */
    public void loadPayPackages(int state) {
        showLoading();
        LiveData<ApiResponse<VipPackageBean>> liveData = viewModel.getPayPackageInfo();
        liveData.observe(this, new Observer<ApiResponse<VipPackageBean>>() {
            @Override
            public void onChanged(ApiResponse<VipPackageBean> bean) {
                dismissLoading();
                liveData.removeObserver(this);
                if (bean == null) {
                    showState(4);
                    return;
                }
                if (bean.isSucceedWithData()) {
                    // A non-null dialog means the request came from the renew button, so the page
                    // sections stay as they are.
                    if (payDialog != null) {
                        //只更新套餐信息即可
                        setupPayView(payDialog.getPayMethods(), false);
                        payDialog.show();
                    } else {
                        showState(state);
                        if (state == 2) {
                            // Relies on memberDays having been set by loadMemberInfo just before
                            // it chose state 2.
                            vipInfoBinding.vipContentText.setText("会员" + memberDays + "天后即将过期，无法享受会员权益");
                        }
                    }

                    //默认选择第一项
                    bean.getData().package_config.get(0).isSelect = true;
                    packageAdapter.setList(bean.getData().package_config);
                }
            }
        });

    }

    /**
     * isAdd is true for a section appended to the page and false for the dialog's view, which is
     * not added to contentLayout. Each call creates a new layout manager, list and adapter and
     * repoints payBinding, so later reads use the last view set up.
     */
    public void setupPayView(ItemVipPayBinding payItemBinding, boolean isAdd) {
        if (isAdd) {
            binding.contentLayout.addView(payItemBinding.getRoot());
        }
        payBinding = payItemBinding;
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        payItemBinding.recycler.setLayoutManager(layoutManager);
        packageConfigs = new ArrayList<>();
        packageAdapter = new VipPackageAdapter(R.layout.item_pay_vip_day, packageConfigs);
        payItemBinding.recycler.setAdapter(packageAdapter);

        // WeChat is the default. The two click handlers keep exactly one of the two payment images
        // selected, and startPay tests only the Alipay image.
        payItemBinding.imgPayWechat.setSelected(true);
        payItemBinding.payAli.setOnClickListener(v -> {
            payItemBinding.imgPayAli.setSelected(true);
            payItemBinding.imgPayWechat.setSelected(false);
        });

        payItemBinding.payWechat.setOnClickListener(v -> {
            payItemBinding.imgPayAli.setSelected(false);
            payItemBinding.imgPayWechat.setSelected(true);
        });
        Glide.with(payItemBinding.ivBntBg).load(R.drawable.icon_vip_pay_bg).into(payItemBinding.ivBntBg);
        payItemBinding.btPay.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Logged-out users go to login; when they return, onResume reloads the page with
                // the new login state.
                if (AccountManager.getInstance().isLogin()) {
                    startPay();
                } else {
                    PageNavigator.openLogin();
                }
            }
        });
    }

    /**
     * Type 2 requests Alipay data and type 1 WeChat data. The package id is whatever convert last
     * recorded as selected.
     */
    public void startPay() {
        showLoading();
        LiveData<ApiResponse<PayBean>> liveData;
        if (payBinding.imgPayAli.isSelected()) {
            //支付宝支付
            liveData = viewModel.getPayInfo(2, packageAdapter.getSelectedId());
        } else {
            //微信支付
            liveData = viewModel.getPayInfo(1, packageAdapter.getSelectedId());
        }
        liveData.observe(this, new Observer<ApiResponse<PayBean>>() {
            @Override
            public void onChanged(ApiResponse<PayBean> response) {
                dismissLoading();
                liveData.removeObserver(this);
                // A null response, which means a request error, only closes loading and shows no
                // dialog.
                if (response == null) {
                    return;
                }
                if (response.isSucceedWithData()) {
                    // The payment option is read again when the response arrives, so the SDK used
                    // follows the option checked at that moment.
                    if (payBinding.imgPayAli.isSelected()) {
                        startAliPay(response.getData());
                    } else {
                        startWechatPay(response.getData());
                    }
                }
            }
        });
    }

    /**
     * Copies the server's signed fields one to one into the WeChat request. Failure and cancel
     * both lead to the same failure dialog.
     */
    public void startWechatPay(PayBean data) {
        WxPayManager wxPayManager = WxPayManager.getInstance();
        WxPayRequest wxPayRequest = new WxPayRequest();
        wxPayRequest.setTimestamp(data.getTimestamp());
        wxPayRequest.setSign(data.getSign());
        wxPayRequest.setPrepayId(data.getPrepayid());
        wxPayRequest.setPartnerid(data.getPartnerid());
        wxPayRequest.setAppid(data.getAppid());
        wxPayRequest.setNonceStr(data.getNoncestr());
        wxPayRequest.setPackageValue(data.getPackage_());
        PayLauncher.pay(wxPayManager, this, wxPayRequest, new PayCallback() {
            @Override
            public void onSuccess() {
                showPaySuccessDialog();
            }

            @Override
            public void onFail(int errorCode, @Nullable String errorMsg) {
                showPayFailDialog();
            }

            @Override
            public void cancel() {
                showPayFailDialog();
            }
        });
    }

    /**
     * Hands the server's order string to the Alipay launcher unchanged; failure and cancel share
     * one result dialog.
     */
    public void startAliPay(PayBean data) {
        AliPayManager aliPayManager = new AliPayManager();
        PayInfo info = new PayInfo();
        info.setOrderInfo(data.getAliPayInfo());
        PayLauncher.pay(aliPayManager, this, info, new PayCallback() {
            @Override
            public void onSuccess() {
                //支付宝支付成功
                showPaySuccessDialog();
            }

            @Override
            public void onFail(int errorCode, @Nullable String errorMsg) {
                //支付失败，弹出提示框
                showPayFailDialog();
            }

            @Override
            public void cancel() {
                //支付取消，弹出提示框
                showPayFailDialog();
            }
        });
    }

    public void showContactDialog() {
        // A new dialog is built for each click, with its banner bound to this activity.
        VipPrivilegeDialog dialog = new VipPrivilegeDialog(this);
        dialog.bindBanner(this);
        dialog.show();
    }

    /**
     * 支付失败，
     */
    public void showPayFailDialog() {
        // Dismisses the renew dialog first so the result dialog is not left behind it.
        if (payDialog != null && payDialog.isShowing()) {
            //隐藏支付弹框
            payDialog.dismiss();
        }
        //支付失败
        PayResultDialog dialog = new PayResultDialog(this);
        dialog.setMessage("优优管家会员购买失败");
        dialog.setImageResource(R.drawable.icon_pay_fail);
        // The retry button only closes this dialog, leaving the pay section ready for another
        // attempt.
        dialog.setButton("重试", R.drawable.shape_pay_fail_bt, new PayResultDialog.ClickCallback() {
            @Override
            public void onClick(PayResultDialog dialog) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showPaySuccessDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            //隐藏支付弹框
            payDialog.dismiss();
        }
        //支付成功
        PayResultDialog dialog = new PayResultDialog(this);
        dialog.setMessage("支付成功");
        dialog.setImageResource(R.drawable.icon_pay_success);
        dialog.setPrimaryButton("确定", null);
        dialog.show();
        // Reloading member info afterwards rebuilds the page. For example, a member who renews and
        // now has more than 7 days gets the active state.
        dialog.startCountdown(3);
        //重新加载会员信息
        loadMemberInfo();
    }

    /**
     * Selection is kept in each item's isSelect flag. selectedPackageId is updated as a side
     * effect of binding a selected row, so it holds the id from the last selected row bound.
     */
    public class VipPackageAdapter extends BaseQuickAdapter<VipPackageBean.PackageConfig, BaseViewHolder> {

        /**
         * Stays 0 until a selected row has been bound.
         */
        public int selectedPackageId;

        public VipPackageAdapter(int layoutResId, @org.jetbrains.annotations.Nullable List<VipPackageBean.PackageConfig> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, VipPackageBean.PackageConfig packageConfig) {
            holder.setText(R.id.tv_title, packageConfig.getTitle());
            holder.setText(R.id.tv_money, packageConfig.getMoney());
            holder.setText(R.id.tv_every_money, packageConfig.getUnit());
            // The selected state drives the row background, and the colours below set the text for
            // each case.
            holder.getView(R.id.con_root).setSelected(packageConfig.isSelect);
            if (packageConfig.isSelect) {
                selectedPackageId = packageConfig.getId();
                holder.setTextColor(R.id.tv_title, Color.parseColor("#9D6933"));
                holder.setTextColor(R.id.tv_every_money, Color.parseColor("#585858"));
                if (payBinding != null) {
                    // The pay button shows the selected package's price, but only after a pay
                    // section exists.
                    payBinding.btPay.setText("立即以" + packageConfig.money + "元开通");
                }
            } else {
                holder.setTextColor(R.id.tv_title, Color.parseColor("#636063"));
                holder.setTextColor(R.id.tv_every_money, Color.parseColor("#999999"));
            }
            holder.getView(R.id.con_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the tapped item true and every other false, then rebinds all rows so
                    // convert updates the recorded id and button text. For example, tapping the
                    // second of three rows gives the flags false, true, false.
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == getItemPosition(packageConfig)) {
                            packageConfig.isSelect = true;
                        } else {
                            getData().get(i).isSelect = false;
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        public int getSelectedId() {
            return selectedPackageId;
        }

        @NotNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // With exactly three packages, the fixed-width items are spread across the screen. For
            // example, on a 1080 px screen where 18 dp is 54 px, with 300 px items: (1080 − 108 −
            // 900) / 2 = 36 px right margin. Other counts use the default holder creation.
            if (getData().size() == 3) {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_vip_day, parent, false);
                int value = ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(18) * 2) - rootView.getLayoutParams().width * 3) / 2;
                LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                BaseViewHolder holder = new BaseViewHolder(rootView);
                if (holder.getAdapterPosition() == 3) {
                    ivLp.setMargins(0, 0, 0, 0);
                } else {
                    ivLp.setMargins(0, 0, value, 0);
                }
                // Keeps the inflated item's own size, so only the margin changes.
                ivLp.width = rootView.getLayoutParams().width;
                ivLp.height = rootView.getLayoutParams().height;
                rootView.setLayoutParams(ivLp);

                return holder;
            }
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Appends the header section for the not-member or expiring state.
     */
    public void showVipInfo(int state) {
        vipInfoBinding = ItemVipTitleBinding.inflate(LayoutInflater.from(this));
        binding.contentLayout.addView(vipInfoBinding.getRoot());
        // State 1 hides the expiry icon and sets its own text; for other states the caller sets
        // the text.
        if (state == 1) {
            //隐藏会员图标
            vipInfoBinding.aboutExpireImage.setVisibility(View.GONE);
            vipInfoBinding.vipContentText.setText("暂未开通会员/会员服务");
        } else {
            vipInfoBinding.aboutExpireImage.setVisibility(View.VISIBLE);
        }
        // Shows the nickname when logged in, otherwise the app name.
        if (AccountManager.getInstance().isLogin()) {
            vipInfoBinding.nameText.setText(AccountManager.getInstance().getAccountInfo().getNickName());
        } else {
            vipInfoBinding.nameText.setText(getResources().getString(R.string.app_name));
        }
    }
}
