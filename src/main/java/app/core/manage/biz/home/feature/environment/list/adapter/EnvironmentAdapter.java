package app.core.manage.biz.home.feature.environment.list.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import app.home.environment.adapter.item.FirstNodeViewBinder;
import app.home.environment.adapter.item.SecondNodeViewBinder;

import f.f.a.b.a.b;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EnvironmentAdapter extends b {

    public EnvironmentAdapter() {
        super();
        // Binders register the types that l0 returns: 1 for the first node, 2 for the second.
        o0(new FirstNodeViewBinder());
        o0(new SecondNodeViewBinder());
    }

    @Override
    public int l0(@NotNull List<? extends f.f.a.b.a.e.b.b> data, int position) {
        f.f.a.b.a.e.b.b node = data.get(position);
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
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // On a grid, type-1 header rows take 3 spans and file items 1, so a 3-column
                    // grid shows headers full width and three files per row.
                    return getItemViewType(position) == 1 ? 3 : 1;
                }
            });
        }
    }
}
