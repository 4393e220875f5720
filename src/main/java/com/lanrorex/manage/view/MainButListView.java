/*
 * Shows the app's feature shortcuts as a grid or a list built from fixed entries, not from
 * HomeItemManager's item list. setup chooses the layout, leaves out the current screen's feature
 * and hands the entries to a two-type adapter. Binding reads handled states from HomeItemManager
 * unless normalMode is off, and each tap opens the matching screen and may finish the host. The
 * shared layout's banner is hidden, so no ad loads here.
 */
package com.lanrorex.manage.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.HomeItemBean;

import app.base2.BaseActivity;
import app.databinding.FunButListBinding;
import app.navigation.AppNavigator;
import app.config.HomeItemManager;
import app.config.PermissionHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainButListView extends FrameLayout {

    /**
     * Entries built by setup; each call clears it first, so repeated setups do not stack entries.
     */
    public ArrayList items = new ArrayList();

    /**
     * Icons in the order setup indexes them: acceleration, clean, cooling, antivirus, battery,
     * game, green wifi.
     */
    public int icons[] = new int[]{R.drawable.icon_accelerate, R.drawable.icon_clean, R.drawable.icon_cool, R.drawable.icon_antivirus, R.drawable.icon_battery, R.drawable.icon_game, R.drawable.icon_green_wifi};

    /**
     * When true, a tap finishes the host after navigating, provided context is a BaseActivity;
     * disableFinishOnClick turns it off.
     */
    public boolean finishOnClick = true;
    /** While false, every item shows its warning text, as when the phone still needs repair. */
    public boolean normalMode = true;
    public FunButListBinding binding;
    /**
     * Set by setup and read while binding and tapping rows, so setup must run first.
     */
    public Context context;

    public MainButListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MainButListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainButListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Reuses the shortcut panel layout but hides its banner, so this panel shows no ad.
     */
    public final void init(Context context) {
        binding = FunButListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bannerAdv.setVisibility(GONE);
    }

    /**
     * Binds fixed entries in two row types: type 1 uses the grid cell layout and type 2 the list
     * row layout, matching the gridList value setup passes to each entry.
     */
    public class MainItemAdapter extends BaseMultiItemQuickAdapter<HomeItemBean, BaseViewHolder> {
        public MainItemAdapter(List<HomeItemBean> data) {
            super(data);
            addItemType(1,R.layout.item_home_grid_rv);
            addItemType(2,R.layout.item_home_rv);
        }

        @Override
        public void startAnim(@NotNull Animator anim, int index) {
            ThreadUtils.runOnUiThreadDelayed(() -> super.startAnim(anim, index), index * 250);
        }

        @Override
        public void convert(BaseViewHolder helper, HomeItemBean item) {
            helper.setImageResource(R.id.img_icon, item.imgResc);
            helper.setText(R.id.tv_type, item.name);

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
            // With normalMode off every entry counts as unhandled, so the four tracked features
            // show their description in the warning color.
            handled = handled && normalMode;

            // Battery protection and green wifi always show their description, with no color set.
            if (item.name.equals(context.getString(R.string.batteryprotection)) || item.name.equals(context.getString(R.string.greenwifi))) {
                helper.setText(R.id.tv_desc, item.desc);
            } else {
                helper.setText(R.id.tv_desc, handled ? item.hint : item.desc)
                        .setTextColor(R.id.tv_desc, ColorUtils.getColor(handled ? R.color.main_text_leve2 : R.color.main_text_warning));
            }

            final LinearLayout layout_item = (LinearLayout) helper.getView(R.id.layout_item);
            // A tap matches on the display name read from the view's context and checks the real
            // handled state, so normalMode does not change where it goes. Done features open
            // result screens, pending ones the feature itself, and acceleration first needs
            // usage-stats access.
            layout_item.setOnClickListener(view -> {
                if (item.name.equals(view.getContext().getString(R.string.phoneacceleration))) {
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
                } else if (item.name.equals(view.getContext().getString(R.string.clearcache))) {
                    if (HomeItemManager.getInstance().isHandled(HomeItemManager.cleanKey)) {
                        AppNavigator.openCleanCacheResult();
                    } else {
                        AppNavigator.openIndexCleanCache();
                    }
                } else if (item.name.equals(view.getContext().getString(R.string.viruskilling))) {
                    if (HomeItemManager.getInstance().isHandled(HomeItemManager.virusKey)) {
                        AppNavigator.openCleanVirus();
                    } else {
                        AppNavigator.openVirusKilling();
                    }
                } else if (item.name.equals(view.getContext().getString(R.string.phonecooling))) {
                    if (HomeItemManager.getInstance().isHandled(HomeItemManager.coolingKey)) {
                        AppNavigator.openPhoneCoolingResult();
                    } else {
                        AppNavigator.openPhoneCooling();
                    }
                } else if (item.name.equals(view.getContext().getString(R.string.batteryprotection))) {
                    AppNavigator.openBatteryProtection();
                } else if (item.name.equals(view.getContext().getString(R.string.gameacceleration))) {
                    AppNavigator.openGameAcceleration();
                } else if (item.name.equals(view.getContext().getString(R.string.greenwifi))) {
                    AppNavigator.openGreenWifi();
                }

                // Runs after every branch, the permission request included.
                if (finishOnClick && context instanceof BaseActivity)
                    ((BaseActivity) context).finish();
            });

        }

    }

    /**
     * Builds the entries for the screen given by index and returns this for chaining. gridList 1
     * gives a three-column grid with no entrance animation; any other value gives a list whose
     * rows slide up 300 px and fade in over 500 ms.
     */
    public MainButListView setup(Context context, int index, int gridList) {
        this.context = context;
        items.clear();
        // Any value other than 1 is stored on the items as 2, the list row type.
        if (gridList != 1) gridList = 2;
        MainItemAdapter mAdapter = new MainItemAdapter(new ArrayList<>());
        RecyclerView rv = binding.recyclerList;
        if (gridList != 1) {
            rv.setLayoutManager(new LinearLayoutManager(context));
            mAdapter.setAdapterAnimation(view -> {
                ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 300f, 0f);
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                translateAnimator.setDuration(500);
                alphaAnimator.setDuration(500);
                return new Animator[]{translateAnimator, alphaAnimator};
            });
        } else {
            rv.setLayoutManager(new GridLayoutManager(context, 3));
        }

        binding.recyclerList.setAdapter(mAdapter);

        // Each check leaves out the current screen's feature, with the same numbering as
        // FunButListView: 1 acceleration, 2 clean, 4 cooling, 3 virus, 5 battery, 7 green wifi.
        // For index 2 the five other entries are added; for an index outside these, such as 0, all
        // six are.
        if (index != 1) {
            items.add(new HomeItemBean(context.getString(R.string.phoneacceleration),
                    icons[0], "手机跑不动了", "拒绝手机卡顿", gridList, 9));
        }
        if (index != 2) {
            items.add(new HomeItemBean(context.getString(R.string.clearcache),
                    icons[1], "有缓存垃圾待清理", "清理设备缓存垃圾", gridList, 10));
        }

        if (index != 4) {
            items.add(new HomeItemBean(getContext().getString(R.string.phonecooling),
                    icons[2], "当前需要降温", "手机温度正常", gridList, 8));
        }

        if (index != 3) {
            items.add(new HomeItemBean(context.getString(R.string.viruskilling),
                    icons[3], "存在高危风险", "当前无风险", gridList, 7));

        }
        if (index != 5) {
            items.add(new HomeItemBean(getContext().getString(R.string.batteryprotection),
                    icons[4], "延长手机使用时间", "延长手机使用时间", gridList, 6));
        }
        if (index != 7) {
            items.add(new HomeItemBean(getContext().getString(R.string.greenwifi),
                    icons[6], "净化网络 守护健康", "净化网络 守护健康", gridList, 5));
        }

        mAdapter.setList(items);
        return this;
    }

    public MainButListView disableFinishOnClick() {
        finishOnClick = false;
        return this;
    }

    /**
     * Shows the items' warning texts whatever their handled state; it returns this so calls can
     * be chained.
     */
    public MainButListView disableNormalMode() {
        normalMode = false;
        // The adapter exists only after setup, so before it only the flag changes; afterwards
        // rebinding makes convert read the new normalMode.
        if (binding.recyclerList.getAdapter() != null) {
            binding.recyclerList.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

}
