package app.home.environment.adapter.item;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import f.f.a.b.a.i.a_2;

import org.jetbrains.annotations.NotNull;

public class SecondNodeViewBinder extends a_2 {
    @Override
    public int h() {
        return 2;
    }

    @Override
    public int i() {
        return R.layout.item_rv_emim_node_second;
    }

    @Override
    public void m(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, f.f.a.b.a.e.b.b node, int i) {

    }

    @Override
    public void a(@NotNull BaseViewHolder baseViewHolder, @NotNull f.f.a.b.a.e.b.b node) {
        EnvFileBean bean = (EnvFileBean) node;
        ImageView iv_head = baseViewHolder.getView(R.id.iv_head);
        f.d.a.b.v(g()).s(bean.path).p0(iv_head);
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setSelected(bean.isSelect);
        // Flips the selection, then redraws only this item. The position is looked up on each
        // click because the one known at bind time can go stale.
        baseViewHolder.itemView.setOnClickListener(v -> {
            bean.isSelect = !bean.isSelect;
            int index = u().D(node);
            u().notifyItemChanged(index);
        });
    }
}
