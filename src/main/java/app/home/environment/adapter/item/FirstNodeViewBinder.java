/*
 * Binds the expandable first-level nodes: it shows the title, expands or collapses the node on
 * click, and turns the arrow icon to match. A full bind sets the arrow at once, while the click
 * sends payload 110, which makes a partial rebind that animates it.
 */
package app.home.environment.adapter.item;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirstNodeViewBinder extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_emim_rv;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode node, int i) {
        // The last argument, 110, is the payload the partial convert below checks for; the arrow
        // then reads the node's new expanded state.
        getAdapter().expandOrCollapse(i, true, true, 110);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode node) {
        baseViewHolder.setText(com.lanrorex.bizlib.R.id.tv_title, ((EMIFirstNode) node).title);
        // No animation here, so a recycled view shows the right arrow at once.
        rotateArrow(baseViewHolder, node,  false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode node, @NotNull List<?> payloads) {
        // Only payload 110 is handled; other payloads leave the view as it is, and the title is
        // not rebound on this path.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                rotateArrow(baseViewHolder, node,  true);
            }
        }
    }

    /**
     * Expanded points the arrow at 0 degrees and collapsed at -180; the animated path turns it
     * over 200 ms with deceleration.
     */
    public final void rotateArrow(BaseViewHolder helper, BaseNode item, boolean animate) {
        // Throws ClassCastException if the node is not an EMIFirstNode.
        com.chad.library.adapter.base.entity.node.BaseExpandNode entity = (EMIFirstNode) item;
        ImageView img = helper.getView(R.id.iv);
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(img).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                img.setRotation(0f);
            }
        } else {
            if (animate) {
                ViewCompat.animate(img).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(-180f)
                        .start();
            } else {
                img.setRotation(-180f);
            }
        }
    }
}
