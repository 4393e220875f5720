/*
 * Shows a grid of environment nodes in which EMIFirstNode headers get view type 1 and EnvFileBean
 * files get view type 2, each drawn by one of the two registered providers. Attached to a grid,
 * headers take 3 spans and files take 1. These numbers must stay in step with the providers'
 * getItemViewType values; EnvVideoProvider returns 2.
 */
package app.environment.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.environment.adapter.item.FirstNodeViewBinder;

import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EnvNodeAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {
    public EnvNodeAdapter() {
        super (null);
        addNodeProvider(new FirstNodeViewBinder());
        addNodeProvider(new EnvVideoProvider());
    }

    @Override
    public int getItemType(@NotNull java.util.List<? extends com.chad.library.adapter.base.entity.node.BaseNode> list, int i) {
        com.chad.library.adapter.base.entity.node.BaseNode item = list.get(i);

        // Any other node type gets -1, which neither registered provider declares.
        if (item instanceof EMIFirstNode) {
            return 1;
        } else if (item instanceof EnvFileBean) {
            return 2;
        }
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup; other layout managers keep their own
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The view type is read per position through getItemType, so the lookup
                    // follows the list as nodes expand or collapse. With a 3-column grid, a header
                    // fills a whole row and three files share one row.
                    int viewType = getItemViewType(position);
                    return viewType == 1 ? 3 : 1; // 根据类型设置不同的跨度大小
                }
            });
        }
    }
}
