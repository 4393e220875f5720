/*
 * Renders second-level image rows of the node list and toggles their selection on tap. Each tap
 * flips the bean's flag and adds or removes its path in the activity's selectedPaths. It then asks
 * the activity to refresh its delete label and rebinds the row, so the selection indicator follows
 * the flag. The activity reference is kept so the provider and the screen share one selection set.
 */
package app.environment.node;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;
import com.lanrorex.manage.biz.home.activity.environment.image.EMImageManagerActivity;

import org.jetbrains.annotations.NotNull;

public class EnvFileNodeProvider extends BaseNodeProvider {
    public final EMImageManagerActivity activity;

    public EnvFileNodeProvider(EMImageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_emim_node_second;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        EnvFileBean bean = (EnvFileBean) data;
        // Glide loads the thumbnail from bean.path into the head image.
        Glide.with(getContext())
                .load(bean.path)
                .into((ImageView) helper.getView(R.id.iv_head));

        ImageView selectIv = helper.getView(R.id.iv);
        selectIv.setSelected(bean.isSelect);

        // A new listener replaces the old one on every bind, so a recycled view always acts on the
        // bean bound last; taps are handled here because onClick is empty.
        helper.itemView.setOnClickListener(v -> {
            bean.isSelect = !bean.isSelect;
            // The position is looked up at tap time rather than captured at bind time, because
            // rows can shift when first-level nodes expand or collapse.
            int position = getAdapter().getItemPosition(data);
            if (bean.isSelect) {
                activity.selectedPaths.add(bean.path);
            } else {
                activity.selectedPaths.remove(bean.path);
            }
            activity.updateDeleteLabel();
            getAdapter().notifyItemChanged(position);
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
