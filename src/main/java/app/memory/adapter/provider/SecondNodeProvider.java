/*
 * Draws one cache entry (SecondNode) with its name, icon, size and selection check. The icon comes
 * from AppCache by package name, then from the stored SeriDrawable, then from a default drawable.
 * Tapping the row flips the entry's isSelector and re-derives each FirstNode's isSelect from its
 * children. It then sums the selected size over all groups, rebinds the list and writes the same
 * activity labels that FirstNodeProvider updates.
 */
package app.memory.adapter.provider;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.acceler.bean.SeriDrawable;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.SecondNode;
import com.lanrorex.manage.biz.home.goal.bean.CBean;

import app.memory.adapter.CacheNodeAdapter;
import storage.clean.AppCache;
import app.device.FileSizeUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {
    public CacheNodeAdapter parentAdapter;
    public CacheActivity activity;

    public SecondNodeProvider(CacheActivity activity, CacheNodeAdapter parentAdapter) {
        this.activity = activity;
        this.parentAdapter = parentAdapter;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        SecondNode cacheBean = (SecondNode) data;
        helper.setText(R.id.tv_name, cacheBean.cBean.name);
        // A live icon from AppCache takes precedence; the stored SeriDrawable is used only when
        // that lookup gives null.
        Drawable icon = AppCache.getInstance().getIcon(cacheBean.cBean.packNmae);
        if (icon != null) {
            com.bumptech.glide.Glide.with(getContext()).load(icon).into((android.widget.ImageView) helper.getView(R.id.iv_head));
        } else {
            SeriDrawable cacheDrawable = cacheBean.cBean.icon;
            if (cacheDrawable == null) {
                com.bumptech.glide.Glide.with(getContext()).load(R.drawable.ic_item_memory_df).into((android.widget.ImageView) helper.getView(R.id.iv_head));
            } else {
                com.bumptech.glide.Glide.with(getContext()).load(cacheDrawable.getDrawable()).into((android.widget.ImageView) helper.getView(R.id.iv_head));
            }
        }

        helper.getView(R.id.iv).setSelected(cacheBean.cBean.isSelector);
        String[] sizePair = FileSizeUtils.splitSizeParts(cacheBean.cBean.size);
        String filtString = sizePair[0] + sizePair[1];
        helper.setText(R.id.tv_size, filtString);

        helper.itemView.setOnClickListener((v) -> {

            cacheBean.cBean.isSelector = !cacheBean.cBean.isSelector;
            long mSizeTotal = 0;
            // Every FirstNode is revisited, not only this entry's parent, so both the total and
            // each parent's flag are rebuilt from the current child selections.
            for (BaseNode parentData : parentAdapter.getData()) {
                if (parentData instanceof FirstNode) {
                    FirstNode nodeItem = (FirstNode) parentData;
                    // A group with children is selected exactly when at least one child is
                    // selected. For example, children A (5) selected and B (7) not: the parent is
                    // selected and adds 5. Deselect A as well, and the parent is deselected and
                    // adds 0.
                    if (nodeItem.cacheBean.paths.size() > 0) {
                        boolean isSelect = false;
                        for (CBean cBean : nodeItem.cacheBean.paths) {
                            if (cBean.isSelector) {
                                mSizeTotal += cBean.size;
                                if (!nodeItem.isSelect) {
                                    nodeItem.isSelect = true;
                                }
                                isSelect = true;

                            }
                        }
                        // 子项全部未选中时取消父项选中
                        if (!isSelect) {
                            nodeItem.isSelect = false;
                        }
                    } else {
                        // A childless group keeps its own flag and adds its own size only when
                        // selected.
                        if (nodeItem.isSelect) {
                            mSizeTotal += nodeItem.cacheBean.size;
                        }
                    }
                }
            }

            // A full rebind is needed because parent headers elsewhere in the list may have
            // changed their check and subtotal.
            getAdapter().notifyDataSetChanged();

            // The label updates match FirstNodeProvider's, so both kinds of tap leave the activity
            // showing the same total.
            final String[] mSplit = FileSizeUtils.splitSizeParts(mSizeTotal);
            activity.binding.sizeNumberText.setText(mSplit[0]);
            activity.binding.cleanText.setText(activity.getString(R.string.str_sp_clean) + mSplit[0] + mSplit[1]);
            activity.binding.sizeUnitText.setText(mSplit[1]);
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }

}
