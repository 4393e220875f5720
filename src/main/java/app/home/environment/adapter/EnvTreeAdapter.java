/*
 * Shows a two-level node list in a RecyclerView. getItemType gives each node a type: 1 for
 * EMIFirstNode headers and 2 for EnvFileBean tiles. The two providers added in the constructor
 * draw those types. When the adapter is attached to a grid, it sets a span lookup so that headers
 * fill a row.
 */
package app.home.environment.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import app.home.environment.adapter.item.FirstNodeViewBinder;
import app.home.environment.adapter.item.SecondNodeViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Two-level photo list: group headers (type 1) over selectable image tiles (type 2).
 */
public class EnvTreeAdapter extends BaseNodeAdapter {
    public EnvTreeAdapter() {
        super(null);
        addNodeProvider(new FirstNodeViewBinder());
        addNodeProvider(new SecondNodeViewBinder());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        BaseNode item = list.get(i);
        if (item instanceof EMIFirstNode) {
            return 1;
        } else if (item instanceof EnvFileBean) {
            return 2;
        }
        // Any other node class gets -1, which is neither the header type nor the tile type.
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager has spans; with any other manager no lookup is set. In the
        // 3-column grid a header needs 3 spans, so after two tiles (2 spans used) it wraps onto a
        // fresh row.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers take the whole row of the 3-column grid.
                    return getItemViewType(position) == 1 ? 3 : 1;
                }
            });
        }
    }
}
