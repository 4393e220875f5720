/*
 * Shows the apps passed in the "packs" extra in a three-column grid where taps toggle selection,
 * and keeps the number selected in the top label. On confirm it returns that number under "count"
 * with result code 10002, which PhoneAccelerationActivity.onActivityResult reads; the icon view
 * closes without setting a result.
 */
package com.lanrorex.manage.biz.home.activity.acceler;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.acceler.bean.PackageBean;

import app.base2.BaseActivity;
import app.databinding2.BottomSheetListBinding;
import storage.clean.AppCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShowAccelerDetileActivity extends BaseActivity {

    public BottomSheetListBinding binding;
    /**
     * Recomputed on every tap; this is the value returned on confirm.
     */
    public int selectedCount = 0;

    @Override
    public String resolvePageName() {
        return "手机加速详情页";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_acceler_detile);
        initView();
        setupClickListeners();
    }

    public final void initView()
    {
        // Without the "packs" extra, the grid and label are left as they are and selectedCount
        // stays 0.
        Serializable listdata = getIntent().getSerializableExtra("packs");
        List<PackageBean> data = null;
        if(listdata != null){
            data = (ArrayList<PackageBean>) listdata;

            //更新顶部标签
            refreshSelectedCount(data);

            binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
            SelectedPackageAdapter adapter = new SelectedPackageAdapter(R.layout.item_rv_acceler,data);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public final void refreshSelectedCount(List<PackageBean> data) {
        selectedCount = 0;
        for (PackageBean pb : data) {
            if (pb.isSelector) {
                selectedCount++;
            }
        }

        // The top label is hidden while nothing is selected.
        binding.topLayout.setVisibility(selectedCount>0? View.VISIBLE: View.GONE);
        binding.titleText.setText(String.valueOf(selectedCount));
    }

    //响应点击事件。确认时通过setResult传递count
    public final void setupClickListeners(){
        binding.iconView.setOnClickListener((v)->finish());

        binding.closeButton.setOnClickListener((v)->{
            Intent intent = new Intent();
            intent.putExtra("count",selectedCount);
            // PhoneAccelerationActivity acts only on this code together with request code 10001,
            // and takes the count as its selectedCount.
            setResult(10002,intent);
            finish();
        });
    }

    public class SelectedPackageAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder>
    {

        public SelectedPackageAdapter(int layoutResId, @Nullable List<PackageBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, PackageBean bean) {
            holder.setText(R.id.tv_title,bean.name);
            AppCache cache = AppCache.getInstance();
            Drawable icon = cache.getIcon(bean.packNmae);

            Glide.with(getContext()).load(icon).into((ImageView) holder.getView(R.id.iv_head));

            ImageView iv_selector = (ImageView) holder.getView(R.id.iv_selector);
            iv_selector.setSelected(bean.isSelector);

            holder.itemView.setOnClickListener((v)->{
                // Flips the bean's flag and recounts the whole list, so the top label and the
                // count to return stay in step with the grid.
                iv_selector.setSelected(bean.isSelector = !bean.isSelector);
                refreshSelectedCount(getData());
            });
        }
    }

}
