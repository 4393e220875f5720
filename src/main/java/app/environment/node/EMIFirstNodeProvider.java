/*
 * Renders the first-level, expandable rows of a node tree list; each row shows a title and an
 * arrow whose rotation follows the node's expanded state. A full bind sets the arrow at once. A
 * click asks the adapter to expand or collapse the row with payload 110, and the partial bind that
 * follows animates the arrow instead of redrawing the row. updateExpandArrow is the step shared by
 * both kinds of bind.
 */
package app.environment.node;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.bizlib.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EMIFirstNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 1 separates these rows from the second-level rows, which EnvFileNodeProvider
        // serves as type 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.lanrorex.manage.R.layout.item_emim_rv;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        helper.setText(R.id.tv_title, ((EMIFirstNode)data).title);
        // A full bind does not animate, so a new or recycled row jumps straight to its current
        // state.
        updateExpandArrow(helper, data, false);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110 is handled, and it must match the value passed in onClick; any
            // other payload leaves the row unchanged.
            if (payload instanceof Integer && (int) payload == 110) {
                // 增量刷新，使用动画变化箭头
                updateExpandArrow(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    public final void updateExpandArrow(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        // The cast assumes every node routed to this provider is an EMIFirstNode; any other node
        // type throws ClassCastException.
        BaseExpandNode entity = (EMIFirstNode) data;
        ImageView imageView = helper.getView(com.lanrorex.manage.R.id.iv);
        // Expanded rows show the arrow at 0 degrees and collapsed rows at -180 degrees; the
        // animated path reaches the same end angle over 200 ms with deceleration.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(-180f)
                        .start();
            } else {
                imageView.setRotation(-180f);
            }
        }
    }
}
