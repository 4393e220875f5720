/*
 * Adapter for an expandable list of environment entries, where first nodes expand and collapse and
 * second nodes are file items. It maps each node class to a view type, which the two registered
 * binders claim, and on a grid layout lets type-1 nodes span 3 columns while file items take one.
 */
package app.core.manage.biz.home.feature.environment.list.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import app.home.environment.adapter.item.FirstNodeViewBinder;
import app.home.environment.adapter.item.SecondNodeViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EnvironmentAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {

    public EnvironmentAdapter() {
        // Starts with no data; the node list is supplied later.
        super(null);
        // Binders register the types that getItemType returns: 1 for the first node, 2 for the second.
        addNodeProvider(new FirstNodeViewBinder());
        addNodeProvider(new SecondNodeViewBinder());
    }

    @Override
    public int getItemType(@NotNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        // Unknown node classes get -1, which neither binder claims.
        com.chad.library.adapter.base.entity.node.BaseNode node = data.get(position);
        if (node instanceof EMIFirstNode) {
            return 1;
        } else if (node instanceof EnvFileBean) {
            return 2;
        } else {
            return -1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is only installed if the RecyclerView already has a GridLayoutManager
        // when the adapter is attached; any other layout keeps default span sizes.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Uses getItemViewType, so it follows getItemType. Example: with a span count
                    // of 3, a first node fills its own row and file items sit three per row.
                    return getItemViewType(position) == 1 ? 3 : 1;
                }
            });
        }
    }
}
