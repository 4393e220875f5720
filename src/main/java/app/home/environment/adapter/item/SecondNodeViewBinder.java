/*
 * Binds file nodes: it loads the image from the node's path with Glide, shows its selected state,
 * and toggles that state when the row is tapped.
 */
package app.home.environment.adapter.item;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import org.jetbrains.annotations.NotNull;

public class SecondNodeViewBinder extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_emim_node_second;
    }

    /**
     * Left empty; taps are handled by the listener set on the row in convert.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode node, int i) {

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode node) {
        EnvFileBean bean = (EnvFileBean) node;
        ImageView iv_head = baseViewHolder.getView(R.id.iv_head);
        com.bumptech.glide.Glide.with(getContext()).load(bean.path).into(iv_head);
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setSelected(bean.isSelect);
        // Set on every bind, so the listener toggles the bean bound now; notifyItemChanged rebinds
        // the row, which updates iv's selected state.
        baseViewHolder.itemView.setOnClickListener(v -> {
            bean.isSelect = !bean.isSelect;
            // Position is looked up at click time because the node may have moved since it was
            // bound.
            int index = getAdapter().getItemPosition(node);
            getAdapter().notifyItemChanged(index);
        });
    }
}
