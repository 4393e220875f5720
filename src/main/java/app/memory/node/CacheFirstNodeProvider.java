/*
 * Binds the top-level cache-group rows of a two-level expandable list (view type 1), each built
 * from a FirstNode wrapping a CacheBean. A row shows the group's size and its selected size, and
 * carries a checkbox that selects or clears every switchable child. Each checkbox change triggers
 * refreshSummary, which redraws the list and recomputes the activity's totals across all groups.
 * Groups whose name contains "专属" count toward the member total, and all others toward the normal
 * total. Tapping a row expands or collapses it, and payload 110 turns the arrow with an animation
 * instead of snapping it.
 */
package app.memory.node;

import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheBean;

import app.device.FileSizeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CacheFirstNodeProvider extends BaseNodeProvider {

    public CacheActivity activity;

    public CacheFirstNodeProvider(CacheActivity activity) {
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
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        FirstNode entity = (FirstNode) item;
        helper.setImageResource(R.id.iv, R.drawable.arrow_b);
        CacheBean bean = entity.cacheBean;
        // The expand arrow only shows for groups that have child entries.
        helper.setVisible(R.id.iv, bean.paths.size() > 0);
        helper.setText(R.id.tv_type, bean.name);
        // A group name containing "专属" gets the member text color, and every other name gets a
        // fixed dark color.
        helper.setTextColor(R.id.tv_type, bean.name.contains("专属") ? getContext().getResources().getColor(R.color.main_text_member) : Color.parseColor("#232356"));

        Glide.with(helper.itemView.getContext()).load(entity.imgResc).into((ImageView) helper.getView(R.id.iv_head));
        // Within one row, shareSize is the whole group's size and selectSize is its selected part.
        // Example: a selected group with children of 100 (selected) and 50 (not selected) gives
        // selectSize 100 and shareSize 150. A group without children uses its own size for both,
        // or only for shareSize when the group is not selected.
        long shareSize = 0;
        long selectSize = 0;
        if (entity.isSelect) {
            if (entity.cacheBean.paths.size() > 0) {
                for (CBean bean1 : entity.cacheBean.paths) {
                    if (bean1.isSelector) {
                        selectSize += bean1.size;
                    }
                    shareSize += bean1.size;
                }
            } else {
                selectSize += entity.cacheBean.size;
                shareSize += entity.cacheBean.size;
            }
        } else {
            if (entity.cacheBean.paths.size() > 0) {
                for (CBean bean1 : entity.cacheBean.paths) {
                    shareSize += bean1.size;
                }
            } else {
                shareSize += entity.cacheBean.size;
            }
        }

        String[] selectValue = FileSizeUtils.splitSizeParts(selectSize);
        String[] shareValue = FileSizeUtils.splitSizeParts(shareSize);
        helper.setText(R.id.tv_type, bean.name)
                .setText(R.id.tv_desc, shareValue[0])
                .setText(R.id.tv_selector, "已选" + selectValue[0] + selectValue[1])
                .setText(R.id.tv_text, shareValue[1]);

        // Switchable groups show the partial icon when the group is selected but some switchable
        // child is not. Otherwise they show the normal selector. Groups that are not switchable
        // always show the fixed on icon.
        if (entity.isOff) {
            if (entity.isSelect) {
                boolean isFindNo = false;
                for (CBean bean1 : entity.cacheBean.paths) {
                    if (bean1.isOff && !bean1.isSelector) {
                        isFindNo = true;
                    }
                }
                if (isFindNo) {
                    ((ImageView) helper.getView(R.id.iv_selector)).setImageResource(R.drawable.ic_cache_item_m_n);
                } else {
                    ((ImageView) helper.getView(R.id.iv_selector)).setImageDrawable(getContext().getDrawable(R.drawable.selector_cache_item));
                }
            } else {
                ((ImageView) helper.getView(R.id.iv_selector)).setImageDrawable(getContext().getDrawable(R.drawable.selector_cache_item));
            }
            helper.getView(R.id.iv_selector).setSelected(entity.isSelect);
        } else {
            ((ImageView) helper.getView(R.id.iv_selector)).setImageResource(R.drawable.ic_cache_item_on);
        }
        helper.getView(R.id.iv_selector).setSelected(entity.isSelect);
        // Taps on a group that is not switchable do nothing. Tapping a partly selected group fills
        // in its selection instead of clearing it. Example: a group is selected and its switchable
        // children are A (selected) and B (not). The first tap selects both A and B and keeps the
        // group selected. The next tap finds no gap, so it clears the group and both children.
        // Only children with isOff set follow the group's state.
        helper.getView(R.id.iv_selector).setOnClickListener(v -> {
            if (entity.isOff) {
                if (entity.isSelect) {
                    boolean isFindNo = false;
                    for (CBean bean1 : entity.cacheBean.paths) {
                        if (bean1.isOff && !bean1.isSelector) {
                            isFindNo = true;
                        }
                    }
                    if (isFindNo) {
                        if (entity.cacheBean.paths.size() > 0) {
                            for (CBean bean1 : entity.cacheBean.paths) {
                                if (bean1.isOff)
                                    bean1.isSelector = entity.isSelect;
                            }
                        }
                        ((ImageView) helper.getView(R.id.iv_selector)).setImageDrawable(getContext().getDrawable(R.drawable.selector_cache_item));
                    } else {
                        entity.isSelect = !entity.isSelect;
                        if (entity.cacheBean.paths.size() > 0) {
                            for (CBean bean1 : entity.cacheBean.paths) {
                                if (bean1.isOff)
                                    bean1.isSelector = entity.isSelect;
                            }
                        }
                    }
                } else {
                    entity.isSelect = !entity.isSelect;
                    if (entity.cacheBean.paths.size() > 0) {
                        for (CBean bean1 : entity.cacheBean.paths) {
                            if (bean1.isOff)
                                bean1.isSelector = entity.isSelect;
                        }
                    }
                }
                refreshSummary();

            }
        });

        // A plain bind sets the arrow's rotation directly, so recycled rows never replay the
        // animation.
        animateArrow(helper, item, false);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        // Only payload 110, sent by onClick's expandOrCollapse, animates the arrow. Other payloads
        // leave the row as it is.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                // 使用动画进行箭头旋转
                animateArrow(helper, item, true);
            }
        }
    }

    /**
     * 刷新汇总信息：遍历所有第一层节点，累加已选中的缓存大小
     */
    public final void refreshSummary(){
        // The list is redrawn first, and then every group is walked to rebuild the activity's two
        // totals. Only groups that are themselves selected count. Their selected children are
        // summed, or the group's own size if it has no children. A group named with "专属" adds to
        // the member total, and any other group adds to the normal total. Example: selected groups
        // "A" (child 40 selected) and "A专属" (child 30 selected) give 40 normal and 30 member.
        getAdapter().notifyDataSetChanged();
        long shareSize = 0;
        long selectSize = 0;
        for (BaseNode baseNode : getAdapter().getData()) {
            if (baseNode instanceof FirstNode) {
                FirstNode firstNode = (FirstNode) baseNode;
                boolean isPremium = firstNode.cacheBean.name.contains("专属");
                if (firstNode.isSelect) {
                    if (firstNode.cacheBean.paths.size() > 0) {
                        for (CBean cBean : firstNode.cacheBean.paths) {
                            if (cBean.isSelector){
                                long size = cBean.size;
                                if(isPremium){
                                    shareSize+=size;
                                }else {
                                    selectSize += size;
                                }
                            }
                        }
                    } else {

                        if(isPremium){
                            shareSize+=firstNode.cacheBean.size;
                        }else {
                            selectSize += firstNode.cacheBean.size;

                        }
                    }
                }
            }
        }
        String[] selectValue = FileSizeUtils.splitSizeParts(selectSize);
        String[] shareValue = FileSizeUtils.splitSizeParts(shareSize);

        activity.binding.tvSelectSize.setText(selectValue[0]);
        activity.binding.tvSelectUnit.setText(selectValue[1]);
        // The member number is parsed as a float and truncated to an int, so a value such as "1.5"
        // displays as 1.
        int shareText = (int)Float.parseFloat(shareValue[0]);
        activity.binding.tvMemberSize.setText(shareText + "");
        activity.binding.tvMemberUnit.setText(shareValue[1]);

        // 专属缓存区域可见时，按钮文案包含专属部分
        if (activity.binding.tvMemberSize.getVisibility() == View.VISIBLE) {
            activity.binding.cleanButton.setBackgroundResource(R.drawable.shape_cache_bnt_bg_y);
            activity.binding.memberTag.setVisibility(View.VISIBLE);
            activity.binding.tvClean.setTextColor(getContext().getResources().getColor(R.color.main_text_member));
            activity.binding.tvClean.setText(activity.getString(R.string.str_sp_clean)
                    + selectValue[0] + selectValue[1]+ "+" +shareText+shareValue[1]
            );
        } else {
            activity.binding.cleanButton.setBackgroundResource(R.drawable.shape_cache_bnt_bg);

            activity.binding.memberTag.setVisibility(View.GONE);
            activity.binding.tvClean.setTextColor(Color.parseColor("#FFFFFF"));
            activity.binding.tvClean.setText(activity.getString(R.string.str_sp_clean)
                    + selectValue[0] + selectValue[1]);
        }
    }


    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The call asks for an animated expand or collapse with notification, and passes 110 as
        // the payload for rebinding this parent row.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * 动画实现箭头旋转
     */
    public final void animateArrow(BaseViewHolder helper, BaseNode data, boolean animate) {
        FirstNode entity = (FirstNode) data;
        ImageView arrow = helper.getView(R.id.iv);
        // Expanded groups rotate the arrow to 0 degrees and collapsed groups to -180. The animated
        // path runs for 200 ms with deceleration.
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(arrow).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                arrow.setRotation(0f);
            }
        } else {
            if (animate) {
                ViewCompat.animate(arrow).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180f).start();
            } else {
                arrow.setRotation(-180f);
            }
        }
    }
}
