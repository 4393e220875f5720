/*
 * Draws a cache group header (FirstNode) with its name, the size of its selected content, a select
 * toggle and an expand arrow. Toggling the header copies the new state to every child CBean and
 * rebinds the whole list. It then sums the selected sizes over all FirstNodes and writes the total
 * into the activity's labels. Clicking the row expands or collapses the group with payload 110,
 * and the payload convert then only animates the arrow.
 */
package app.memory.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheBean;

import app.device.FileSizeUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.util.List;

import app.memory.adapter.CacheNodeAdapter;

import org.jetbrains.annotations.NotNull;

public class FirstNodeProvider extends BaseNodeProvider {

    public CacheActivity activity;

    public FirstNodeProvider(CacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cache_rv;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        FirstNode item = (FirstNode) data;
        // 展开图标
        helper.setImageResource(R.id.iv, R.drawable.arrow_b);
        CacheBean cacheBean = item.cacheBean;
        // The arrow is hidden for groups without paths, because they have no children to expand.
        helper.setVisible(R.id.iv, cacheBean.paths.size() > 0);
        helper.setText(R.id.tv_type, cacheBean.name);

        // A selected group with children counts only its children marked isSelector; a childless
        // group counts its own size; an unselected group shows 0. For example, a selected group
        // whose children are 10 and 30 bytes, with only the 30 marked, shows 30.
        long sizeTotal = 0;
        if (item.isSelect) {
            if (item.cacheBean.paths.size() > 0) {
                for (CBean cBean : item.cacheBean.paths) {
                    if (cBean.isSelector) {
                        sizeTotal += cBean.size;
                    }
                }
            } else {
                sizeTotal += item.cacheBean.size;
            }
        }

        final String[] split = FileSizeUtils.splitSizeParts(sizeTotal);
        helper.setText(R.id.tv_type, cacheBean.name)
                .setText(R.id.tv_desc, split[0])
                .setText(R.id.tv_text, split[1]);

        helper.getView(R.id.iv_selector).setSelected(item.isSelect);

        helper.getView(R.id.iv_selector).setOnClickListener(view -> {
            item.isSelect = !item.isSelect;
            // Children take the header's new state so that the header and its entries agree before
            // the totals are summed.
            if (item.cacheBean.paths.size() > 0) {
                for (CBean datum : item.cacheBean.paths) {
                    datum.isSelector = item.isSelect;
                }
            }
            // Rebinding every row refreshes the children's check icons and this header's subtotal.
            getAdapter().notifyDataSetChanged();
            long mSizeTotal = 0;
            // Same rule as the header subtotal, applied across every FirstNode in the adapter's
            // data, so the activity shows the selection over all groups.
            for (BaseNode model : getAdapter().getData()) {
                if (model instanceof FirstNode) {
                    FirstNode nodeItem = (FirstNode) model;
                    if (nodeItem.isSelect) {
                        if (nodeItem.cacheBean.paths.size() > 0) {
                            for (CBean cBean : nodeItem.cacheBean.paths) {
                                if (cBean.isSelector) {
                                    mSizeTotal += cBean.size;
                                }
                            }
                        } else {
                            mSizeTotal += nodeItem.cacheBean.size;
                        }
                    }
                }
            }
            final String[] mSplit = FileSizeUtils.splitSizeParts(mSizeTotal);
            // The number and unit go to separate labels, and the clean text joins the string
            // resource with both parts.
            activity.binding.sizeNumberText.setText(mSplit[0]);
            activity.binding.cleanText.setText(activity.getString(R.string.str_sp_clean) + mSplit[0] + mSplit[1]);
            activity.binding.sizeUnitText.setText(mSplit[1]);
        });
        updateExpandIcon(helper, data, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110 is handled. Other payloads leave the row unchanged, because a
            // partial bind skips the full convert.
            if (payload instanceof Integer && (int) payload == 110) {
                updateExpandIcon(helper, data, true);
            }
        }
    }

    /**
     * Expands or collapses the group and passes payload 110, which routes the update to the
     * partial convert above.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        ((CacheNodeAdapter) getAdapter()).expandOrCollapse(position, true, true, 110);
    }


    /**
     * The arrow rests at 0° when the group is expanded and at -180° when it is collapsed. It turns
     * over 200 ms with deceleration only when animate is true (payload updates). Full binds set
     * the rotation at once, so recycled rows never animate.
     */
    public final void updateExpandIcon(BaseViewHolder helper, BaseNode data, boolean animate) {
        final FirstNode item = (FirstNode) data;
        final ImageView expandView = helper.getView(R.id.iv);
        if (item.isExpanded()) {
            if (animate) {
                ViewCompat.animate(expandView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                expandView.setRotation(0f);
            }
        } else {
            if (animate) {
                ViewCompat.animate(expandView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(-180f)
                        .start();
            } else {
                expandView.setRotation(-180);
            }
        }
    }
}
