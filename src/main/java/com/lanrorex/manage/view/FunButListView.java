/*
 * Builds a panel of shortcuts to the app's feature screens: one featured card, a short animated
 * list and a banner ad. After construction inflates the binding, callers run setup with the host
 * context and the index of the screen the panel sits on. setup reads items from HomeItemManager,
 * skips the one for that screen, fills the card and the list, and loads the banner slot chosen by
 * the same index. Taps on the card or a row go through handleItemClick, which opens a screen and
 * may finish the host.
 */
package com.lanrorex.manage.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.HomeItemBean;

import app.base2.BaseActivity;
import app.databinding.FunButListBinding;
import app.navigation.AppNavigator;
import app.config.HomeItemManager;
import app.config.PermissionHelper;
import app.promo.LuckyWheelAdHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FunButListView extends FrameLayout {

    /**
     * Rows handed to the adapter; setup clears and refills it, with at most three entries.
     */
    public List<HomeItemBean> items = new ArrayList<>();
    /**
     * When true, a tap finishes the host after navigating, provided context is a BaseActivity.
     */
    public boolean finishOnClick = true;
    public FunButListBinding binding;
    /**
     * Host context stored by setup; convert and handleItemClick read it, so setup must run before
     * rows are bound or tapped.
     */
    public Context context;

    public FunButListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FunButListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FunButListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor ends here; inflating with attachToRoot true adds the layout as this view's
     * child, so binding is ready before setup.
     */
    public final void init(Context context) {
        binding = FunButListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Binds one HomeItemBean per row with the layout given in setup, and staggers the rows'
     * entrance animations.
     */
    public class FunItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {
        public FunItemAdapter(int layoutResId, @Nullable List<HomeItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void startAnim(@NotNull Animator anim, int index) {
            ThreadUtils.runOnUiThreadDelayed(() -> super.startAnim(anim, index), index * 250);
        }

        @Override
        public void convert(BaseViewHolder helper, HomeItemBean item) {
            helper.setImageResource(R.id.img_icon, item.imgResc);
            helper.setText(R.id.tv_type, item.name);

            // The handled state is found by matching the row's display name against string
            // resources, so only these four features can show as handled.
            boolean handled = false;
            if (item.name.equals(context.getString(R.string.phoneacceleration))) {
                handled = HomeItemManager.getInstance().isHandled(HomeItemManager.accelerateKey);
            } else if (item.name.equals(context.getString(R.string.clearcache))) {
                handled = HomeItemManager.getInstance().isHandled(HomeItemManager.cleanKey);
            } else if (item.name.equals(context.getString(R.string.phonecooling))) {
                handled = HomeItemManager.getInstance().isHandled(HomeItemManager.coolingKey);
            } else if (item.name.equals(context.getString(R.string.viruskilling))) {
                handled = HomeItemManager.getInstance().isHandled(HomeItemManager.virusKey);
            }

            // Battery protection and green wifi always show their plain description; the others
            // show the hint in the level-2 color once handled, else the description in the warning
            // color.
            if (item.name.equals(context.getString(R.string.batteryprotection)) || item.name.equals(context.getString(R.string.greenwifi))) {
                helper.setText(R.id.tv_desc, item.desc);
            } else {
                helper.setText(R.id.tv_desc, handled ? item.hint : item.desc)
                        .setTextColor(R.id.tv_desc, ColorUtils.getColor(handled ? R.color.main_text_leve2 : R.color.main_text_warning));
            }

            final LinearLayout layout_item = (LinearLayout) helper.getView(R.id.layout_item);
            layout_item.setOnClickListener(view -> handleItemClick(item));

        }

    }

    /**
     * Fills the panel for the screen given by index and returns this for chaining. The index picks
     * which item key to leave out and which banner slot to load; 0 and 8 change only the slot, and
     * any other unmatched index keeps the default install slot.
     */
    public FunButListView setup(Context context, int index) {
        this.context = context;
        items.clear();
        FunItemAdapter mAdapter = new FunItemAdapter(R.layout.item_home_rv, new ArrayList<>());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        // Each row slides up from 300 px below its place and fades in, both over 500 ms; startAnim
        // adds the per-row delay.
        mAdapter.setAdapterAnimation(view -> {
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 300f, 0f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            translateAnimator.setDuration(500);
            alphaAnimator.setDuration(500);
            return new Animator[]{translateAnimator, alphaAnimator};
        });

        List<HomeItemBean> datas = HomeItemManager.getInstance().getHomeItems(true);

        binding.recyclerList.setAdapter(mAdapter);
        String advSolt = AdvManager.ADV_INSTALL_DEFAULT;
        String key = "";
        if (index == 1) {
            key = HomeItemManager.accelerateKey;
            advSolt = AdvManager.ADV_BANNER_PHONE_ACCELERATE;
        } else if (index == 2) {
            key = HomeItemManager.cleanKey;
            advSolt = AdvManager.ADV_BANNER_CLEAN_FILE;
        } else if (index == 4) {
            key = HomeItemManager.coolingKey;
            advSolt = AdvManager.ADV_BANNER_PHONE_COOLING;
        } else if (index == 3) {
            key = HomeItemManager.virusKey;
            advSolt = AdvManager.ADV_BANNER_VIRUS_KILL;
        } else if (index == 5) {
            key = HomeItemManager.batteryKey;
            advSolt = AdvManager.ADV_BANNER_POWER_SAVING_ONE;
        } else if (index == 7) {
            key = "green_wifi_guard";
            advSolt = AdvManager.ADV_BANNER_GUARD_WIFI;
        } else if (index == 0) {
            advSolt = AdvManager.ADV_BANNER_PHONE_ACCELERATE_ONE;
        } else if (index == 8) {
            advSolt = AdvManager.ADV_BANNER_CLEAN_CACHE;
        }

        boolean showTop = false;
        // The first kept item with a nonzero weight becomes the featured card, once only; every
        // other kept item fills the list until it holds three. For weights 0, 2, 0, 5, 0 with
        // nothing left out, item 2 is featured, items 1, 3 and 4 are listed and item 5 is dropped.
        for (int i = 0; i < datas.size(); i++) {
            HomeItemBean item = datas.get(i);
            if (!item.key.equals(key)) {
                if (!showTop && item.weight != 0) {
                    showFeatured(item);
                    showTop = true;
                } else {
                    if (items.size() < 3) {
                        items.add(item);
                    }
                }
            }

        }

        mAdapter.setList(items);

        loadAdv(advSolt);
        return this;
    }

    /**
     * Shows the top card and fills it from the item: background, icon, the name in descTv and the
     * description in typeTv; tapping the card root goes through handleItemClick.
     */
    public final void showFeatured(HomeItemBean item) {
        binding.llTop.setVisibility(VISIBLE);
        binding.ivTop.setImageResource(item.bgResc);
        binding.imgIcon.setImageResource(item.imgResc);
        binding.descTv.setText(item.name);
        binding.typeTv.setText(item.desc);
        binding.rlRoot.setOnClickListener(view -> handleItemClick(item));
    }

    /**
     * Starts the banner for the given slot. onDfFun fills the text and image views it receives
     * from LuckyWheelAdHelper's hint text and default slot; onLogFun does nothing and onShowAdvFun
     * always returns false.
     */
    public final void loadAdv(String advSolt) {
        binding.bannerAdv.initAdv(advSolt, new BannerAdv.OnAdvBannerListener() {
            @Override
            public void onLogFun() {
            }

            @Override
            public void onDfFun(TextView textView, ImageView imageView) {
                textView.setText(LuckyWheelAdHelper.getInstance().hintText);
                LuckyWheelAdHelper.getInstance().bindAdImage(imageView, LuckyWheelAdHelper.defaultSlot);

            }

            @Override
            public boolean onShowAdvFun() {
                return false;
            }
        });
    }

    /**
     * Routes a tap by the item's key, not its name. Done features open their result screens and
     * pending ones the feature itself; acceleration first needs usage-stats access, else a short
     * toast shows and access is requested. Keys with no case open nothing.
     */
    public final void handleItemClick(HomeItemBean item) {
        if (item.key.equals(HomeItemManager.accelerateKey)) {
            if (HomeItemManager.getInstance().isHandled(HomeItemManager.accelerateKey)) {
                AppNavigator.openPhoneAccelerationCom();
            } else {
                if (!PermissionHelper.hasUsageStatsPermission(ActivityUtils.getTopActivity())) {
                    ToastUtils.showShort("请开启权限");
                    PermissionHelper.requestUsageAccess(ActivityUtils.getTopActivity());
                } else {
                    AppNavigator.openPhoneAcceleration();
                }
            }
        } else if (item.key.equals(HomeItemManager.cleanKey)) {
            if (HomeItemManager.getInstance().isHandled(HomeItemManager.cleanKey)) {
                AppNavigator.openCleanCacheResult();
            } else {
                AppNavigator.openIndexCleanCache();
            }
        } else if (item.key.equals(HomeItemManager.virusKey)) {
            if (HomeItemManager.getInstance().isHandled(HomeItemManager.virusKey)) {
                AppNavigator.openCleanVirus();
            } else {
                AppNavigator.openVirusKilling();
            }
        } else if (item.key.equals(HomeItemManager.coolingKey)) {
            if (HomeItemManager.getInstance().isHandled(HomeItemManager.coolingKey)) {
                AppNavigator.openPhoneCoolingResult();
            } else {
                AppNavigator.openPhoneCooling();
            }
        } else if (item.key.equals(HomeItemManager.batteryKey)) {
            AppNavigator.openBatteryProtection();
        } else if (item.key.equals("game_acceleration")) {
            AppNavigator.openGameAcceleration();
        } else if (item.key.equals("green_wifi_guard")) {
            AppNavigator.openGreenWifi();
        }
        // Runs after every branch, the permission request included, so the host closes whenever
        // finishOnClick is set and context is a BaseActivity.
        if (finishOnClick && context instanceof BaseActivity)
            ((BaseActivity) context).finish();
    }


}
