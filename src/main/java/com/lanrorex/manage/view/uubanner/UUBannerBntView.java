/*
 * Builds a swipeable banner of action cards whose set depends on the entrance code passed to
 * attach, with a tab row under it used as a page indicator. attach fills a list of
 * BannerImageModel items, hands it to BannerItemAdapter and then sizes the tabs through
 * updateTabs. onBindView renders each card and sends clicks to handleItemClick, which plays a
 * rewarded video and opens a page when it closes, shows a VIP dialog, or logs a click and opens a
 * page. The adapter's adShowing flag stops a second video from starting while one is playing.
 * attach must run before any click, since the click paths read page and pageId.
 */
package com.lanrorex.manage.view.uubanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import app.account.AccountManager;
import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.config.HomeItemManager;
import app.databinding2.BannerBntBinding;
import app.core.manage.databinding.ItemUuBannerBinding;
import app.dialog.VipShowDialogBuilder;
import app.route.PageNavigator;
import app.stats.AppActUploader;
import com.blankj.utilcode.util.ClickUtils;
import app.ui.banner.BannerImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom banner view that any of its three constructors can create, from code or from XML.
 */
public class UUBannerBntView extends FrameLayout {

    /**
     * Set in every constructor through initBinding, so it is non-null once the view exists.
     */
    public BannerBntBinding binding;
    /**
     * Null until attach runs; click handlers use it to host the VIP dialog and to read pageName
     * for logging.
     */
    public BaseActivity page;
    public String pageId;

    public UUBannerBntView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public UUBannerBntView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public UUBannerBntView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    /**
     * Inflates with attachToParent true, so the inflated layout becomes a child of this
     * FrameLayout.
     */
    public final void initBinding(Context context){
        binding = BannerBntBinding.inflate(LayoutInflater.from(context), this, true);
    }

    // Item types: 1001 one-key clean, 1002 deep clean, 1003 continuous cooling, 1004 member
    public void attach(BaseActivity page, int fromEntrance, String pageId) {
        // Both values are kept for clicks that happen later: the adapter reads page for dialogs
        // and logging, and pageId for the member click event.
        this.page = page;
        this.pageId = pageId;

        List<BannerImageModel> items = new ArrayList<>();

        // One shared member card; only one branch can add it, so it appears at most once, and only
        // for users who are not logged in.
        BannerImageModel member = new BannerImageModel(1004, R.drawable.img_ii_banner_bnt_member1,
                "\u4f1a\u5458", "", "");

        // For example, entrance 1001 gives cards 1001, 1004, 1003 when logged out and 1001, 1003
        // when logged in; entrance 1004 when logged in, or any other code, leaves the list empty.
        if (fromEntrance == 1001) {
            items.add(new BannerImageModel(1001, -1,
                    "\u4e00\u952e\u6e05\u7406+\u52a0\u901f+\u964d\u6e29", "\u4f18\u5316\u624b\u673a\u6027\u80fd\uff0c\u63d0\u5347\u8fd0\u884c\u901f\u5ea6", "\u7acb\u5373\u5f00\u542f"));

            if (!AccountManager.getInstance().isLogin()) {
                items.add(member);
            }

            items.add(new BannerImageModel(1003, -1,
                    "\u6301\u7eed\u964d\u6e29", "\u6df1\u5ea6\u6e05\u7406\u53d1\u70ed\u7a0b\u5e8f", "\u7acb\u5373\u5f00\u542f"));

        } else if (fromEntrance == 1002) {
            items.add(new BannerImageModel(1002, -1,
                    "\u6df1\u5ea6\u6e05\u7406", "\u91ca\u653e\u624b\u673a\u7a7a\u95f4\u8ba9\u6587\u4ef6\u65e0\u5904\u9041\u5f62", "\u7acb\u5373\u5f00\u542f"));

        } else if (fromEntrance == 1003) {
            items.add(new BannerImageModel(1003, -1,
                    "\u6301\u7eed\u964d\u6e29", "\u6df1\u5ea6\u6e05\u7406\u53d1\u70ed\u7a0b\u5e8f", "\u7acb\u5373\u5f00\u542f"));

            if (!AccountManager.getInstance().isLogin()) {
                items.add(member);
            }

        } else if (fromEntrance == 1004 && !AccountManager.getInstance().isLogin()) {
            items.add(member);
        }

        // The banner is registered with the page's lifecycle before the adapter with the built
        // list is set.
        binding.banner
                .addBannerLifecycleObserver(page)
                .setAdapter(new BannerItemAdapter(items));

        // Indicator tabs are created to match the number of cards just built.
        updateTabs(items.size());
    }

    public void updateTabs(int count) {
        // Clears tabs from any earlier call so they don't pile up across calls.
        binding.tabLayout.removeAllTabs();

        // A single page needs no indicator
        if (count == 1){
            return;
        }

        for (int i = 0; i < count; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        // Indicator width: 15dp per tab plus 5dp spacing between tabs
        ViewGroup.LayoutParams lp = binding.tabLayout.getLayoutParams();
        int tabWidth = ConvertUtils.dp2px(15);
        int tabSpacing = ConvertUtils.dp2px(5);
        // For three cards: 15dp × 3 + 5dp × 2 = 55dp, turned into pixels for the current screen
        // density.
        lp.width = tabWidth * count + tabSpacing * (count - 1);

        binding.tabLayout.setLayoutParams(lp);

        // Keeps the selected tab in step with the banner page; the page position is used directly
        // as the tab index.
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Inner, non-static adapter, so click handling can reach the outer page, pageId and
     * trackDeepCleanClick.
     */
    public class BannerItemAdapter extends BannerAdapter<BannerImageModel, BannerItemAdapter.BannerViewHolder> {

        public BannerItemAdapter(List<BannerImageModel> list) {
            super(list);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row's size is set by hand to MATCH_PARENT and each
            // card fills the whole banner page.
            View root = View.inflate(parent.getContext(), R.layout.rv_item_uu_banner, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            root.setLayoutParams(lp);
            return new BannerViewHolder(root);
        }

        /**
         * True while a rewarded video from this adapter is starting or playing; both ad callbacks
         * reset it, on error and on close.
         */
        public boolean adShowing;

        @Override
        public void onBindView(BannerViewHolder holder, BannerImageModel data, int position, int size) {
            // The member card shows only its image and hides the title, description and button
            // block.
            if (data.type == 1004) {
                Glide.with(holder.itemView.getContext())
                        .load(data.imageRes)
                        .into(holder.binding.icon);

                holder.binding.contentLayout.setVisibility(View.GONE);

            } else {
                holder.binding.contentLayout.setVisibility(View.VISIBLE);
                holder.binding.titleView.setText(data.title);
                holder.binding.descView.setText(data.desc);
                holder.binding.actionView.setText(data.buttonText);
                // Login state is read at bind time, so the VIP badge appears on text cards only
                // for logged-out users.
                boolean isLogin = AccountManager.getInstance().isLogin();
                holder.binding.vipBadge.setVisibility(isLogin ? View.GONE:View.VISIBLE);
            }

            // Debounced listener, so quick repeated taps don't fire twice; the bound card's type
            // chooses the action.
            holder.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener(){
                @Override
                public void onDebouncingClick(View v) {
                    handleItemClick(data.type);
                }
            });
        }

        public final void handleItemClick(int action) {
            if (action == 1001) {
                // Ignores the tap while a video is already running, from this path or from
                // showRewardVideo.
                if (adShowing) return;

                adShowing = true;

                // Only the close callback opens one-click cleaning; on error the flag is just
                // reset so the user can tap again.
                AdvManager.showVideo(AdConfigDefaults.videoStepsGold, new AdShowListener() {

                    @Override
                    public void showOnError() {
                        LogUtils.e("\u64ad\u653e\u5f02\u5e38");
                        adShowing = false;
                    }

                    @Override
                    public void onADClose() {
                        LogUtils.e("\u64ad\u653e\u6b63\u5e38\u7ed3\u675f");
                        adShowing = false;

                        PageNavigator.openOneClickCleaning(false);
                    }
                });

            } else if (action == 1002) {
                // Deep clean logs its click and opens its page with no video or login check here.
                trackDeepCleanClick();

            } else if (action == 1003) {
                // Logged-in users get the video at once; others see the VIP dialog first.
                if (AccountManager.getInstance().isLogin()) {
                    showRewardVideo();
                } else {
                    VipShowDialogBuilder builder = new VipShowDialogBuilder();
                    builder.build(page);
                    builder.setSubtitle("");
                    builder.setListener(new VipShowDialogBuilder.VipDialogListener() {
                        @Override
                        public void onConfirm() {
                            builder.dismissDialog();
                            showRewardVideo();
                        }

                        @Override
                        public void onCancel() {
                            builder.dismissDialog();
                            // Choosing cancel opens the VIP page, and the callback passed to it
                            // starts the video afterwards.
                            PageNavigator.openMyVipWithCallback(() -> showRewardVideo());
                        }
                    });
                    builder.show();
                }

            } else if (action == 1004) {
                // Uses the pageId stored by attach, not page.pageName as the other click events
                // do.
                AppActUploader.logMaterialEvent(pageId, "\u4f1a\u5458", "click", false);
                PageNavigator.openMyVip();
            }
        }

        public final void showRewardVideo() {
            // Shares the adShowing guard with the one-click path, so only one video from this
            // adapter runs at a time.
            if (adShowing) return;

            adShowing = true;

            AppActUploader.logMaterialEvent(page.pageName, "\u6301\u7eed\u964d\u6e29", "click", false);

            AdvManager.showVideo(AdConfigDefaults.videoChargePack, new AdShowListener() {

                @Override
                public void showOnError() {
                    adShowing = false;
                    LogUtils.e("\u64ad\u653e\u5f02\u5e38");
                }

                @Override
                public void onADClose() {
                    adShowing = false;
                    LogUtils.e("\u64ad\u653e\u6b63\u5e38\u7ed3\u675f");
                    // The cooling item is marked handled before the continued cooling page opens,
                    // and only after the video has closed normally.
                    HomeItemManager.getInstance().markHandled(HomeItemManager.coolingKey);
                    PageNavigator.openPhoneCoolingContinued(true);
                }
            });
        }

        public class BannerViewHolder extends RecyclerView.ViewHolder {

            public ItemUuBannerBinding binding;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the existing inflated view instead of inflating again, so the binding's
                // views are the holder's itemView children.
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    public final void trackDeepCleanClick(){
        // A HomeActivity host reports a fixed id string; any other page reports its own pageName.
        String pageId = page instanceof HomeActivity ? "20000001" : page.pageName;
        AppActUploader.logMaterialEvent(pageId, "\u6df1\u5ea6\u6e05\u7406", "click", false);
        PageNavigator.openEnvironmentManagerWithAd();
    }
}
