/*
 * Binds the child rows (view type 2) of the cache list, each a SecondNode holding one CBean with a
 * name, an icon, a size and selection flags. Tapping a switchable child flips its isSelector flag.
 * The tap then walks every FirstNode in the shared adapter to resync each parent's isSelect flag
 * and rebuild the normal and member totals, and redraws the whole list. These totals follow the
 * same rules as the first-level provider's summary. Children that are not switchable cannot be
 * toggled.
 */
package app.memory.node;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.SecondNode;
import com.lanrorex.manage.biz.home.goal.bean.CBean;

import app.device.FileSizeUtils;
import app.memory.adapter.CacheNodeAdapter;
import storage.clean.AppCache;

import org.jetbrains.annotations.NotNull;

public class CacheSecondNodeProvider extends BaseNodeProvider {
    public CacheActivity activity;
    public CacheNodeAdapter adapter;

    public CacheSecondNodeProvider(CacheActivity activity, CacheNodeAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        SecondNode entity = (SecondNode) item;
        helper.setText(R.id.tv_name, entity.cBean.name);
        // The icon comes from the AppCache lookup by package name first, then from the bean's own
        // icon, and finally from the default memory drawable.
        Drawable drawable = AppCache.getInstance().getIcon(entity.cBean.packNmae);
        if (drawable != null) {
            Glide.with(getContext()).load(drawable).into((ImageView) helper.getView(R.id.iv_head));
        } else {
            if (entity.cBean.icon == null) {
                Glide.with(getContext()).load(R.drawable.ic_item_memory_df).into((ImageView) helper.getView(R.id.iv_head));
            } else {
                Glide.with(getContext()).load(entity.cBean.icon.getDrawable()).into((ImageView) helper.getView(R.id.iv_head));
            }
        }

        ImageView view = helper.getView(R.id.iv);
        // A child that is not switchable shows the fixed on icon, and the click listener below
        // returns early for it.
        if (entity.cBean.isOff) {
            view.setImageDrawable(getContext().getDrawable(R.drawable.selector_aceler_item));
            view.setSelected(entity.cBean.isSelector);
        } else {
            view.setImageResource(R.drawable.ic_rv_acceler_on);
        }
        String[] sizeParts = FileSizeUtils.splitSizeParts(entity.cBean.size);
        helper.setText(R.id.tv_size, sizeParts[0] + sizeParts[1]);
        helper.itemView.setOnClickListener(v -> {

            if (!entity.cBean.isOff) {
                return;
            }

            // The child's flag flips before the walk, so the recomputed totals and parent flags
            // already include this tap.
            entity.cBean.isSelector = !entity.cBean.isSelector;
            long selectSize = 0;
            long shareSize = 0;
            for (BaseNode node : adapter.getData()) {
                if (node instanceof FirstNode) {
                    FirstNode firstNode = (FirstNode) node;
                    boolean isPremium = firstNode.cacheBean.name.contains("专属");

                    // For groups with children, only children that are both switchable and
                    // selected are counted. Such a child also marks its parent selected, but only
                    // when the parent is switchable. A group where no child set isFind is cleared.
                    // Example: a switchable group "B专属" with children 30 (selected) and 20 (not)
                    // adds 30 to the member total and stays selected. After the 30 child is
                    // cleared, the group becomes unselected.
                    if (firstNode.cacheBean.paths.size() > 0) {
                        boolean isFind = false;
                        for (CBean bean : firstNode.cacheBean.paths) {
                            if (bean.isOff && bean.isSelector) {
                                long size = bean.size;
                                if (isPremium) {
                                    shareSize+=size;
                                }else {
                                    selectSize += size;
                                }
                                if (firstNode.isOff) {
                                    if(!firstNode.isSelect){
                                        firstNode.isSelect=true;
                                    }
                                    isFind = true;
                                }
                            }
                        }

                        if(!isFind){
                            firstNode.isSelect=false;
                        }
                    } else {
                        // Groups without children keep their own selection flag, and their whole
                        // size counts only while they are selected.
                        if (firstNode.isSelect) {
                            if(isPremium){
                                shareSize+=firstNode.cacheBean.size;
                            }else {
                                selectSize += firstNode.cacheBean.size;
                            }
                        }
                    }
                }
            }
            // The full redraw lets parent rows pick up any isSelect change made in the walk above.
            getAdapter().notifyDataSetChanged();


            String[] selectValue = FileSizeUtils.splitSizeParts(selectSize);
            String[] shareValue = FileSizeUtils.splitSizeParts(shareSize);

            activity.binding.tvSelectSize.setText(selectValue[0]);
            activity.binding.tvSelectUnit.setText(selectValue[1]);
            // As in the first-level summary, the member number is truncated to a whole number, so
            // "2.7" shows as 2.
            int shareText = (int) Float.parseFloat(shareValue[0]);
            activity.binding.tvMemberSize.setText(shareText + "");
            activity.binding.tvMemberUnit.setText(shareValue[1]);

            // 专属缓存区域可见时，按钮文案包含专属部分
            if (activity.binding.tvMemberSize.getVisibility() == View.VISIBLE) {
                activity.binding.cleanButton.setBackgroundResource(R.drawable.shape_cache_bnt_bg_y);
                activity.binding.memberTag.setVisibility(View.VISIBLE);
                activity.binding.tvClean.setTextColor(getContext().getResources().getColor(R.color.main_text_member));
                activity.binding.tvClean.setText(activity.getString(R.string.str_sp_clean)
                        + selectValue[0] + selectValue[1] + "+" + shareText + shareValue[1]
                );
            } else {
                activity.binding.cleanButton.setBackgroundResource(R.drawable.shape_cache_bnt_bg);

                activity.binding.memberTag.setVisibility(View.GONE);
                activity.binding.tvClean.setTextColor(Color.parseColor("#FFFFFF"));
                activity.binding.tvClean.setText(activity.getString(R.string.str_sp_clean)
                        + selectValue[0] + selectValue[1]);
            }

        });


    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
