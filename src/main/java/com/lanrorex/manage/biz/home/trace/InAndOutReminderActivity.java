/*
 * Shows one friend's in/out reminder locations and lets the user add, edit, switch on or off and
 * delete them, or unfriend that person. Requests go through InAndOutAddressModel, and results come
 * back on three LiveData streams observed in onCreate. The list is re-requested in every onResume
 * and after each successful result on editLocationActionData. An editMode flag, read by the inner
 * adapter when binding rows, switches each row between a selection mark and an on/off switch and
 * swaps the add button for the delete button. Adding a location requires a membership check.
 */
package com.lanrorex.manage.biz.home.trace;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean;
import com.lanrorex.manage.biz.home.trace.bean.InAndOutAddressBean;
import com.lanrorex.manage.biz.home.trace.model.InAndOutAddressModel;

import app.account.AccountManager;
import app.base2.BaseActivity;
import app.core.manage.databinding.InAndOutReminderBinding;
import app.databinding2.ItemEmptyBinding;
import app.dialog.MessageDialogBuilder;
import app.dialog.VipShowDialogBuilder;
import app.route.PageNavigator;
import app.stats.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InAndOutReminderActivity extends BaseActivity {

    private InAndOutReminderBinding binding;
    private FriendsListBean.ListBean friend;
    private InAndOutAddressModel viewModel;
    private InAndOutAddressAdapter addressAdapter;
    /**
     * True while rows show selection marks and the delete and unfriend controls are visible;
     * toggled only by the edit button.
     */
    private boolean editMode = false;

    @Override
    public String resolvePageName() {
        return "出入提醒";
    }

    private void initView() {
        // A null friend closes the page with a toast; otherwise a placeholder shows until the
        // avatar loads.
        if (friend != null) {
            binding.tvNickname.setText(friend.nickname);
            Glide.with(this).load(friend.figure_url)
                    .placeholder(R.drawable.ic_trace_item_head_df)
                    .into(binding.ivAvatar);
        } else {
            finish();
            ToastUtils.showShort("用户信息不存在");
        }

        // Pull-to-refresh and load-more are turned off, since the whole list comes from one
        // request.
        binding.layoutList.refreshLayout.setEnableRefresh(false);
        binding.layoutList.refreshLayout.setEnableLoadMore(false);
        binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new InAndOutAddressAdapter(R.layout.item_rv_in_and_out_address);
        binding.layoutList.recyclerView.setAdapter(addressAdapter);
        ItemEmptyBinding emptyBinding = ItemEmptyBinding.inflate(LayoutInflater.from(this));
        emptyBinding.ivEmpty.setImageResource(R.drawable.address_empty);
        emptyBinding.tvEmpty.setText("暂无添加地点");
        // View the adapter shows when the list has no rows.
        addressAdapter.setEmptyView(emptyBinding.getRoot());
        binding.layoutList.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_and_out_reminder);
        // Scoped to this activity, so the model and its LiveData survive configuration changes.
        viewModel = new ViewModelProvider(this).get(InAndOutAddressModel.class);
        Serializable bean1 = getIntent().getSerializableExtra("bean");
        if (bean1 != null)
            friend = (FriendsListBean.ListBean) bean1;

        initView();
        observeViewModel();
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from any page opened from
        // here.
        reloadLocations();
    }

    private void observeViewModel() {
        viewModel.friendsLocationData.observe(this, new Observer<ApiResponse<InAndOutAddressBean>>() {
            @Override
            public void onChanged(ApiResponse<InAndOutAddressBean> inAndOutAddressBeanApiResponse) {
                // Null or failed responses are ignored and the current rows stay; rows are
                // replaced only when location_info is present.
                if (inAndOutAddressBeanApiResponse == null || inAndOutAddressBeanApiResponse.isSucceed() == false)
                    return;
                InAndOutAddressBean data = inAndOutAddressBeanApiResponse.getData();

                if (data != null && data.location_info != null)
                    addressAdapter.setList(data.location_info);
            }
        });

        viewModel.editLocationActionData.observe(this, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> apiResponse) {
                // The spinner is dismissed before the result check, so it also closes on failure;
                // success triggers a fresh list request.
                dismissLoading();
                if (apiResponse == null || apiResponse.isSucceed() == false)
                    return;
                else {
                    reloadLocations();
                }
            }
        });

        viewModel.unFriendActionData.observe(this, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                // The spinner closes either way; only on success does a toast confirm and the page
                // close.
                dismissLoading();
                if (objectApiResponse == null || objectApiResponse.isSucceed() == false)
                    return;

                else {//解除成功
                    ToastUtils.showLong("解除成功");
                    finish();
                }
            }
        });

    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvEdit.setOnClickListener(v -> {
            // notifyDataSetChanged rebinds every row so convert applies the new editMode;
            // updateEditMode then swaps the bottom buttons.
            editMode = !editMode;

            binding.tvEdit.setText(editMode ? "完成" : "编辑");
            binding.tvUnfriend.setVisibility(editMode ? View.VISIBLE : View.GONE);
            addressAdapter.notifyDataSetChanged();
            updateEditMode();

        });

        binding.btnAddAddress.setOnClickListener(v -> {
            // Non-members get the membership dialog instead; this call passes no item, unlike row
            // taps, which pass the tapped location.
            if (checkVipAccess()) {
                // 已开通会员
                PageNavigator.openAddAddress(friend, null);
            }
        });

        binding.btnDelete.setOnClickListener(v -> {
            List<InAndOutAddressBean.ListBean> list = addressAdapter.getData();
            List<String> ids = new ArrayList<>();
            // Collects ids of rows marked selected; with none selected the tap does nothing.
            for (int i = 0; i < list.size(); i++) {
                InAndOutAddressBean.ListBean listBean = list.get(i);
                if (listBean.isSelect)
                    ids.add(listBean.id);
            }
            if (ids.size() > 0) {
                showLoading();
                // The ids go out as one comma-joined string in a single delete request.
                String id = StringUtil.joinWithComma(ids);
                viewModel.deleteLocationInfo(id);
            }
        });

        binding.tvUnfriend.setOnClickListener(v -> {
            new MessageDialogBuilder(InAndOutReminderActivity.this).build()
                    .setSubtitle("解除好友")
                    .setTitle("解除后您将从对方的好友列表删除，且不再与对方共享位置信息，确定解除么？")
                    .setPositiveButtonColored("解除", (view) -> {
                        showLoading();
                        viewModel.unFriendAction(friend.uid);
                    }, Color.parseColor("#FF1D32F5"))
                    .setNegativeButtonColored("取消", null, Color.parseColor("#FF999999"))
                    .show();
        });
    }


    private void updateEditMode() {

        if (editMode) {
            binding.btnAddAddress.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);


            // The colour is set from each row's isSelect in turn: the main text colour for a
            // selected row, a pale tint for the others.
            if (addressAdapter != null) {
                List<InAndOutAddressBean.ListBean> data = addressAdapter.getData();
                for (InAndOutAddressBean.ListBean datum : data) {
                    if (datum.isSelect) {
                        binding.btnDelete.setTextColor(ColorUtils.getColor(R.color.main_text_color));
                    } else {
                        binding.btnDelete.setTextColor(Color.parseColor("#FFABB2F6"));
                    }
                }
            }


        } else {
            binding.btnAddAddress.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.GONE);
        }
    }


    private boolean checkVipAccess() {
        // Returns true only for a vip2 account; otherwise it shows the membership dialog and
        // returns false at once, so the caller stops.
        if (!AccountManager.getInstance().isVip2()) {


            VipShowDialogBuilder builder = new VipShowDialogBuilder();
            builder.build(InAndOutReminderActivity.this);
            builder.setMessage("踪迹功能为会员专享");
            builder.setSubtitle(null);
            builder.setTitle("是否去开通会员？");
            builder.setCloseVisible(true);
            // The dialog's onCancel callback is the path that opens the membership page and then
            // closes the dialog.
            builder.setListener(new VipShowDialogBuilder.VipDialogListener() {
                @Override
                public void onCancel() {
                    PageNavigator.openMyVip();
                    builder.dismissDialog();
                }
            });
            builder.show();
            return false;

        }
        return true;
    }

    private void reloadLocations() {
        loadFriendLocations(true);
    }

    private void loadFriendLocations(boolean isInit) {
        // The request result arrives asynchronously, and the friendsLocationData observer sets the
        // rows.
        viewModel.friendsLocationList(friend.uid);
    }

    /**
     * Inner, non-static class, so binding can read the activity's editMode, friend and viewModel.
     */
    public class InAndOutAddressAdapter extends BaseQuickAdapter<InAndOutAddressBean.ListBean, BaseViewHolder> {

        public InAndOutAddressAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, InAndOutAddressBean.ListBean item) {
            holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_desc, item.detail);
            Glide.with(holder.itemView.getContext()).load(item.isSelect ? R.drawable.ic_rv_acceler_s : R.drawable.ic_rv_acceler_no).into((ImageView) holder.getView(R.id.iv_head));
            ImageView imgSwitch = (ImageView) holder.getView(R.id.img_switch);
            // The selection mark shows only in edit mode and the on/off switch only outside it, so
            // just one of the two can be tapped.
            holder.setGone(R.id.iv_head, !editMode);
            holder.setGone(R.id.img_switch, editMode);
            imgSwitch.setImageResource(item.status == 1 ? R.drawable.ic_in_and_out_tag_open : R.drawable.ic_in_and_out_tag_clone);//1开启 2关闭
            imgSwitch.setOnClickListener(v -> {
                showLoading();
                // Sends the opposite status: 1 becomes 2, and 2 or any other value becomes 1; the
                // row updates once the reload after a successful result arrives.
                viewModel.editLocationAction(item.id, item.status == 1 ? 2 : 1);

            });


            //选中
            holder.getView(R.id.iv_head).setOnClickListener(v -> {
                // isSelect lives only on the in-memory bean; the delete button colour is updated,
                // then all rows are rebound to show the new mark.
                item.isSelect = !item.isSelect;
                updateSelectionColor();
                notifyDataSetChanged();
            });

            //跳转编辑
            holder.getView(R.id.ll_center).setOnClickListener(v -> {
                // The row body opens the edit page only outside edit mode, so taps while selecting
                // do not navigate.
                if (!editMode) {
                    PageNavigator.openAddAddress(friend, item);
                }
            });
        }


    }

    private void updateSelectionColor() {
        // Main text colour as soon as any row is selected; the pale tint only when none are,
        // including an empty list.
        for (InAndOutAddressBean.ListBean bean : addressAdapter.getData()) {
            if (bean.isSelect) {
                binding.btnDelete.setTextColor(ColorUtils.getColor(R.color.main_text_color));
                return;
            }
        }
        binding.btnDelete.setTextColor(Color.parseColor("#FFABB2F6"));
    }
}
